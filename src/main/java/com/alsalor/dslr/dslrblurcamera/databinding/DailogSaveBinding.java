/*
 * Holds the views of the dailog_save layout: a RelativeLayout root and two ImageViews, txtNo and
 * txtYes. Inflating goes through the three-argument inflate, which always ends in bind. bind finds
 * each child by id and returns a complete binding, or throws naming the missing id.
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

public final class DailogSaveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView txtNo;

  @NonNull
  public final ImageView txtYes;

  private DailogSaveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView txtNo,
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
  public static DailogSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. Adding it to parent
    // afterwards gives the same tree as attaching during inflation.
    View root = inflater.inflate(R.layout.dailog_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogSaveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks txtNo before txtYes. If both are absent, only txtNo is reported.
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

      return new DailogSaveBinding((RelativeLayout) rootView, txtNo, txtYes);
    }
    // When bind reaches this point, the last id set is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
