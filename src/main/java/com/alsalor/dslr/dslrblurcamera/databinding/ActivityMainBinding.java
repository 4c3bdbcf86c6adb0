/*
 * Holds typed references to the views of the activity_main layout, so callers reach each one
 * through a final field instead of their own id lookups and casts. The inflate methods create the
 * layout and pass its top view to bind, and bind can also be called on a tree that already exists.
 * bind fetches thirty required child views in a fixed order and builds the binding only after
 * every lookup succeeds. Otherwise it throws and names the first id it could not find. Once built,
 * the binding holds no state besides these references and never changes them.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.editor.BrushView;
import com.alsalor.dslr.dslrblurcamera.editor.TouchImageView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the bound tree, exposed through getRoot. It is typed RelativeLayout because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is non-null once bind returns, so callers can use it without a null check.
   * It refers to the live view in the tree, so changes made through it act on that view directly.
   */
  @NonNull
  public final FrameLayout admobBanner;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final TextView blurText;

  @NonNull
  public final LinearLayout blurView;

  @NonNull
  public final ImageView blurrinessImage;

  @NonNull
  public final ImageView blurrinessImageBelowline;

  @NonNull
  public final SeekBar blurrinessSeekBar;

  @NonNull
  public final ImageView brushsizeImage;

  @NonNull
  public final ImageView brushsizeImageBelowline;

  @NonNull
  public final ImageView colorBtn;

  /**
   * Declared with the project's TouchImageView type, so the view with this id must be an instance
   * of that class; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TouchImageView drawingImageView;

  @NonNull
  public final ImageView fitBtn;

  @NonNull
  public final ImageView grayBtn;

  @NonNull
  public final LinearLayout linearLayoutBlurriness;

  @NonNull
  public final LinearLayout linearLayoutBrushsize;

  @NonNull
  public final LinearLayout linearLayoutOffsetBtn;

  @NonNull
  public final BrushView magnifyingView;

  @NonNull
  public final RelativeLayout newBtn;

  @NonNull
  public final SeekBar offsetBar;

  @NonNull
  public final ImageView offsetBtn;

  @NonNull
  public final ImageView offsetBtnImageBelowline;

  @NonNull
  public final ImageView offsetDemo;

  @NonNull
  public final Button offsetOk;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout resetBtn;

  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final RelativeLayout undoBtn;

  @NonNull
  public final SeekBar widthSeekBar;

  @NonNull
  public final ImageView zoomBtn;

  /**
   * Only stores the views bind has already found and checked, and does no lookup of its own. Many
   * parameters share a type, such as the ImageView ones, so the argument order in bind's
   * constructor call must follow this list exactly. A swap would still compile but put a view in
   * the wrong field.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout admobBanner,
      @NonNull RelativeLayout back, @NonNull TextView blurText, @NonNull LinearLayout blurView,
      @NonNull ImageView blurrinessImage, @NonNull ImageView blurrinessImageBelowline,
      @NonNull SeekBar blurrinessSeekBar, @NonNull ImageView brushsizeImage,
      @NonNull ImageView brushsizeImageBelowline, @NonNull ImageView colorBtn,
      @NonNull TouchImageView drawingImageView, @NonNull ImageView fitBtn,
      @NonNull ImageView grayBtn, @NonNull LinearLayout linearLayoutBlurriness,
      @NonNull LinearLayout linearLayoutBrushsize, @NonNull LinearLayout linearLayoutOffsetBtn,
      @NonNull BrushView magnifyingView, @NonNull RelativeLayout newBtn,
      @NonNull SeekBar offsetBar, @NonNull ImageView offsetBtn,
      @NonNull ImageView offsetBtnImageBelowline, @NonNull ImageView offsetDemo,
      @NonNull Button offsetOk, @NonNull ImageView preview, @NonNull RelativeLayout resetBtn,
      @NonNull RelativeLayout saveBtn, @NonNull LinearLayout topBar,
      @NonNull RelativeLayout undoBtn, @NonNull SeekBar widthSeekBar, @NonNull ImageView zoomBtn) {
    this.rootView = rootView;
    this.admobBanner = admobBanner;
    this.back = back;
    this.blurText = blurText;
    this.blurView = blurView;
    this.blurrinessImage = blurrinessImage;
    this.blurrinessImageBelowline = blurrinessImageBelowline;
    this.blurrinessSeekBar = blurrinessSeekBar;
    this.brushsizeImage = brushsizeImage;
    this.brushsizeImageBelowline = brushsizeImageBelowline;
    this.colorBtn = colorBtn;
    this.drawingImageView = drawingImageView;
    this.fitBtn = fitBtn;
    this.grayBtn = grayBtn;
    this.linearLayoutBlurriness = linearLayoutBlurriness;
    this.linearLayoutBrushsize = linearLayoutBrushsize;
    this.linearLayoutOffsetBtn = linearLayoutOffsetBtn;
    this.magnifyingView = magnifyingView;
    this.newBtn = newBtn;
    this.offsetBar = offsetBar;
    this.offsetBtn = offsetBtn;
    this.offsetBtnImageBelowline = offsetBtnImageBelowline;
    this.offsetDemo = offsetDemo;
    this.offsetOk = offsetOk;
    this.preview = preview;
    this.resetBtn = resetBtn;
    this.saveBtn = saveBtn;
    this.topBar = topBar;
    this.undoBtn = undoBtn;
    this.widthSeekBar = widthSeekBar;
    this.zoomBtn = zoomBtn;
  }

  /**
   * Returns the same view that was passed to bind, which is the top of the layout and the view to
   * attach or display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's top view gets no LayoutParams from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards, because inflating with true
   * would return the parent rather than the layout's own top view, and bind needs that top view. A
   * non-null parent still lets the inflater build LayoutParams from the layout's attributes.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from activity_main, freshly inflated or already in place. rootView
   * must be a RelativeLayout, or the cast before construction throws a ClassCastException, and
   * each found view must match its field's type.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out it still holds the id that
      // failed. For example, if only blur_text is absent, the first two lookups pass and id ends
      // as R.id.blur_text.
      id = R.id.admob_banner;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when nothing below it has this id.
      FrameLayout admobBanner = ViewBindings.findChildViewById(rootView, id);
      if (admobBanner == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blur_text;
      TextView blurText = ViewBindings.findChildViewById(rootView, id);
      if (blurText == null) {
        break missingId;
      }

      id = R.id.blur_view;
      LinearLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.blurriness_image;
      ImageView blurrinessImage = ViewBindings.findChildViewById(rootView, id);
      if (blurrinessImage == null) {
        break missingId;
      }

      id = R.id.blurriness_image_belowline;
      ImageView blurrinessImageBelowline = ViewBindings.findChildViewById(rootView, id);
      if (blurrinessImageBelowline == null) {
        break missingId;
      }

      id = R.id.blurrinessSeekBar;
      SeekBar blurrinessSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (blurrinessSeekBar == null) {
        break missingId;
      }

      id = R.id.brushsize_image;
      ImageView brushsizeImage = ViewBindings.findChildViewById(rootView, id);
      if (brushsizeImage == null) {
        break missingId;
      }

      id = R.id.brushsize_image_belowline;
      ImageView brushsizeImageBelowline = ViewBindings.findChildViewById(rootView, id);
      if (brushsizeImageBelowline == null) {
        break missingId;
      }

      id = R.id.colorBtn;
      ImageView colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      TouchImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.fitBtn;
      ImageView fitBtn = ViewBindings.findChildViewById(rootView, id);
      if (fitBtn == null) {
        break missingId;
      }

      id = R.id.grayBtn;
      ImageView grayBtn = ViewBindings.findChildViewById(rootView, id);
      if (grayBtn == null) {
        break missingId;
      }

      id = R.id.linearLayout_blurriness;
      LinearLayout linearLayoutBlurriness = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBlurriness == null) {
        break missingId;
      }

      id = R.id.linearLayout_brushsize;
      LinearLayout linearLayoutBrushsize = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBrushsize == null) {
        break missingId;
      }

      id = R.id.linearLayout_offsetBtn;
      LinearLayout linearLayoutOffsetBtn = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOffsetBtn == null) {
        break missingId;
      }

      id = R.id.magnifyingView;
      BrushView magnifyingView = ViewBindings.findChildViewById(rootView, id);
      if (magnifyingView == null) {
        break missingId;
      }

      id = R.id.newBtn;
      RelativeLayout newBtn = ViewBindings.findChildViewById(rootView, id);
      if (newBtn == null) {
        break missingId;
      }

      id = R.id.offsetBar;
      SeekBar offsetBar = ViewBindings.findChildViewById(rootView, id);
      if (offsetBar == null) {
        break missingId;
      }

      id = R.id.offsetBtn;
      ImageView offsetBtn = ViewBindings.findChildViewById(rootView, id);
      if (offsetBtn == null) {
        break missingId;
      }

      id = R.id.offsetBtn_image_belowline;
      ImageView offsetBtnImageBelowline = ViewBindings.findChildViewById(rootView, id);
      if (offsetBtnImageBelowline == null) {
        break missingId;
      }

      id = R.id.offsetDemo;
      ImageView offsetDemo = ViewBindings.findChildViewById(rootView, id);
      if (offsetDemo == null) {
        break missingId;
      }

      id = R.id.offsetOk;
      Button offsetOk = ViewBindings.findChildViewById(rootView, id);
      if (offsetOk == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      RelativeLayout resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RelativeLayout saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.undoBtn;
      RelativeLayout undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      id = R.id.widthSeekBar;
      SeekBar widthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (widthSeekBar == null) {
        break missingId;
      }

      id = R.id.zoomBtn;
      ImageView zoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomBtn == null) {
        break missingId;
      }

      // Every lookup has passed at this point, so all thirty references are non-null when they
      // reach the constructor.
      return new ActivityMainBinding((RelativeLayout) rootView, admobBanner, back, blurText,
          blurView, blurrinessImage, blurrinessImageBelowline, blurrinessSeekBar, brushsizeImage,
          brushsizeImageBelowline, colorBtn, drawingImageView, fitBtn, grayBtn,
          linearLayoutBlurriness, linearLayoutBrushsize, linearLayoutOffsetBtn, magnifyingView,
          newBtn, offsetBar, offsetBtn, offsetBtnImageBelowline, offsetDemo, offsetOk, preview,
          resetBtn, saveBtn, topBar, undoBtn, widthSeekBar, zoomBtn);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name of the
    // form package:id/entry, so the message names the layout id, such as blur_text, instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view: callers get either a
    // full binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
