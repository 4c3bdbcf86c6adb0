/*
 * Binds the tip popup layout, exposing its dismiss button and its don't-show checkbox beneath a
 * LinearLayout root. Both inflate overloads inflate R.layout.popup_tip and pass the view to bind.
 * bind builds the binding only after finding both children, and otherwise throws, naming the
 * missing one.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class PopupTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismiss;

  @NonNull
  public final CheckBox dontShow;

  private PopupTipBinding(@NonNull LinearLayout rootView, @NonNull Button dismiss,
      @NonNull CheckBox dontShow) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.dontShow = dontShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the view is added by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipBinding bind(@NonNull View rootView) {
    int id;
    // dismiss is looked up before dont_show, so when both are missing the exception names dismiss.
    missingId: {
      id = R.id.dismiss;
      Button dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.dont_show;
      CheckBox dontShow = ViewBindings.findChildViewById(rootView, id);
      if (dontShow == null) {
        break missingId;
      }

      // Both children were found, so the only remaining way to fail is the cast of a root that is
      // not a LinearLayout.
      return new PopupTipBinding((LinearLayout) rootView, dismiss, dontShow);
    }
    // The missing id is reported by resource name, taken from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
