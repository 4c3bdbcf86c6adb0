/*
 * Binds the activity_home layout. inflate creates the view tree from that resource and passes its
 * root to bind, which looks up twenty-four child views by ID and keeps them in public final fields
 * of the declared widget types. The lookups run in a fixed order and stop at the first miss, so a
 * layout lacking several IDs reports only the earliest in that order. Instances exist only through
 * bind, which requires the root to be a RelativeLayout; getRoot hands back that root for use as
 * content.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout admobBanner;

  @NonNull
  public final ImageView autoBlur;

  /**
   * This is the only field typed as Button; a view at R.id.changeLang of any other class makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final Button changeLang;

  @NonNull
  public final ImageView gameMore;

  @NonNull
  public final RelativeLayout games;

  @NonNull
  public final LinearLayout gamesImages;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivPatternBlur;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout mainGamelist;

  @NonNull
  public final RelativeLayout mainScreen;

  @NonNull
  public final RelativeLayout menuNavigation;

  @NonNull
  public final RelativeLayout proMember;

  /**
   * Typed as RelativeLayout, so bind casts the view at R.id.progress_bar to RelativeLayout; the
   * layout must keep a RelativeLayout at that ID.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final RelativeLayout rlManageSubscription;

  @NonNull
  public final FrameLayout smallAdContainer;

  @NonNull
  public final TextView tvManageSubscription;

  @NonNull
  public final ImageView wallpaperMore;

  @NonNull
  public final RelativeLayout wallpapers;

  @NonNull
  public final LinearLayout wallpapersImages;

  /**
   * The constructor is private and takes all twenty-four children plus the root; each field is
   * assigned once, only after bind has found every view.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adView,
      @NonNull FrameLayout admobBanner, @NonNull ImageView autoBlur, @NonNull Button changeLang,
      @NonNull ImageView gameMore, @NonNull RelativeLayout games,
      @NonNull LinearLayout gamesImages, @NonNull ImageView ivCamera, @NonNull ImageView ivCrown,
      @NonNull ImageView ivGallery, @NonNull ImageView ivPatternBlur, @NonNull ImageView ivRate,
      @NonNull ImageView ivShare, @NonNull RelativeLayout mainGamelist,
      @NonNull RelativeLayout mainScreen, @NonNull RelativeLayout menuNavigation,
      @NonNull RelativeLayout proMember, @NonNull RelativeLayout progressBar,
      @NonNull RelativeLayout rlManageSubscription, @NonNull FrameLayout smallAdContainer,
      @NonNull TextView tvManageSubscription, @NonNull ImageView wallpaperMore,
      @NonNull RelativeLayout wallpapers, @NonNull LinearLayout wallpapersImages) {
    this.rootView = rootView;
    this.adView = adView;
    this.admobBanner = admobBanner;
    this.autoBlur = autoBlur;
    this.changeLang = changeLang;
    this.gameMore = gameMore;
    this.games = games;
    this.gamesImages = gamesImages;
    this.ivCamera = ivCamera;
    this.ivCrown = ivCrown;
    this.ivGallery = ivGallery;
    this.ivPatternBlur = ivPatternBlur;
    this.ivRate = ivRate;
    this.ivShare = ivShare;
    this.mainGamelist = mainGamelist;
    this.mainScreen = mainScreen;
    this.menuNavigation = menuNavigation;
    this.proMember = proMember;
    this.progressBar = progressBar;
    this.rlManageSubscription = rlManageSubscription;
    this.smallAdContainer = smallAdContainer;
    this.tvManageSubscription = tvManageSubscription;
    this.wallpaperMore = wallpaperMore;
    this.wallpapers = wallpapers;
    this.wallpapersImages = wallpapersImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // relies on; parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if every view before wallpapers is found but wallpapers is missing, the break
    // leaves id = R.id.wallpapers and wallpapers_images is never searched.
    missingId: {
      id = R.id.adView;
      // Each lookup result is cast to its declared type on assignment, so a view of the wrong
      // class at an ID raises ClassCastException instead of taking the missing-view path.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.admob_banner;
      FrameLayout admobBanner = ViewBindings.findChildViewById(rootView, id);
      if (admobBanner == null) {
        break missingId;
      }

      id = R.id.auto_blur;
      ImageView autoBlur = ViewBindings.findChildViewById(rootView, id);
      if (autoBlur == null) {
        break missingId;
      }

      id = R.id.changeLang;
      Button changeLang = ViewBindings.findChildViewById(rootView, id);
      if (changeLang == null) {
        break missingId;
      }

      id = R.id.game_more;
      ImageView gameMore = ViewBindings.findChildViewById(rootView, id);
      if (gameMore == null) {
        break missingId;
      }

      id = R.id.games;
      RelativeLayout games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }

      id = R.id.games_images;
      LinearLayout gamesImages = ViewBindings.findChildViewById(rootView, id);
      if (gamesImages == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivGallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.ivPatternBlur;
      ImageView ivPatternBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivPatternBlur == null) {
        break missingId;
      }

      id = R.id.ivRate;
      ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.main_gamelist;
      RelativeLayout mainGamelist = ViewBindings.findChildViewById(rootView, id);
      if (mainGamelist == null) {
        break missingId;
      }

      id = R.id.main_screen;
      RelativeLayout mainScreen = ViewBindings.findChildViewById(rootView, id);
      if (mainScreen == null) {
        break missingId;
      }

      id = R.id.menu_navigation;
      RelativeLayout menuNavigation = ViewBindings.findChildViewById(rootView, id);
      if (menuNavigation == null) {
        break missingId;
      }

      id = R.id.pro_member;
      RelativeLayout proMember = ViewBindings.findChildViewById(rootView, id);
      if (proMember == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RelativeLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlManageSubscription;
      RelativeLayout rlManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rlManageSubscription == null) {
        break missingId;
      }

      id = R.id.smallAdContainer;
      FrameLayout smallAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallAdContainer == null) {
        break missingId;
      }

      id = R.id.tvManageSubscription;
      TextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.wallpaper_more;
      ImageView wallpaperMore = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperMore == null) {
        break missingId;
      }

      id = R.id.wallpapers;
      RelativeLayout wallpapers = ViewBindings.findChildViewById(rootView, id);
      if (wallpapers == null) {
        break missingId;
      }

      id = R.id.wallpapers_images;
      LinearLayout wallpapersImages = ViewBindings.findChildViewById(rootView, id);
      if (wallpapersImages == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, adView, admobBanner, autoBlur,
          changeLang, gameMore, games, gamesImages, ivCamera, ivCrown, ivGallery, ivPatternBlur,
          ivRate, ivShare, mainGamelist, mainScreen, menuNavigation, proMember, progressBar,
          rlManageSubscription, smallAdContainer, tvManageSubscription, wallpaperMore, wallpapers,
          wallpapersImages);
    }
    // getResourceName gives the readable package:type/entry name for the ID left in id, and that
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
