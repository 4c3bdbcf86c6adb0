/*
 * Binds the native-ad dialog layout, exposing a banner container, two image views, a main
 * LinearLayout and a FrameLayout, all under a RelativeLayout root. The inflate overloads inflate
 * R.layout.rp_dilog_native and pass the view to bind. bind looks up the five children in order and
 * constructs the binding only when every one exists. Otherwise it throws a NullPointerException
 * that carries the resource name of the first child it could not find.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class RpDilogNativeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivSmoke;

  @NonNull
  public final LinearLayout mMain;

  @NonNull
  public final FrameLayout viewflipper;

  private RpDilogNativeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView ivAd, @NonNull ImageView ivSmoke,
      @NonNull LinearLayout mMain, @NonNull FrameLayout viewflipper) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivAd = ivAd;
    this.ivSmoke = ivSmoke;
    this.mMain = mMain;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RpDilogNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and with no parent, so the inflater cannot build layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RpDilogNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rp_dilog_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RpDilogNativeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is banner_container, iv_ad, ivSmoke, m_main, viewflipper. The first null
    // ends the block with id pointing at it, so later children are never checked.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivSmoke;
      ImageView ivSmoke = ViewBindings.findChildViewById(rootView, id);
      if (ivSmoke == null) {
        break missingId;
      }

      id = R.id.m_main;
      LinearLayout mMain = ViewBindings.findChildViewById(rootView, id);
      if (mMain == null) {
        break missingId;
      }

      id = R.id.viewflipper;
      FrameLayout viewflipper = ViewBindings.findChildViewById(rootView, id);
      if (viewflipper == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the top element is not a RelativeLayout.
      return new RpDilogNativeBinding((RelativeLayout) rootView, bannerContainer, ivAd, ivSmoke,
          mMain, viewflipper);
    }
    // Converts the recorded id to its resource name so the exception identifies the missing view;
    // for example, an absent viewflipper is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
