/*
 * Binds the tilt camera screen, a FrameLayout root whose children include the custom CameraView
 * and OverlayView from the tilt package, several image buttons and four seek bars. inflate builds
 * the layout and delegates to bind. bind resolves each of the seventeen required IDs in order and
 * either returns a fully populated instance or throws with the first missing ID's resource name.
 * Holders of the instance read the public final fields directly; nothing here registers listeners
 * or changes the views.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.tilt.CameraView;
import com.alsalor.dslr.dslrblurcamera.tilt.OverlayView;

public final class ActivityTiltBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the passed view to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Type comes from the tilt package, so the layout element with this ID must be that class, or
   * the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final FrameLayout flashView;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageButton open;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final ImageButton photo;

  @NonNull
  public final ImageButton rotate;

  @NonNull
  public final ImageButton save;

  /**
   * The four seek bars are separate required views, each checked on its own in bind. Removing any
   * one from the layout makes bind throw.
   */
  @NonNull
  public final SeekBar seekC;

  @NonNull
  public final SeekBar seekR;

  @NonNull
  public final SeekBar seekS;

  @NonNull
  public final SeekBar seekY;

  @NonNull
  public final ImageView selfi;

  @NonNull
  public final LinearLayout settingLevel;

  @NonNull
  public final ImageButton size;

  @NonNull
  public final ImageButton tuner;

  /**
   * Only bind calls this, passing views positionally; adding a view means keeping field, parameter
   * and call order in step.
   */
  private ActivityTiltBinding(@NonNull FrameLayout rootView, @NonNull CameraView cameraView,
      @NonNull ImageButton close, @NonNull FrameLayout flashView, @NonNull ImageButton menuButton,
      @NonNull ImageButton open, @NonNull OverlayView overlayView, @NonNull ImageButton photo,
      @NonNull ImageButton rotate, @NonNull ImageButton save, @NonNull SeekBar seekC,
      @NonNull SeekBar seekR, @NonNull SeekBar seekS, @NonNull SeekBar seekY,
      @NonNull ImageView selfi, @NonNull LinearLayout settingLevel, @NonNull ImageButton size,
      @NonNull ImageButton tuner) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.close = close;
    this.flashView = flashView;
    this.menuButton = menuButton;
    this.open = open;
    this.overlayView = overlayView;
    this.photo = photo;
    this.rotate = rotate;
    this.save = save;
    this.seekC = seekC;
    this.seekR = seekR;
    this.seekS = seekS;
    this.seekY = seekY;
    this.selfi = selfi;
    this.settingLevel = settingLevel;
    this.size = size;
    this.tuner = tuner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiltBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a detached tree to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the inflated root. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_tilt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiltBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the last ID tried. For example, if seekS is missing but seekC and seekR were
    // found, the message ends with the name of seekS, and seekY through tuner are not checked.
    missingId: {
      id = R.id.cameraView;
      // findChildViewById looks through rootView's children, not rootView itself, and the generic
      // result is cast to the local's declared type at this assignment.
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flashView;
      FrameLayout flashView = ViewBindings.findChildViewById(rootView, id);
      if (flashView == null) {
        break missingId;
      }

      id = R.id.menuButton;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.open;
      ImageButton open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // Same rule as cameraView: a view here that is not an OverlayView throws ClassCastException
      // instead of taking the missing-view path.
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageButton photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rotate;
      ImageButton rotate = ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.save;
      ImageButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekC;
      SeekBar seekC = ViewBindings.findChildViewById(rootView, id);
      if (seekC == null) {
        break missingId;
      }

      id = R.id.seekR;
      SeekBar seekR = ViewBindings.findChildViewById(rootView, id);
      if (seekR == null) {
        break missingId;
      }

      id = R.id.seekS;
      SeekBar seekS = ViewBindings.findChildViewById(rootView, id);
      if (seekS == null) {
        break missingId;
      }

      id = R.id.seekY;
      SeekBar seekY = ViewBindings.findChildViewById(rootView, id);
      if (seekY == null) {
        break missingId;
      }

      id = R.id.selfi;
      ImageView selfi = ViewBindings.findChildViewById(rootView, id);
      if (selfi == null) {
        break missingId;
      }

      id = R.id.setting_level;
      LinearLayout settingLevel = ViewBindings.findChildViewById(rootView, id);
      if (settingLevel == null) {
        break missingId;
      }

      id = R.id.size;
      ImageButton size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.tuner;
      ImageButton tuner = ViewBindings.findChildViewById(rootView, id);
      if (tuner == null) {
        break missingId;
      }

      // Every one of the seventeen lookups returned non-null to reach this point, so each field's
      // non-null annotation holds.
      return new ActivityTiltBinding((FrameLayout) rootView, cameraView, close, flashView,
          menuButton, open, overlayView, photo, rotate, save, seekC, seekR, seekS, seekY, selfi,
          settingLevel, size, tuner);
    }
    // Resolves the failing numeric ID to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
