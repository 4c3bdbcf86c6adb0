/*
 * Binds the dailog_exit layout. Its shape matches the blur-exit binding: a RelativeLayout root,
 * adContainer as a FrameLayout, and txtNo and txtYes as ImageViews. Each inflate overload inflates
 * the layout and hands the root to bind. bind checks the children in a fixed order and fails on
 * the first one absent, so a returned binding always holds all three non-null views.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class DailogExitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView txtNo;

  @NonNull
  public final ImageView txtYes;

  private DailogExitBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView txtNo, @NonNull ImageView txtYes) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.txtNo = txtNo;
    this.txtYes = txtYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: the root is inflated detached, with no parent to take layout params from.
   */
  @NonNull
  public static DailogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is only borrowed for layout params; attaching is done separately below so the
    // returned view is the layout root itself.
    View root = inflater.inflate(R.layout.dailog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order matters only for failures: when several ids are missing, the exception
    // names the earliest one in this sequence.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      return new DailogExitBinding((RelativeLayout) rootView, adContainer, txtNo, txtYes);
    }
    // getResourceName gives the full package:type/entry name of the id that was last assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
