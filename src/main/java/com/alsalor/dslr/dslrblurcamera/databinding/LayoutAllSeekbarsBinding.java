/*
 * Gives typed access to the twelve required children of the layout_all_seekbars layout, whose root
 * is a LinearLayout. The children are five RelativeLayouts (imagBlurBox, imagBlurGlassrine,
 * imagBlurLine, imagBlurPixl, imagBlurSimple) and seven ImageViews (img11 to img55, premiumBox,
 * premiumPixel). Both inflate overloads end in bind. bind resolves the ids one by one in the order
 * the fields are declared. If all are found, it passes them to the private constructor; otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class LayoutAllSeekbarsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is final and assigned once in the constructor. A binding returned by bind never
   * holds a null view.
   */
  @NonNull
  public final RelativeLayout imagBlurBox;

  @NonNull
  public final RelativeLayout imagBlurGlassrine;

  @NonNull
  public final RelativeLayout imagBlurLine;

  @NonNull
  public final RelativeLayout imagBlurPixl;

  @NonNull
  public final RelativeLayout imagBlurSimple;

  /**
   * The ImageViews img11 to img55 are separate ids, so each must be present on its own for bind to
   * succeed.
   */
  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img33;

  @NonNull
  public final ImageView img44;

  @NonNull
  public final ImageView img55;

  @NonNull
  public final ImageView premiumBox;

  @NonNull
  public final ImageView premiumPixel;

  /**
   * The parameter order must match the argument order in bind. The five RelativeLayouts and the
   * seven ImageViews share a type, so a swap would still compile but would assign views to the
   * wrong fields.
   */
  private LayoutAllSeekbarsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout imagBlurBox, @NonNull RelativeLayout imagBlurGlassrine,
      @NonNull RelativeLayout imagBlurLine, @NonNull RelativeLayout imagBlurPixl,
      @NonNull RelativeLayout imagBlurSimple, @NonNull ImageView img11, @NonNull ImageView img22,
      @NonNull ImageView img33, @NonNull ImageView img44, @NonNull ImageView img55,
      @NonNull ImageView premiumBox, @NonNull ImageView premiumPixel) {
    this.rootView = rootView;
    this.imagBlurBox = imagBlurBox;
    this.imagBlurGlassrine = imagBlurGlassrine;
    this.imagBlurLine = imagBlurLine;
    this.imagBlurPixl = imagBlurPixl;
    this.imagBlurSimple = imagBlurSimple;
    this.img11 = img11;
    this.img22 = img22;
    this.img33 = img33;
    this.img44 = img44;
    this.img55 = img55;
    this.premiumBox = premiumBox;
    this.premiumPixel = premiumPixel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and has no container to take layout
   * params from.
   */
  @NonNull
  public static LayoutAllSeekbarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllSeekbarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the LinearLayout root itself, not parent.
    // Attaching is then done by hand when asked.
    View root = inflater.inflate(R.layout.layout_all_seekbars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllSeekbarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The sequence decides which view is reported: a break happens at the first null, and no later
    // id is searched.
    missingId: {
      id = R.id.imag_blur_box;
      RelativeLayout imagBlurBox = ViewBindings.findChildViewById(rootView, id);
      if (imagBlurBox == null) {
        break missingId;
      }

      id = R.id.imag_blur_glassrine;
      RelativeLayout imagBlurGlassrine = ViewBindings.findChildViewById(rootView, id);
      if (imagBlurGlassrine == null) {
        break missingId;
      }

      id = R.id.imag_blur_line;
      RelativeLayout imagBlurLine = ViewBindings.findChildViewById(rootView, id);
      if (imagBlurLine == null) {
        break missingId;
      }

      id = R.id.imag_blur_pixl;
      RelativeLayout imagBlurPixl = ViewBindings.findChildViewById(rootView, id);
      if (imagBlurPixl == null) {
        break missingId;
      }

      id = R.id.imag_blur_simple;
      RelativeLayout imagBlurSimple = ViewBindings.findChildViewById(rootView, id);
      if (imagBlurSimple == null) {
        break missingId;
      }

      // Reaching this point means all five RelativeLayouts were found. The remaining seven lookups
      // are for ImageViews.
      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView img33 = ViewBindings.findChildViewById(rootView, id);
      if (img33 == null) {
        break missingId;
      }

      id = R.id.img44;
      ImageView img44 = ViewBindings.findChildViewById(rootView, id);
      if (img44 == null) {
        break missingId;
      }

      id = R.id.img55;
      ImageView img55 = ViewBindings.findChildViewById(rootView, id);
      if (img55 == null) {
        break missingId;
      }

      id = R.id.premium_box;
      ImageView premiumBox = ViewBindings.findChildViewById(rootView, id);
      if (premiumBox == null) {
        break missingId;
      }

      // This is the twelfth and last lookup, so passing it means every field for the constructor
      // is non-null.
      id = R.id.premium_pixel;
      ImageView premiumPixel = ViewBindings.findChildViewById(rootView, id);
      if (premiumPixel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though every
      // child lookup succeeded.
      return new LayoutAllSeekbarsBinding((LinearLayout) rootView, imagBlurBox, imagBlurGlassrine,
          imagBlurLine, imagBlurPixl, imagBlurSimple, img11, img22, img33, img44, img55,
          premiumBox, premiumPixel);
    }
    // Example: if img33 is missing, the five RelativeLayouts and img11 and img22 are found first,
    // and the seventh lookup breaks with id equal to R.id.img33. The message therefore names
    // img33, while img44 through premium_pixel stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
