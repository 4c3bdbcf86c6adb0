package com.selrabex.common.utilities.appredirector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.selrabex.common.utilities.appredirector.R;

public final class LayoutFlexibleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout IvImage;

  @NonNull
  public final ImageView ivThemeBg;

  @NonNull
  public final LinearLayout layApply;

  @NonNull
  public final LinearLayout layNotNow;

  /**
   * Holds the same object as rootView, so linMain and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout llBkg;

  @NonNull
  public final RelativeLayout llBtnGroup;

  /**
   * Typed as MaterialRippleLayout, so the layout must use that class for these ids or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final MaterialRippleLayout rippleApply;

  @NonNull
  public final MaterialRippleLayout rippleNotNow;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvnotNow;

  private LayoutFlexibleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout IvImage, @NonNull ImageView ivThemeBg, @NonNull LinearLayout layApply,
      @NonNull LinearLayout layNotNow, @NonNull LinearLayout linMain, @NonNull LinearLayout llBkg,
      @NonNull RelativeLayout llBtnGroup, @NonNull MaterialRippleLayout rippleApply,
      @NonNull MaterialRippleLayout rippleNotNow, @NonNull TextView tvApply,
      @NonNull TextView tvnotNow) {
    this.rootView = rootView;
    this.IvImage = IvImage;
    this.ivThemeBg = ivThemeBg;
    this.layApply = layApply;
    this.layNotNow = layNotNow;
    this.linMain = linMain;
    this.llBkg = llBkg;
    this.llBtnGroup = llBtnGroup;
    this.rippleApply = rippleApply;
    this.rippleNotNow = rippleNotNow;
    this.tvApply = tvApply;
    this.tvnotNow = tvnotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlexibleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlexibleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater take the parent's layout params yet
    // return the layout root; addView attaches it when asked.
    View root = inflater.inflate(R.layout.layout_flexible_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlexibleDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first gap; if lay_apply and tvnotNow are both missing, only lay_apply
      // is reported because the block exits at the third check.
      id = R.id.IvImage;
      RelativeLayout IvImage = ViewBindings.findChildViewById(rootView, id);
      if (IvImage == null) {
        break missingId;
      }

      id = R.id.ivThemeBg;
      ImageView ivThemeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivThemeBg == null) {
        break missingId;
      }

      id = R.id.lay_apply;
      LinearLayout layApply = ViewBindings.findChildViewById(rootView, id);
      if (layApply == null) {
        break missingId;
      }

      id = R.id.lay_not_now;
      LinearLayout layNotNow = ViewBindings.findChildViewById(rootView, id);
      if (layNotNow == null) {
        break missingId;
      }

      // linMain is the root itself, so it is cast rather than searched for; a root that is not a
      // LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout linMain = (LinearLayout) rootView;

      id = R.id.llBkg;
      LinearLayout llBkg = ViewBindings.findChildViewById(rootView, id);
      if (llBkg == null) {
        break missingId;
      }

      id = R.id.llBtnGroup;
      RelativeLayout llBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGroup == null) {
        break missingId;
      }

      id = R.id.ripple_apply;
      MaterialRippleLayout rippleApply = ViewBindings.findChildViewById(rootView, id);
      if (rippleApply == null) {
        break missingId;
      }

      id = R.id.ripple_not_now;
      MaterialRippleLayout rippleNotNow = ViewBindings.findChildViewById(rootView, id);
      if (rippleNotNow == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvnotNow;
      TextView tvnotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvnotNow == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both fields reference one view.
      return new LayoutFlexibleDialogBinding((LinearLayout) rootView, IvImage, ivThemeBg, layApply,
          layNotNow, linMain, llBkg, llBtnGroup, rippleApply, rippleNotNow, tvApply, tvnotNow);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
