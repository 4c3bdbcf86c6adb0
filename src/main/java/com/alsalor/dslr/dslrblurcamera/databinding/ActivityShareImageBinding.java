/*
 * Holds typed references to the views of the share-image screen and builds them either by
 * inflating that layout or by binding to an already inflated view tree. Both inflate overloads end
 * in bind. bind looks up each required child by ID in a fixed order. It then either constructs the
 * instance with all of them or throws, naming the first ID it could not find. The nested header is
 * found as a plain view first and then handed to ShareimageHeaderBinding.bind, so its own children
 * are reached through shareimageHeader.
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

public final class ActivityShareImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the passed view to RelativeLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout admobBannerView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final RelativeLayout bottomShareLay;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnShareFb;

  @NonNull
  public final ImageView btnShareInsta;

  @NonNull
  public final ImageView btnShareTwitter;

  @NonNull
  public final ImageView image;

  /**
   * A nested binding rather than a raw view: callers reach the header's children through this
   * object, not through findViewById on the root.
   */
  @NonNull
  public final ShareimageHeaderBinding shareimageHeader;

  private ActivityShareImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout admobBannerView, @NonNull RelativeLayout adsLayout,
      @NonNull RelativeLayout bottomShareLay, @NonNull ImageView btnShare,
      @NonNull ImageView btnShareFb, @NonNull ImageView btnShareInsta,
      @NonNull ImageView btnShareTwitter, @NonNull ImageView image,
      @NonNull ShareimageHeaderBinding shareimageHeader) {
    this.rootView = rootView;
    this.admobBannerView = admobBannerView;
    this.adsLayout = adsLayout;
    this.bottomShareLay = bottomShareLay;
    this.btnShare = btnShare;
    this.btnShareFb = btnShareFb;
    this.btnShareInsta = btnShareInsta;
    this.btnShareTwitter = btnShareTwitter;
    this.image = image;
    this.shareimageHeader = shareimageHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the layout root's params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets correct layout params. Attachment is always false
    // here and done by hand below, so the inflated view itself, not the parent, is what bind
    // receives. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding exactly the ID that
    // failed. For example, if btn_share is absent after the first three views were found, the
    // message ends in a name of the form package:id/btn_share.
    missingId: {
      id = R.id.admobBannerView;
      // findChildViewById searches the children of rootView rather than rootView itself, so an ID
      // placed on the root element would not be found here.
      FrameLayout admobBannerView = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerView == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      RelativeLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.bottom_share_lay;
      RelativeLayout bottomShareLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomShareLay == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shareimage_header;
      View shareimageHeader = ViewBindings.findChildViewById(rootView, id);
      if (shareimageHeader == null) {
        break missingId;
      }
      // Reached only once the included header view exists; ShareimageHeaderBinding.bind then
      // resolves the header's own children from that view.
      ShareimageHeaderBinding binding_shareimageHeader = ShareimageHeaderBinding.bind(shareimageHeader);

      // Reaching this line means all nine lookups succeeded, which is what backs the non-null
      // annotations on every public field.
      return new ActivityShareImageBinding((RelativeLayout) rootView, admobBannerView, adsLayout,
          bottomShareLay, btnShare, btnShareFb, btnShareInsta, btnShareTwitter, image,
          binding_shareimageHeader);
    }
    // Throwing here instead of returning null makes a layout mismatch fail at bind time rather
    // than later on first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
