/*
 * Holds typed references to the views of the prompt dialog layout, so callers can reach the title,
 * the two content texts, the logo, the button group and the positive button without looking each
 * one up again. Every instance is built by bind, which both inflate overloads call after inflating
 * R.layout.layout_promptdialog. bind looks up the seven required child ids in a fixed order and
 * then either returns the finished binding or throws, naming the first id it could not find. The
 * root view must be a LinearLayout because bind casts it to that type.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.permission.CustomTextViewMainTitle;
import com.alsalor.dslr.dslrblurcamera.permission.CustomTextViewSubTitle;

public final class LayoutPromptdialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextViewSubTitle btnPositive;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final CustomTextViewSubTitle tvContent;

  @NonNull
  public final CustomTextViewSubTitle tvOtherContent;

  @NonNull
  public final CustomTextViewMainTitle tvTitle;

  private LayoutPromptdialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextViewSubTitle btnPositive, @NonNull LinearLayout llBtnGroup,
      @NonNull LinearLayout llTop, @NonNull ImageView logoIv,
      @NonNull CustomTextViewSubTitle tvContent, @NonNull CustomTextViewSubTitle tvOtherContent,
      @NonNull CustomTextViewMainTitle tvTitle) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.llBtnGroup = llBtnGroup;
    this.llTop = llTop;
    this.logoIv = logoIv;
    this.tvContent = tvContent;
    this.tvOtherContent = tvOtherContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent is used only to build layout
    // parameters; the view is added by hand when asked. A true attachToParent with a null parent
    // fails at addView, so callers must supply a parent in that case.
    View root = inflater.inflate(R.layout.layout_promptdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptdialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup breaks out of the block, id still
    // holds the one that was missing. Because btnPositive is checked first, a layout lacking both
    // btnPositive and tvTitle reports btnPositive.
    missingId: {
      id = R.id.btnPositive;
      CustomTextViewSubTitle btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.llBtnGroup;
      LinearLayout llBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGroup == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextViewSubTitle tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOtherContent;
      CustomTextViewSubTitle tvOtherContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextViewMainTitle tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new LayoutPromptdialogBinding((LinearLayout) rootView, btnPositive, llBtnGroup, llTop,
          logoIv, tvContent, tvOtherContent, tvTitle);
    }
    // Turns the numeric id back into its full resource name, so the exception message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
