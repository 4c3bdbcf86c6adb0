/*
 * Gives the subscription screen typed access to its twenty-two required views, found by ID under a
 * RelativeLayout root. Callers get an instance from one of the inflate overloads or from bind on a
 * tree they inflated themselves. Every path ends in bind. bind checks each ID in declaration order
 * and stops at the first missing one, so a layout change that drops or renames an ID is reported
 * by its resource name instead of surfacing later as a null field. The instance only holds
 * references; it keeps no other state and can be discarded with the view tree.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySubScriptionBinding implements ViewBinding {
  /**
   * Root view handed back by getRoot. Its declared type must match the layout's root element,
   * because bind casts to it without checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name keeps the capitalised ID from the layout as it stands; renaming the ID in the
   * layout renames this field and the lookup constant together.
   */
  @NonNull
  public final AppCompatImageView BackButton;

  /**
   * Typed as MaterialRippleLayout from the ripple library, so the layout element with this ID must
   * be that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRippleLayout backRelLayout;

  /**
   * Declared as plain View, so any view class in the layout satisfies the lookup for this ID.
   */
  @NonNull
  public final View borderView;

  @NonNull
  public final RelativeLayout bottomRelative;

  @NonNull
  public final MaterialRippleLayout closeLay;

  @NonNull
  public final ImageView introMedal;

  @NonNull
  public final TextView introSubscriptionText;

  @NonNull
  public final TextView introSubscriptionTryLimitedversion;

  @NonNull
  public final ImageView miButtonNext;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RelativeLayout relBottomForSubscription;

  @NonNull
  public final RelativeLayout relStart;

  @NonNull
  public final RelativeLayout skipLay;

  @NonNull
  public final RelativeLayout subscription;

  @NonNull
  public final TextView subscriptionMonthTrial;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout topbarLayout;

  @NonNull
  public final LinearLayout unlockTheme;

  @NonNull
  public final LinearLayout unlockTheme1;

  @NonNull
  public final LinearLayout unlockTheme2;

  @NonNull
  public final TextView welcomeLay;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   * Argument order must match the call in bind, which passes them positionally.
   */
  private ActivitySubScriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView BackButton, @NonNull MaterialRippleLayout backRelLayout,
      @NonNull View borderView, @NonNull RelativeLayout bottomRelative,
      @NonNull MaterialRippleLayout closeLay, @NonNull ImageView introMedal,
      @NonNull TextView introSubscriptionText,
      @NonNull TextView introSubscriptionTryLimitedversion, @NonNull ImageView miButtonNext,
      @NonNull ProgressBar progressbar, @NonNull RelativeLayout relBottomForSubscription,
      @NonNull RelativeLayout relStart, @NonNull RelativeLayout skipLay,
      @NonNull RelativeLayout subscription, @NonNull TextView subscriptionMonthTrial,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout top,
      @NonNull RelativeLayout topbarLayout, @NonNull LinearLayout unlockTheme,
      @NonNull LinearLayout unlockTheme1, @NonNull LinearLayout unlockTheme2,
      @NonNull TextView welcomeLay) {
    this.rootView = rootView;
    this.BackButton = BackButton;
    this.backRelLayout = backRelLayout;
    this.borderView = borderView;
    this.bottomRelative = bottomRelative;
    this.closeLay = closeLay;
    this.introMedal = introMedal;
    this.introSubscriptionText = introSubscriptionText;
    this.introSubscriptionTryLimitedversion = introSubscriptionTryLimitedversion;
    this.miButtonNext = miButtonNext;
    this.progressbar = progressbar;
    this.relBottomForSubscription = relBottomForSubscription;
    this.relStart = relStart;
    this.skipLay = skipLay;
    this.subscription = subscription;
    this.subscriptionMonthTrial = subscriptionMonthTrial;
    this.toolbar = toolbar;
    this.top = top;
    this.topbarLayout = topbarLayout;
    this.unlockTheme = unlockTheme;
    this.unlockTheme1 = unlockTheme1;
    this.unlockTheme2 = unlockTheme2;
    this.welcomeLay = welcomeLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubScriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params from the XML are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubScriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is done separately below so that bind
    // receives the inflated root rather than the parent. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_sub_scription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubScriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each failed check breaks out with id still set to the ID just tried. If, say, progressbar is
    // the first missing view, the thrown message names progressbar even though later IDs such as
    // toolbar were never checked.
    missingId: {
      id = R.id.BackButton;
      // findChildViewById is generic, so the type of the local decides the cast. A view of an
      // unrelated class under this ID throws ClassCastException here rather than taking the
      // missing-view path.
      AppCompatImageView BackButton = ViewBindings.findChildViewById(rootView, id);
      if (BackButton == null) {
        break missingId;
      }

      id = R.id.back_rel_layout;
      MaterialRippleLayout backRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (backRelLayout == null) {
        break missingId;
      }

      id = R.id.border_view;
      // Only the ID matters for this one, since the local is typed as View.
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.bottom_relative;
      RelativeLayout bottomRelative = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelative == null) {
        break missingId;
      }

      id = R.id.close_lay;
      MaterialRippleLayout closeLay = ViewBindings.findChildViewById(rootView, id);
      if (closeLay == null) {
        break missingId;
      }

      id = R.id.intro_medal;
      ImageView introMedal = ViewBindings.findChildViewById(rootView, id);
      if (introMedal == null) {
        break missingId;
      }

      id = R.id.intro_subscription_text;
      TextView introSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (introSubscriptionText == null) {
        break missingId;
      }

      id = R.id.intro_subscription_try_limitedversion;
      TextView introSubscriptionTryLimitedversion = ViewBindings.findChildViewById(rootView, id);
      if (introSubscriptionTryLimitedversion == null) {
        break missingId;
      }

      id = R.id.mi_button_next;
      ImageView miButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (miButtonNext == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rel_bottom_for_subscription;
      RelativeLayout relBottomForSubscription = ViewBindings.findChildViewById(rootView, id);
      if (relBottomForSubscription == null) {
        break missingId;
      }

      id = R.id.rel_start;
      RelativeLayout relStart = ViewBindings.findChildViewById(rootView, id);
      if (relStart == null) {
        break missingId;
      }

      id = R.id.skip_lay;
      RelativeLayout skipLay = ViewBindings.findChildViewById(rootView, id);
      if (skipLay == null) {
        break missingId;
      }

      id = R.id.subscription;
      RelativeLayout subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      id = R.id.subscription_month_trial;
      TextView subscriptionMonthTrial = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthTrial == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.topbar_layout;
      RelativeLayout topbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topbarLayout == null) {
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

      id = R.id.unlock_theme2;
      LinearLayout unlockTheme2 = ViewBindings.findChildViewById(rootView, id);
      if (unlockTheme2 == null) {
        break missingId;
      }

      id = R.id.welcome_lay;
      TextView welcomeLay = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLay == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded to get here, which is what makes every public field safe
      // to treat as non-null. The root cast can still fail if the layout's root is not a
      // RelativeLayout.
      return new ActivitySubScriptionBinding((RelativeLayout) rootView, BackButton, backRelLayout,
          borderView, bottomRelative, closeLay, introMedal, introSubscriptionText,
          introSubscriptionTryLimitedversion, miButtonNext, progressbar, relBottomForSubscription,
          relStart, skipLay, subscription, subscriptionMonthTrial, toolbar, top, topbarLayout,
          unlockTheme, unlockTheme1, unlockTheme2, welcomeLay);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so the message points at
    // the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
