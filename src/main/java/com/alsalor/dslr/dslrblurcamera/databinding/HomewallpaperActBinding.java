/*
 * Binds the homewallpaper_act layout, whose RelativeLayout root holds five required views. These
 * are the FrameLayout frameContainer, the RelativeLayout layouttop, the TextView txtWallpaper, the
 * RelativeLayout wallpaperBackbutton and the ImageView wallpaperBackbutton1. The inflate overloads
 * create the view tree and call bind. bind resolves the ids in a fixed sequence and either builds
 * the binding or throws for the first absent view, so a returned binding always has every field
 * set.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class HomewallpaperActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout layouttop;

  @NonNull
  public final TextView txtWallpaper;

  /**
   * wallpaperBackbutton and wallpaperBackbutton1 are separate views under different ids, and each
   * has its own type.
   */
  @NonNull
  public final RelativeLayout wallpaperBackbutton;

  @NonNull
  public final ImageView wallpaperBackbutton1;

  private HomewallpaperActBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull RelativeLayout layouttop,
      @NonNull TextView txtWallpaper, @NonNull RelativeLayout wallpaperBackbutton,
      @NonNull ImageView wallpaperBackbutton1) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.layouttop = layouttop;
    this.txtWallpaper = txtWallpaper;
    this.wallpaperBackbutton = wallpaperBackbutton;
    this.wallpaperBackbutton1 = wallpaperBackbutton1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching. The returned root must be added
   * to a hierarchy by the caller.
   */
  @NonNull
  public static HomewallpaperActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomewallpaperActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's root, not parent, which bind needs for its
    // RelativeLayout cast. A true attachToParent needs a non-null parent because of the addView
    // call.
    View root = inflater.inflate(R.layout.homewallpaper_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomewallpaperActBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup runs top to bottom. A null result breaks out with id set to the view just searched.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.layouttop;
      RelativeLayout layouttop = ViewBindings.findChildViewById(rootView, id);
      if (layouttop == null) {
        break missingId;
      }

      id = R.id.txt_wallpaper;
      TextView txtWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (txtWallpaper == null) {
        break missingId;
      }

      id = R.id.wallpaper_backbutton;
      RelativeLayout wallpaperBackbutton = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBackbutton == null) {
        break missingId;
      }

      // This id differs from wallpaper_backbutton only by its suffix. Both must exist in the
      // layout for bind to succeed.
      id = R.id.wallpaper_backbutton1;
      ImageView wallpaperBackbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperBackbutton1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new HomewallpaperActBinding((RelativeLayout) rootView, frameContainer, layouttop,
          txtWallpaper, wallpaperBackbutton, wallpaperBackbutton1);
    }
    // Example: with frame_container and layouttop present but txt_wallpaper absent, id holds
    // R.id.txt_wallpaper, and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
