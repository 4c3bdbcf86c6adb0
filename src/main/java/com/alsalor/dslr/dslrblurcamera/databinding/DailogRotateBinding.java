/*
 * Wraps the dailog_rotate layout: a RelativeLayout root holding two ImageViews, txtNo and txtYes.
 * The inflate overloads create the tree and delegate to bind. bind resolves both ids and builds
 * the binding, or throws a NullPointerException naming the missing one, so callers never see a
 * partly filled binding.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class DailogRotateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView txtNo;

  @NonNull
  public final ImageView txtYes;

  private DailogRotateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView txtNo,
      @NonNull ImageView txtYes) {
    this.rootView = rootView;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not parent, is what makes the RelativeLayout cast in bind valid.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dailog_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogRotateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If txtNo is absent, txtYes is never looked up, so the error always reports txtNo first.
    missingId: {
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

      // Throws ClassCastException instead of the missing-view error if the root is found but is
      // some other layout type.
      return new DailogRotateBinding((RelativeLayout) rootView, txtNo, txtYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
