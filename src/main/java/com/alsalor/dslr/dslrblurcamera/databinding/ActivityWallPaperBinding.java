/*
 * Binds the wallpaper screen's seven required views under a RelativeLayout root: a paging
 * ViewPager with a MagicIndicator tab strip, a progress bar, a no-network container and header
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind resolves each
 * ID in order and either builds the instance or throws a NullPointerException naming the first
 * missing one.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alsalor.dslr.dslrblurcamera.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWallPaperBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's unchecked cast requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout back;

  /**
   * Tab indicator from the magicindicator library. The layout element with this ID must be that
   * class, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout noNetwork;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView wallpaperTxt;

  private ActivityWallPaperBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout back,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout noNetwork,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout top, @NonNull ViewPager viewpager,
      @NonNull TextView wallpaperTxt) {
    this.rootView = rootView;
    this.back = back;
    this.magicIndicator = magicIndicator;
    this.noNetwork = noNetwork;
    this.progressBar = progressBar;
    this.top = top;
    this.viewpager = viewpager;
    this.wallpaperTxt = wallpaperTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree stays detached and its root params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so bind always gets the inflated root.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wall_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallPaperBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Before each check, id is set to the ID about to be looked up. If viewpager is the first one
    // missing, the message names viewpager and wallpaper_txt is never checked.
    missingId: {
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.no_network;
      RelativeLayout noNetwork = ViewBindings.findChildViewById(rootView, id);
      if (noNetwork == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.wallpaper_txt;
      TextView wallpaperTxt = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperTxt == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views, which is what lets the public fields
      // be treated as non-null.
      return new ActivityWallPaperBinding((RelativeLayout) rootView, back, magicIndicator,
          noNetwork, progressBar, top, viewpager, wallpaperTxt);
    }
    // Turns the failing numeric ID into its package:id/name form so the message names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
