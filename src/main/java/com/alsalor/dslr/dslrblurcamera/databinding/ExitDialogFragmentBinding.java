/*
 * Gives typed access to the seven required views of the exit_dialog_fragment layout, whose root is
 * a FrameLayout. The children are one FrameLayout, one ConstraintLayout, three RelativeLayouts and
 * two TextViews. Both inflate overloads produce the tree and call bind, which resolves all seven
 * ids in declaration order. bind then either passes them to the private constructor or stops at
 * the first missing one with a NullPointerException. All fields are final and non-null once
 * constructed, so callers can use any view without null checks.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class ExitDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout admobNativeTemplateBlureffects;

  @NonNull
  public final ConstraintLayout clExit;

  /**
   * Despite its name, this field is bound as a RelativeLayout, because that is the type the lookup
   * in bind assigns it to.
   */
  @NonNull
  public final RelativeLayout ivAdIsLoadingJson;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAdmobNativeMain;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView txtExit;

  private ExitDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout admobNativeTemplateBlureffects, @NonNull ConstraintLayout clExit,
      @NonNull RelativeLayout ivAdIsLoadingJson, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlAdmobNativeMain, @NonNull TextView textView10,
      @NonNull TextView txtExit) {
    this.rootView = rootView;
    this.admobNativeTemplateBlureffects = admobNativeTemplateBlureffects;
    this.clExit = clExit;
    this.ivAdIsLoadingJson = ivAdIsLoadingJson;
    this.rlAd = rlAd;
    this.rlAdmobNativeMain = rlAdmobNativeMain;
    this.textView10 = textView10;
    this.txtExit = txtExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is created without a container and left unattached.
   */
  @NonNull
  public static ExitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching afterwards keeps the returned view as
    // the FrameLayout root that bind casts.
    View root = inflater.inflate(R.layout.exit_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is written to id before its lookup, so a break always leaves id pointing at the view
    // that failed. Later ids are not checked.
    missingId: {
      id = R.id.admob_native_template_blureffects;
      FrameLayout admobNativeTemplateBlureffects = ViewBindings.findChildViewById(rootView, id);
      if (admobNativeTemplateBlureffects == null) {
        break missingId;
      }

      id = R.id.clExit;
      ConstraintLayout clExit = ViewBindings.findChildViewById(rootView, id);
      if (clExit == null) {
        break missingId;
      }

      id = R.id.iv_ad_is_loading_json;
      RelativeLayout ivAdIsLoadingJson = ViewBindings.findChildViewById(rootView, id);
      if (ivAdIsLoadingJson == null) {
        break missingId;
      }

      // Lookups use the exact generated id names, so renaming an id in the layout, such as rl_Ad,
      // changes which R.id constant must be used here.
      id = R.id.rl_Ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_admob_native_main;
      RelativeLayout rlAdmobNativeMain = ViewBindings.findChildViewById(rootView, id);
      if (rlAdmobNativeMain == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.txt_exit;
      TextView txtExit = ViewBindings.findChildViewById(rootView, id);
      if (txtExit == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here. The cast throws ClassCastException if the layout
      // root is not a FrameLayout.
      return new ExitDialogFragmentBinding((FrameLayout) rootView,
          admobNativeTemplateBlureffects, clExit, ivAdIsLoadingJson, rlAd, rlAdmobNativeMain,
          textView10, txtExit);
    }
    // Example: if the three RelativeLayouts resolve but textView10 does not, id equals
    // R.id.textView10. The message names it, and txt_exit is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
