/*
 * Binds the purchase restart dialog, exposing its RelativeLayout root (again as leaveLayout), a
 * ripple layout for confirming, and a title text view. The inflate overloads inflate
 * R.layout.purchase_restart_dialog and pass the result to bind. bind needs only two child lookups,
 * because the third field is the root itself.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.permission.CustomTextViewSubTitle;

public final class PurchaseRestartDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout leaveLayout;

  @NonNull
  public final MaterialRippleLayout leaveYes;

  @NonNull
  public final CustomTextViewSubTitle tvTitle;

  private PurchaseRestartDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout leaveLayout, @NonNull MaterialRippleLayout leaveYes,
      @NonNull CustomTextViewSubTitle tvTitle) {
    this.rootView = rootView;
    this.leaveLayout = leaveLayout;
    this.leaveYes = leaveYes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseRestartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseRestartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to the parent only by the addView below, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.purchase_restart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseRestartDialogBinding bind(@NonNull View rootView) {
    int id;
    // leaveLayout is cast before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is checked; it never takes the missing-id exit.
    missingId: {
      // The root view itself is the leave layout.
      RelativeLayout leaveLayout = (RelativeLayout) rootView;

      // The exit condition here covers only leave_yes and tv_title; either one being absent ends
      // the block with id set to it.
      id = R.id.leave_yes;
      MaterialRippleLayout leaveYes = ViewBindings.findChildViewById(rootView, id);
      if (leaveYes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextViewSubTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and leaveLayout are the same object, so getRoot and the leaveLayout field return
      // one view.
      return new PurchaseRestartDialogBinding((RelativeLayout) rootView, leaveLayout, leaveYes,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
