/*
 * Holds typed references to the eighteen required views of the activity_renewal layout, including
 * two MaterialRippleLayout wrappers and an AppCompatImageView. The inflate methods create the
 * layout and hand its top view to bind, which can also take an existing tree. bind looks up each
 * id in a fixed order and builds the binding only when every view is present. The first absent id
 * ends the search and is reported in a NullPointerException. The finished binding holds only these
 * final references.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.alsalor.dslr.dslrblurcamera.R;

/**
 * Built only by bind through the private constructor. Its fields are final, so they keep referring
 * to the views found at bind time.
 */
public final class ActivityRenewalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the layout id BackButton unchanged, capital letter included. Other ids,
   * such as back_rel_layout, are turned into camel case.
   */
  @NonNull
  public final AppCompatImageView BackButton;

  /**
   * Typed as MaterialRippleLayout from the ripple library, so the view under back_rel_layout must
   * be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialRippleLayout backRelLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout heading;

  @NonNull
  public final LinearLayout lblFeature;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RelativeLayout noInternet;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView protext;

  @NonNull
  public final MaterialRippleLayout refreshLayoutClick;

  @NonNull
  public final TextView renewalText;

  @NonNull
  public final TextView termCondition;

  @NonNull
  public final LinearLayout termLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final LinearLayout unlockTheme;

  @NonNull
  public final LinearLayout unlockTheme1;

  @NonNull
  public final TextView welcomeLay;

  /**
   * Only stores what bind found. Several parameters share a type, such as the four RelativeLayout
   * and four LinearLayout ones after rootView, so bind must pass them in exactly this order.
   */
  private ActivityRenewalBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView BackButton, @NonNull MaterialRippleLayout backRelLayout,
      @NonNull Button btnCancel, @NonNull TextView date, @NonNull RelativeLayout heading,
      @NonNull LinearLayout lblFeature, @NonNull RelativeLayout mainLayout,
      @NonNull RelativeLayout noInternet, @NonNull ProgressBar progress, @NonNull ImageView protext,
      @NonNull MaterialRippleLayout refreshLayoutClick, @NonNull TextView renewalText,
      @NonNull TextView termCondition, @NonNull LinearLayout termLayout,
      @NonNull RelativeLayout toolbar, @NonNull LinearLayout unlockTheme,
      @NonNull LinearLayout unlockTheme1, @NonNull TextView welcomeLay) {
    this.rootView = rootView;
    this.BackButton = BackButton;
    this.backRelLayout = backRelLayout;
    this.btnCancel = btnCancel;
    this.date = date;
    this.heading = heading;
    this.lblFeature = lblFeature;
    this.mainLayout = mainLayout;
    this.noInternet = noInternet;
    this.progress = progress;
    this.protext = protext;
    this.refreshLayoutClick = refreshLayoutClick;
    this.renewalText = renewalText;
    this.termCondition = termCondition;
    this.termLayout = termLayout;
    this.toolbar = toolbar;
    this.unlockTheme = unlockTheme;
    this.unlockTheme1 = unlockTheme1;
    this.welcomeLay = welcomeLay;
  }

  /**
   * Returns the RelativeLayout handed to bind, which is the top of the layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the top view is neither attached nor given LayoutParams by a container.
   */
  @NonNull
  public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches here, so the returned view is the layout's top view rather than
   * parent. When attachToParent is true the view is added afterwards, and parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and the eighteen ids are searched only among its
   * descendants. If protext is absent, the nine earlier lookups pass and the exception names
   * protext.
   */
  @NonNull
  public static ActivityRenewalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.BackButton;
      AppCompatImageView BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.back_rel_layout;
      MaterialRippleLayout backRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (backRelLayout == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.heading;
      RelativeLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.lbl_feature;
      LinearLayout lblFeature = ViewBindings.findChildViewById(rootView, id);
      if (lblFeature == null) {
        break missingId;
      }

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noInternet;
      RelativeLayout noInternet = ViewBindings.findChildViewById(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.protext;
      ImageView protext = ViewBindings.findChildViewById(rootView, id);
      if (protext == null) {
        break missingId;
      }

      id = R.id.refresh_layout_click;
      MaterialRippleLayout refreshLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutClick == null) {
        break missingId;
      }

      id = R.id.renewal_text;
      TextView renewalText = ViewBindings.findChildViewById(rootView, id);
      if (renewalText == null) {
        break missingId;
      }

      id = R.id.term_condition;
      TextView termCondition = ViewBindings.findChildViewById(rootView, id);
      if (termCondition == null) {
        break missingId;
      }

      id = R.id.term_layout;
      LinearLayout termLayout = ViewBindings.findChildViewById(rootView, id);
      if (termLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unlock_theme;
      LinearLayout unlockTheme = ViewBindings.findChildViewById(rootView, id);
      if (unlockTheme == null) {
        break missingId;
      }

      id = R.id.unlock_theme1;
      LinearLayout unlockTheme1 = ViewBindings.findChildViewById(rootView, id);
      if (unlockTheme1 == null) {
        break missingId;
      }

      id = R.id.welcome_lay;
      TextView welcomeLay = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLay == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView is the last
      // check and throws a ClassCastException for any other root type.
      return new ActivityRenewalBinding((RelativeLayout) rootView, BackButton, backRelLayout,
          btnCancel, date, heading, lblFeature, mainLayout, noInternet, progress, protext,
          refreshLayoutClick, renewalText, termCondition, termLayout, toolbar, unlockTheme,
          unlockTheme1, welcomeLay);
    }
    // id still holds the lookup that failed. Its full resource name, not the raw integer, goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
