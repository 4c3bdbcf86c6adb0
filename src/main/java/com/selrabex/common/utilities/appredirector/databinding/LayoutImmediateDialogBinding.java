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

public final class LayoutImmediateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout IvImage;

  @NonNull
  public final ImageView ivThemeBg;

  @NonNull
  public final LinearLayout layApply;

  /**
   * Same object as rootView, so linMain and getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout llBkg;

  @NonNull
  public final RelativeLayout llBtnGroup;

  @NonNull
  public final MaterialRippleLayout rippleApply;

  @NonNull
  public final TextView tvApply;

  private LayoutImmediateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout IvImage, @NonNull ImageView ivThemeBg, @NonNull LinearLayout layApply,
      @NonNull LinearLayout linMain, @NonNull LinearLayout llBkg,
      @NonNull RelativeLayout llBtnGroup, @NonNull MaterialRippleLayout rippleApply,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.IvImage = IvImage;
    this.ivThemeBg = ivThemeBg;
    this.layApply = layApply;
    this.linMain = linMain;
    this.llBkg = llBkg;
    this.llBtnGroup = llBtnGroup;
    this.rippleApply = rippleApply;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImmediateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImmediateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while not attaching lets the inflater apply the parent's layout params and
    // return the layout root; addView attaches it when requested.
    View root = inflater.inflate(R.layout.layout_immediate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImmediateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error: if ivThemeBg and tvApply are both absent, the block exits at
      // the second check and only ivThemeBg is named.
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

      // linMain is the root itself, so it is cast instead of looked up; a non-LinearLayout root
      // throws ClassCastException here.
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

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every constructor argument is non-null.
      return new LayoutImmediateDialogBinding((LinearLayout) rootView, IvImage, ivThemeBg, layApply,
          linMain, llBkg, llBtnGroup, rippleApply, tvApply);
    }
    // Reached only through a break, when id holds the failed lookup's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
