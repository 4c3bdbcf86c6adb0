/*
 * Gives typed access to the views of the dailog_blur_exir layout: a RelativeLayout root, the
 * FrameLayout adContainer, and the ImageViews txtNo and txtYes. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every required child by id and either builds
 * the binding or throws. The constructor is private and only bind calls it, so a binding exists
 * only when all three children were found.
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

public final class DailogBlurExirBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView txtNo;

  @NonNull
  public final ImageView txtYes;

  private DailogBlurExirBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView txtNo, @NonNull ImageView txtYes) {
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
   * Uses no parent and no attaching, so the caller gets a detached root and must add it to a
   * hierarchy itself.
   */
  @NonNull
  public static DailogBlurExirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBlurExirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout's own root rather than parent, which
    // bind needs for its cast, while parent still supplies layout params. If attachToParent is
    // true, parent must be non-null because it is dereferenced.
    View root = inflater.inflate(R.layout.dailog_blur_exir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBlurExirBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DailogBlurExirBinding((RelativeLayout) rootView, adContainer, txtNo, txtYes);
    }
    // Example: if adContainer and txtNo are found but txtYes is not, id still holds R.id.txtYes,
    // so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
