/*
 * Binds the bluractivity layout, whose root is a CoordinatorLayout, to 53 typed public fields
 * covering image views, checkboxes, layouts, a seek bar and a horizontal scroll view. inflate
 * builds the view tree and passes its root to bind. bind looks up every required id in a fixed
 * order and only then calls the private constructor, so a returned binding never holds a null
 * field. A missing id stops the lookups at that point and raises a NullPointerException that names
 * it, and the root must be a CoordinatorLayout or the final cast fails.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.imagemode.android.ImageViewTouchAndDraw;

/**
 * Instances come only from bind, because the constructor is private; this keeps the rule that each
 * public field refers to a view found under the same root that getRoot returns.
 */
public final class BluractivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; because it is typed as CoordinatorLayout, bind casts the
   * root before construction.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout admobBannerView;

  /**
   * blurImage, blurImage1 and originalView use ImageViewTouchAndDraw, so the layout must declare
   * these ids with that class or a subclass; otherwise the typed local in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageViewTouchAndDraw blurImage;

  @NonNull
  public final ImageViewTouchAndDraw blurImage1;

  @NonNull
  public final LinearLayout blurLayout;

  @NonNull
  public final LinearLayout blurbottomlayout1;

  @NonNull
  public final LinearLayout blurbottomlayout2;

  /**
   * blurimage is a separate ImageView from blurImage: the names differ only in case and map to
   * different ids, blurimage and blur_image, so swapping them still compiles.
   */
  @NonNull
  public final ImageView blurimage;

  /**
   * Typed as HorizontalScrollView, so a layout that declares blurscroll as a plain ScrollView
   * fails the cast in bind, since neither class extends the other.
   */
  @NonNull
  public final HorizontalScrollView blurscroll;

  @NonNull
  public final RelativeLayout brushsizeLinearlayout;

  /**
   * bind only locates this SeekBar; it sets no range, progress or listener.
   */
  @NonNull
  public final SeekBar brushsizeSeekbar;

  /**
   * check2 through check9 are bound one id at a time and kept as separate fields with no array or
   * list, so code that works on them by number has to name each field.
   */
  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final CheckBox check5;

  @NonNull
  public final CheckBox check6;

  @NonNull
  public final CheckBox check7;

  @NonNull
  public final CheckBox check8;

  @NonNull
  public final CheckBox check9;

  @NonNull
  public final ImageView closeBtn;

  /**
   * donebutton, resetbutton, infobutton and exit are typed as RelativeLayout, not as any Button
   * class, so listeners attach to the layout view itself.
   */
  @NonNull
  public final RelativeLayout donebutton;

  @NonNull
  public final RelativeLayout editView;

  @NonNull
  public final RelativeLayout editimagelayout;

  @NonNull
  public final ImageView eraseImage;

  @NonNull
  public final LinearLayout eraselayout;

  @NonNull
  public final RelativeLayout exit;

  @NonNull
  public final RelativeLayout infoLay;

  @NonNull
  public final RelativeLayout infobutton;

  @NonNull
  public final RelativeLayout maainlayout;

  @NonNull
  public final CheckBox mainblurcheck;

  @NonNull
  public final RelativeLayout mainblurlayout;

  @NonNull
  public final ImageViewTouchAndDraw originalView;

  /**
   * The pixcelblurlayout fields run from 2 to 9 as RelativeLayouts, while the
   * premiumPixcelblurlayout ImageViews run only from 5 to 9; nothing in this class links a premium
   * view to the layout with the same number.
   */
  @NonNull
  public final RelativeLayout pixcelblurlayout2;

  @NonNull
  public final RelativeLayout pixcelblurlayout3;

  @NonNull
  public final RelativeLayout pixcelblurlayout4;

  @NonNull
  public final RelativeLayout pixcelblurlayout5;

  @NonNull
  public final RelativeLayout pixcelblurlayout6;

  @NonNull
  public final RelativeLayout pixcelblurlayout7;

  @NonNull
  public final RelativeLayout pixcelblurlayout8;

  @NonNull
  public final RelativeLayout pixcelblurlayout9;

  @NonNull
  public final ImageView premiumPixcelblurlayout5;

  @NonNull
  public final ImageView premiumPixcelblurlayout6;

  @NonNull
  public final ImageView premiumPixcelblurlayout7;

  @NonNull
  public final ImageView premiumPixcelblurlayout8;

  @NonNull
  public final ImageView premiumPixcelblurlayout9;

  @NonNull
  public final RelativeLayout preview;

  @NonNull
  public final RelativeLayout relAds;

  @NonNull
  public final RelativeLayout resetbutton;

  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final LinearLayout slidelayout;

  @NonNull
  public final RelativeLayout sliderlayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final LinearLayout zoomLayout;

  @NonNull
  public final ImageView zoomimage;

  /**
   * Takes views that bind has already checked for null and only stores them, so the parameter
   * order here must match the argument order in bind exactly.
   */
  private BluractivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout admobBannerView, @NonNull ImageViewTouchAndDraw blurImage,
      @NonNull ImageViewTouchAndDraw blurImage1, @NonNull LinearLayout blurLayout,
      @NonNull LinearLayout blurbottomlayout1, @NonNull LinearLayout blurbottomlayout2,
      @NonNull ImageView blurimage, @NonNull HorizontalScrollView blurscroll,
      @NonNull RelativeLayout brushsizeLinearlayout, @NonNull SeekBar brushsizeSeekbar,
      @NonNull CheckBox check2, @NonNull CheckBox check3, @NonNull CheckBox check4,
      @NonNull CheckBox check5, @NonNull CheckBox check6, @NonNull CheckBox check7,
      @NonNull CheckBox check8, @NonNull CheckBox check9, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout donebutton, @NonNull RelativeLayout editView,
      @NonNull RelativeLayout editimagelayout, @NonNull ImageView eraseImage,
      @NonNull LinearLayout eraselayout, @NonNull RelativeLayout exit,
      @NonNull RelativeLayout infoLay, @NonNull RelativeLayout infobutton,
      @NonNull RelativeLayout maainlayout, @NonNull CheckBox mainblurcheck,
      @NonNull RelativeLayout mainblurlayout, @NonNull ImageViewTouchAndDraw originalView,
      @NonNull RelativeLayout pixcelblurlayout2, @NonNull RelativeLayout pixcelblurlayout3,
      @NonNull RelativeLayout pixcelblurlayout4, @NonNull RelativeLayout pixcelblurlayout5,
      @NonNull RelativeLayout pixcelblurlayout6, @NonNull RelativeLayout pixcelblurlayout7,
      @NonNull RelativeLayout pixcelblurlayout8, @NonNull RelativeLayout pixcelblurlayout9,
      @NonNull ImageView premiumPixcelblurlayout5,
      @NonNull ImageView premiumPixcelblurlayout6,
      @NonNull ImageView premiumPixcelblurlayout7,
      @NonNull ImageView premiumPixcelblurlayout8,
      @NonNull ImageView premiumPixcelblurlayout9, @NonNull RelativeLayout preview,
      @NonNull RelativeLayout relAds, @NonNull RelativeLayout resetbutton,
      @NonNull ImageView saveBtn, @NonNull LinearLayout slidelayout,
      @NonNull RelativeLayout sliderlayout, @NonNull LinearLayout topBar,
      @NonNull LinearLayout zoomLayout, @NonNull ImageView zoomimage) {
    // Plain assignment with no checks; @NonNull is not enforced at run time, so the non-null
    // guarantee rests on bind having checked each view.
    this.rootView = rootView;
    this.admobBannerView = admobBannerView;
    this.blurImage = blurImage;
    this.blurImage1 = blurImage1;
    this.blurLayout = blurLayout;
    this.blurbottomlayout1 = blurbottomlayout1;
    this.blurbottomlayout2 = blurbottomlayout2;
    this.blurimage = blurimage;
    this.blurscroll = blurscroll;
    this.brushsizeLinearlayout = brushsizeLinearlayout;
    this.brushsizeSeekbar = brushsizeSeekbar;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.check7 = check7;
    this.check8 = check8;
    this.check9 = check9;
    this.closeBtn = closeBtn;
    this.donebutton = donebutton;
    this.editView = editView;
    this.editimagelayout = editimagelayout;
    this.eraseImage = eraseImage;
    this.eraselayout = eraselayout;
    this.exit = exit;
    this.infoLay = infoLay;
    this.infobutton = infobutton;
    this.maainlayout = maainlayout;
    this.mainblurcheck = mainblurcheck;
    this.mainblurlayout = mainblurlayout;
    this.originalView = originalView;
    this.pixcelblurlayout2 = pixcelblurlayout2;
    this.pixcelblurlayout3 = pixcelblurlayout3;
    this.pixcelblurlayout4 = pixcelblurlayout4;
    this.pixcelblurlayout5 = pixcelblurlayout5;
    this.pixcelblurlayout6 = pixcelblurlayout6;
    this.pixcelblurlayout7 = pixcelblurlayout7;
    this.pixcelblurlayout8 = pixcelblurlayout8;
    this.pixcelblurlayout9 = pixcelblurlayout9;
    this.premiumPixcelblurlayout5 = premiumPixcelblurlayout5;
    this.premiumPixcelblurlayout6 = premiumPixcelblurlayout6;
    this.premiumPixcelblurlayout7 = premiumPixcelblurlayout7;
    this.premiumPixcelblurlayout8 = premiumPixcelblurlayout8;
    this.premiumPixcelblurlayout9 = premiumPixcelblurlayout9;
    this.preview = preview;
    this.relAds = relAds;
    this.resetbutton = resetbutton;
    this.saveBtn = saveBtn;
    this.slidelayout = slidelayout;
    this.sliderlayout = sliderlayout;
    this.topBar = topBar;
    this.zoomLayout = zoomLayout;
    this.zoomimage = zoomimage;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete type
   * without a cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes are not applied until the caller adds it to a container.
   */
  @NonNull
  public static BluractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only for layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.bluractivity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach; its lookups search only below root, so being attached does not
    // change the result.
    return bind(root);
  }

  @NonNull
  public static BluractivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports the missing view.
    int id;
    // break missingId leaves this block and skips the return, landing on the exception code after
    // it; the block ends normally only through that return.
    missingId: {
      // The order of these lookups decides which id is reported: if R.id.admobBannerView and
      // R.id.zoomimage were both absent, this first lookup breaks out and zoomimage is never
      // checked, so only the first is named.
      id = R.id.admobBannerView;
      FrameLayout admobBannerView = ViewBindings.findChildViewById(rootView, id);
      if (admobBannerView == null) {
        break missingId;
      }

      // A view with id blur_image declared as a plain ImageView does not return null here. It
      // fails the assignment with ClassCastException, which is not caught and never becomes the
      // missing-id message.
      id = R.id.blur_image;
      ImageViewTouchAndDraw blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.blur_image1;
      ImageViewTouchAndDraw blurImage1 = ViewBindings.findChildViewById(rootView, id);
      if (blurImage1 == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      LinearLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.blurbottomlayout1;
      LinearLayout blurbottomlayout1 = ViewBindings.findChildViewById(rootView, id);
      if (blurbottomlayout1 == null) {
        break missingId;
      }

      id = R.id.blurbottomlayout2;
      LinearLayout blurbottomlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (blurbottomlayout2 == null) {
        break missingId;
      }

      id = R.id.blurimage;
      ImageView blurimage = ViewBindings.findChildViewById(rootView, id);
      if (blurimage == null) {
        break missingId;
      }

      id = R.id.blurscroll;
      HorizontalScrollView blurscroll = ViewBindings.findChildViewById(rootView, id);
      if (blurscroll == null) {
        break missingId;
      }

      id = R.id.brushsize_linearlayout;
      RelativeLayout brushsizeLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (brushsizeLinearlayout == null) {
        break missingId;
      }

      id = R.id.brushsize_seekbar;
      SeekBar brushsizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brushsizeSeekbar == null) {
        break missingId;
      }

      id = R.id.check2;
      CheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      CheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      CheckBox check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      // For a layout lacking check5, the lookups stop here with check2 to check4 already found,
      // and those are dropped because no binding is built.
      id = R.id.check5;
      CheckBox check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.check6;
      CheckBox check6 = ViewBindings.findChildViewById(rootView, id);
      if (check6 == null) {
        break missingId;
      }

      id = R.id.check7;
      CheckBox check7 = ViewBindings.findChildViewById(rootView, id);
      if (check7 == null) {
        break missingId;
      }

      id = R.id.check8;
      CheckBox check8 = ViewBindings.findChildViewById(rootView, id);
      if (check8 == null) {
        break missingId;
      }

      id = R.id.check9;
      CheckBox check9 = ViewBindings.findChildViewById(rootView, id);
      if (check9 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.donebutton;
      RelativeLayout donebutton = ViewBindings.findChildViewById(rootView, id);
      if (donebutton == null) {
        break missingId;
      }

      id = R.id.edit_view;
      RelativeLayout editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.editimagelayout;
      RelativeLayout editimagelayout = ViewBindings.findChildViewById(rootView, id);
      if (editimagelayout == null) {
        break missingId;
      }

      id = R.id.eraseImage;
      ImageView eraseImage = ViewBindings.findChildViewById(rootView, id);
      if (eraseImage == null) {
        break missingId;
      }

      id = R.id.eraselayout;
      LinearLayout eraselayout = ViewBindings.findChildViewById(rootView, id);
      if (eraselayout == null) {
        break missingId;
      }

      id = R.id.exit;
      RelativeLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.infoLay;
      RelativeLayout infoLay = ViewBindings.findChildViewById(rootView, id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.infobutton;
      RelativeLayout infobutton = ViewBindings.findChildViewById(rootView, id);
      if (infobutton == null) {
        break missingId;
      }

      id = R.id.maainlayout;
      RelativeLayout maainlayout = ViewBindings.findChildViewById(rootView, id);
      if (maainlayout == null) {
        break missingId;
      }

      id = R.id.mainblurcheck;
      CheckBox mainblurcheck = ViewBindings.findChildViewById(rootView, id);
      if (mainblurcheck == null) {
        break missingId;
      }

      id = R.id.mainblurlayout;
      RelativeLayout mainblurlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainblurlayout == null) {
        break missingId;
      }

      // originalView is checked after all the ids above it, so a layout missing both originalView
      // and check2 reports check2.
      id = R.id.originalView;
      ImageViewTouchAndDraw originalView = ViewBindings.findChildViewById(rootView, id);
      if (originalView == null) {
        break missingId;
      }

      id = R.id.pixcelblurlayout2;
      RelativeLayout pixcelblurlayout2 = ViewBindings.findChildViewById(rootView, id);
      if (pixcelblurlayout2 == null) {
        break missingId;
      }

      id = R.id.pixcelblurlayout3;
      RelativeLayout pixcelblurlayout3 = ViewBindings.findChildViewById(rootView, id);
      if (pixcelblurlayout3 == null) {
        break missingId;
      }

      id = R.id.pixcelblurlayout4;
      RelativeLayout pixcelblurlayout4 = ViewBindings.findChildViewById(rootView, id);
      if (pixcelblurlayout4 == null) {
        break missingId;
      }

      id = R.id.pixcelblurlayout5;
      RelativeLayout pixcelblurlayout5 = ViewBindings.findChildViewById(rootView, id);
      if (pixcelblurlayout5 == null) {
        break missingId;
      }

      id = R.id.pixcelblurlayout6;
      RelativeLayout pixcelblurlayout6 = ViewBindings.findChildViewById(rootView, id);
      if (pixcelblurlayout6 == null) {
        break missingId;
      }

      id = R.id.pixcelblurlayout7;
      RelativeLayout pixcelblurlayout7 = ViewBindings.findChildViewById(rootView, id);
      if (pixcelblurlayout7 == null) {
        break missingId;
      }

      id = R.id.pixcelblurlayout8;
      RelativeLayout pixcelblurlayout8 = ViewBindings.findChildViewById(rootView, id);
      if (pixcelblurlayout8 == null) {
        break missingId;
      }

      id = R.id.pixcelblurlayout9;
      RelativeLayout pixcelblurlayout9 = ViewBindings.findChildViewById(rootView, id);
      if (pixcelblurlayout9 == null) {
        break missingId;
      }

      // The five premium lookups come after pixcelblurlayout9, so if pixcelblurlayout9 is missing,
      // a missing premium id stays unreported until it is restored.
      id = R.id.premium_pixcelblurlayout5;
      ImageView premiumPixcelblurlayout5 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPixcelblurlayout5 == null) {
        break missingId;
      }

      id = R.id.premium_pixcelblurlayout6;
      ImageView premiumPixcelblurlayout6 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPixcelblurlayout6 == null) {
        break missingId;
      }

      id = R.id.premium_pixcelblurlayout7;
      ImageView premiumPixcelblurlayout7 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPixcelblurlayout7 == null) {
        break missingId;
      }

      id = R.id.premium_pixcelblurlayout8;
      ImageView premiumPixcelblurlayout8 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPixcelblurlayout8 == null) {
        break missingId;
      }

      id = R.id.premium_pixcelblurlayout9;
      ImageView premiumPixcelblurlayout9 = ViewBindings.findChildViewById(rootView, id);
      if (premiumPixcelblurlayout9 == null) {
        break missingId;
      }

      id = R.id.preview;
      RelativeLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // rel_ads maps to the field relAds; here, ids with underscores appear as camel-case names,
      // so a search by one spelling should also try the other.
      id = R.id.rel_ads;
      RelativeLayout relAds = ViewBindings.findChildViewById(rootView, id);
      if (relAds == null) {
        break missingId;
      }

      id = R.id.resetbutton;
      RelativeLayout resetbutton = ViewBindings.findChildViewById(rootView, id);
      if (resetbutton == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.slidelayout;
      LinearLayout slidelayout = ViewBindings.findChildViewById(rootView, id);
      if (slidelayout == null) {
        break missingId;
      }

      id = R.id.sliderlayout;
      RelativeLayout sliderlayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderlayout == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      LinearLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // This is the last lookup; reaching the next statement means all 53 views were found.
      id = R.id.zoomimage;
      ImageView zoomimage = ViewBindings.findChildViewById(rootView, id);
      if (zoomimage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, and it runs
      // only after every lookup has passed. Arguments of the same type sit side by side, as with
      // check2 to check9, so swapping two of them here would compile and bind the wrong view.
      return new BluractivityBinding((CoordinatorLayout) rootView, admobBannerView, blurImage,
          blurImage1, blurLayout, blurbottomlayout1, blurbottomlayout2, blurimage, blurscroll,
          brushsizeLinearlayout, brushsizeSeekbar, check2, check3, check4, check5, check6, check7,
          check8, check9, closeBtn, donebutton, editView, editimagelayout, eraseImage, eraselayout,
          exit, infoLay, infobutton, maainlayout, mainblurcheck, mainblurlayout, originalView,
          pixcelblurlayout2, pixcelblurlayout3, pixcelblurlayout4, pixcelblurlayout5,
          pixcelblurlayout6, pixcelblurlayout7, pixcelblurlayout8, pixcelblurlayout9,
          premiumPixcelblurlayout5, premiumPixcelblurlayout6, premiumPixcelblurlayout7,
          premiumPixcelblurlayout8, premiumPixcelblurlayout9, preview, relAds, resetbutton, saveBtn,
          slidelayout, sliderlayout, topBar, zoomLayout, zoomimage);
    }
    // After a failure at the last check, id is R.id.zoomimage, and getResourceName gives its
    // package:type/entry form, ending in id/zoomimage, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it; because the throw
    // comes before construction, no binding with a null field can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
