package com.selrabex.common.utilities.appredirector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrabex.common.utilities.appredirector.R;
import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;

public final class DialogAppRedirectorBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a descendant found inside this view.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public fields are final and set once in the constructor, so a binding stays tied to the tree
   * it was built from; a new tree needs a new call to bind.
   */
  @NonNull
  public final AppCompatTextView btnCancelDialog;

  @NonNull
  public final AppCompatTextView btnFlexible;

  @NonNull
  public final AppCompatTextView btnImmediate;

  @NonNull
  public final ConstraintLayout clMainDialog;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final LinearLayout llDialogBtnFlexible;

  @NonNull
  public final LinearLayout llDialogBtnImmediate;

  @NonNull
  public final AppRedirectorCustomTextView tvAlertDesc;

  @NonNull
  public final AppRedirectorCustomTextView tvAlertTitle;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private DialogAppRedirectorBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView btnCancelDialog, @NonNull AppCompatTextView btnFlexible,
      @NonNull AppCompatTextView btnImmediate, @NonNull ConstraintLayout clMainDialog,
      @NonNull AppCompatImageView ivAppIcon, @NonNull LinearLayout llDialogBtnFlexible,
      @NonNull LinearLayout llDialogBtnImmediate, @NonNull AppRedirectorCustomTextView tvAlertDesc,
      @NonNull AppRedirectorCustomTextView tvAlertTitle) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnFlexible = btnFlexible;
    this.btnImmediate = btnImmediate;
    this.clMainDialog = clMainDialog;
    this.ivAppIcon = ivAppIcon;
    this.llDialogBtnFlexible = llDialogBtnFlexible;
    this.llDialogBtnImmediate = llDialogBtnImmediate;
    this.tvAlertDesc = tvAlertDesc;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRedirectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppRedirectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params and
    // return the layout root itself; attaching then happens via addView.
    View root = inflater.inflate(R.layout.dialog_app_redirector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRedirectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order, so with btn_cancel_dialog present and btn_flexible absent the
    // block exits at the second check and the message names btn_flexible even if later views are
    // missing too.
    missingId: {
      id = R.id.btn_cancel_dialog;
      // The found view is assigned to the declared class, so a view of another class carrying this
      // id fails with ClassCastException, not with the missing-id message.
      AppCompatTextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_flexible;
      AppCompatTextView btnFlexible = ViewBindings.findChildViewById(rootView, id);
      if (btnFlexible == null) {
        break missingId;
      }

      id = R.id.btn_immediate;
      AppCompatTextView btnImmediate = ViewBindings.findChildViewById(rootView, id);
      if (btnImmediate == null) {
        break missingId;
      }

      id = R.id.cl_main_dialog;
      ConstraintLayout clMainDialog = ViewBindings.findChildViewById(rootView, id);
      if (clMainDialog == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_dialog_btn_flexible;
      LinearLayout llDialogBtnFlexible = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBtnFlexible == null) {
        break missingId;
      }

      id = R.id.ll_dialog_btn_immediate;
      LinearLayout llDialogBtnImmediate = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBtnImmediate == null) {
        break missingId;
      }

      id = R.id.tv_alert_desc;
      AppRedirectorCustomTextView tvAlertDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDesc == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      AppRedirectorCustomTextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a layout whose top element is not a CardView throws
      // ClassCastException after all children were found.
      return new DialogAppRedirectorBinding((CardView) rootView, btnCancelDialog, btnFlexible,
          btnImmediate, clMainDialog, ivAppIcon, llDialogBtnFlexible, llDialogBtnImmediate,
          tvAlertDesc, tvAlertTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
