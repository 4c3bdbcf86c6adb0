/*
 * Binds the leave dialog layout, which holds an ad container, a text view and two image views used
 * as yes and no choices, and exposes them as final fields. The inflate overloads inflate
 * R.layout.leave_dialog and pass the result to bind. bind is the only path that constructs an
 * instance, and it does so only when all four children are present.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class LeaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView txtFree;

  @NonNull
  public final ImageView txtNo;

  @NonNull
  public final ImageView txtYes;

  private LeaveDialogBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull TextView txtFree, @NonNull ImageView txtNo, @NonNull ImageView txtYes) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.txtFree = txtFree;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. Attaching happens in the
    // next step, and only if attachToParent is true, which then also requires a non-null parent.
    View root = inflater.inflate(R.layout.leave_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order adContainer, txt_free, txtNo, txtYes. The first null found ends
    // the block with id set to that child.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txtNo;
      ImageView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtYes;
      ImageView txtYes = ViewBindings.findChildViewById(rootView, id);
      if (txtYes == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so a layout whose top element is not a
      // LinearLayout throws ClassCastException here.
      return new LeaveDialogBinding((LinearLayout) rootView, adContainer, txtFree, txtNo, txtYes);
    }
    // Converts the failing id to its resource name for the exception message. For example, a
    // missing txtYes would be reported by its full id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
