/*
 * Binds the activity_crop11 layout to typed references. inflate builds the view tree from that
 * layout resource and hands its root to bind. bind looks up twelve child views by ID and, only if
 * every one is found, builds an instance that holds them in public final fields. Callers either
 * inflate a fresh tree or bind one that is already inflated; either way the root must be a
 * RelativeLayout, because bind casts it before construction. getRoot returns that same root so it
 * can be set as content or added to a hierarchy.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.crop.CropImageView;

public final class ActivityCrop11Binding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout bottomAd;

  @NonNull
  public final CropImageView cropimage;

  @NonNull
  public final RelativeLayout doneCrop;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout nativeBannerAdContainer;

  @NonNull
  public final RelativeLayout relCrop;

  @NonNull
  public final RelativeLayout rotateLeft;

  @NonNull
  public final RelativeLayout rotateRight;

  @NonNull
  public final TextView tapToTouch;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked non-null; each field is set once here and never reassigned.
   */
  private ActivityCrop11Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull RelativeLayout back, @NonNull RelativeLayout bottomAd,
      @NonNull CropImageView cropimage, @NonNull RelativeLayout doneCrop,
      @NonNull LinearLayout footer, @NonNull RelativeLayout header,
      @NonNull RelativeLayout nativeBannerAdContainer, @NonNull RelativeLayout relCrop,
      @NonNull RelativeLayout rotateLeft, @NonNull RelativeLayout rotateRight,
      @NonNull TextView tapToTouch) {
    this.rootView = rootView;
    this.adView = adView;
    this.back = back;
    this.bottomAd = bottomAd;
    this.cropimage = cropimage;
    this.doneCrop = doneCrop;
    this.footer = footer;
    this.header = header;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
    this.relCrop = relCrop;
    this.rotateLeft = rotateLeft;
    this.rotateRight = rotateRight;
    this.tapToTouch = tapToTouch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrop11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrop11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent, which is what bind needs. parent still supplies layout params, and the manual
    // addView below does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_crop11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrop11Binding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found. For example, if adView through rel_crop are all found but
    // rotate_left is not, the block exits with id = R.id.rotate_left and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.adView;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // ID but of another class raises ClassCastException before the null check is reached.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomAd;
      RelativeLayout bottomAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAd == null) {
        break missingId;
      }

      id = R.id.cropimage;
      CropImageView cropimage = ViewBindings.findChildViewById(rootView, id);
      if (cropimage == null) {
        break missingId;
      }

      id = R.id.done_crop;
      RelativeLayout doneCrop = ViewBindings.findChildViewById(rootView, id);
      if (doneCrop == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_container;
      RelativeLayout nativeBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.rel_crop;
      RelativeLayout relCrop = ViewBindings.findChildViewById(rootView, id);
      if (relCrop == null) {
        break missingId;
      }

      id = R.id.rotate_left;
      RelativeLayout rotateLeft = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeft == null) {
        break missingId;
      }

      id = R.id.rotate_right;
      RelativeLayout rotateRight = ViewBindings.findChildViewById(rootView, id);
      if (rotateRight == null) {
        break missingId;
      }

      id = R.id.tap_to_touch;
      TextView tapToTouch = ViewBindings.findChildViewById(rootView, id);
      if (tapToTouch == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityCrop11Binding((RelativeLayout) rootView, adView, back, bottomAd, cropimage,
          doneCrop, footer, header, nativeBannerAdContainer, relCrop, rotateLeft, rotateRight,
          tapToTouch);
    }
    // getResourceName yields the full package:type/entry name, so the message shows which layout
    // ID is missing rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
