/*
 * Binds the activity_finished_work layout. inflate builds the tree from that resource and passes
 * its root to bind, which finds ten child views and one included section by ID and stores them in
 * public final fields. The included section is not kept as a plain view: its root is handed to
 * ShareimageHeaderBinding.bind, and the resulting nested binding is stored. A missing ID stops
 * construction with a NullPointerException naming that ID, and the root must be a RelativeLayout.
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

public final class ActivityFinishedWorkBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobBannerView;

  @NonNull
  public final RelativeLayout bottomShareLay;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final ImageView btnShareFb;

  @NonNull
  public final ImageView btnShareInsta;

  @NonNull
  public final ImageView btnShareTwitter;

  @NonNull
  public final ImageView previewThumb;

  @NonNull
  public final RelativeLayout relAds;

  @NonNull
  public final RelativeLayout shareText;

  @NonNull
  public final RelativeLayout shareThumb;

  /**
   * Holds a nested binding created inside bind, not a view reference, so the header's children are
   * reached through it.
   */
  @NonNull
  public final ShareimageHeaderBinding shareimageHeader;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityFinishedWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobBannerView, @NonNull RelativeLayout bottomShareLay,
      @NonNull LinearLayout btnShare, @NonNull ImageView btnShareFb,
      @NonNull ImageView btnShareInsta, @NonNull ImageView btnShareTwitter,
      @NonNull ImageView previewThumb, @NonNull RelativeLayout relAds,
      @NonNull RelativeLayout shareText, @NonNull RelativeLayout shareThumb,
      @NonNull ShareimageHeaderBinding shareimageHeader) {
    this.rootView = rootView;
    this.admobBannerView = admobBannerView;
    this.bottomShareLay = bottomShareLay;
    this.btnShare = btnShare;
    this.btnShareFb = btnShareFb;
    this.btnShareInsta = btnShareInsta;
    this.btnShareTwitter = btnShareTwitter;
    this.previewThumb = previewThumb;
    this.relAds = relAds;
    this.shareText = shareText;
    this.shareThumb = shareThumb;
    this.shareimageHeader = shareimageHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinishedWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinishedWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root for bind; parent only lends layout
    // params. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_finished_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinishedWorkBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup, so a break leaves it on the failing ID. For example, if
    // everything through share_thumb is found but shareimage_header is not, id remains
    // R.id.shareimage_header when the block exits.
    missingId: {
      id = R.id.admobBannerView;
      // The generic result is cast to the declared type on assignment; a view of another class at
      // this ID raises ClassCastException.
      FrameLayout admobBannerView = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerView == null) {
        break missingId;
      }

      id = R.id.bottom_share_lay;
      RelativeLayout bottomShareLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareLay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_share_fb;
      ImageView btnShareFb = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFb == null) {
        break missingId;
      }

      id = R.id.btn_share_insta;
      ImageView btnShareInsta = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInsta == null) {
        break missingId;
      }

      id = R.id.btn_share_twitter;
      ImageView btnShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (btnShareTwitter == null) {
        break missingId;
      }

      id = R.id.previewThumb;
      ImageView previewThumb = ViewBindings.findChildViewById(rootView, id);
      if (previewThumb == null) {
        break missingId;
      }

      id = R.id.rel_ads;
      RelativeLayout relAds = ViewBindings.findChildViewById(rootView, id);
      if (relAds == null) {
        break missingId;
      }

      id = R.id.share_text;
      RelativeLayout shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.share_thumb;
      RelativeLayout shareThumb = ViewBindings.findChildViewById(rootView, id);
      if (shareThumb == null) {
        break missingId;
      }

      id = R.id.shareimage_header;
      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to ShareimageHeaderBinding.bind.
      View shareimageHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareimageHeader == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view; anything
      // it throws propagates out of this bind unchanged.
      ShareimageHeaderBinding binding_shareimageHeader = ShareimageHeaderBinding.bind(shareimageHeader);

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityFinishedWorkBinding((RelativeLayout) rootView, admobBannerView,
          bottomShareLay, btnShare, btnShareFb, btnShareInsta, btnShareTwitter, previewThumb,
          relAds, shareText, shareThumb, binding_shareimageHeader);
    }
    // getResourceName turns the stored integer into the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
