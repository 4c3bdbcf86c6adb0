/*
 * Holds typed references to the seven required views of the activity_remove_ads layout. inflate
 * creates the layout and passes its top view to bind. bind looks up each child id in a fixed order
 * and builds the binding only when all are present; otherwise it throws with the first missing id.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class ActivityRemoveAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualCost;

  @NonNull
  public final Button adsFreeBtn;

  @NonNull
  public final RelativeLayout backRl;

  @NonNull
  public final RelativeLayout l1;

  @NonNull
  public final ImageView relAddCoin;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView txtCost;

  /**
   * Only stores the views found by bind. The TextView and RelativeLayout parameters must keep the
   * same order as bind's call, or views would land in the wrong fields.
   */
  private ActivityRemoveAdsBinding(@NonNull RelativeLayout rootView, @NonNull TextView actualCost,
      @NonNull Button adsFreeBtn, @NonNull RelativeLayout backRl, @NonNull RelativeLayout l1,
      @NonNull ImageView relAddCoin, @NonNull RelativeLayout relTop, @NonNull TextView txtCost) {
    this.rootView = rootView;
    this.actualCost = actualCost;
    this.adsFreeBtn = adsFreeBtn;
    this.backRl = backRl;
    this.l1 = l1;
    this.relAddCoin = relAddCoin;
    this.relTop = relTop;
    this.txtCost = txtCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout's own top view, then adds it to
   * parent by hand. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout holding all seven ids below it, and the root itself is not
   * searched. If, say, back_rl is absent, the first two lookups succeed and the exception names
   * back_rl.
   */
  @NonNull
  public static ActivityRemoveAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actual_cost;
      TextView actualCost = ViewBindings.findChildViewById(rootView, id);
      if (actualCost == null) {
        break missingId;
      }

      id = R.id.ads_free_btn;
      Button adsFreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (adsFreeBtn == null) {
        break missingId;
      }

      id = R.id.back_rl;
      RelativeLayout backRl = ViewBindings.findChildViewById(rootView, id);
      if (backRl == null) {
        break missingId;
      }

      id = R.id.l1;
      RelativeLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.rel_add_coin;
      ImageView relAddCoin = ViewBindings.findChildViewById(rootView, id);
      if (relAddCoin == null) {
        break missingId;
      }

      id = R.id.relTop;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.txt_cost;
      TextView txtCost = ViewBindings.findChildViewById(rootView, id);
      if (txtCost == null) {
        break missingId;
      }

      return new ActivityRemoveAdsBinding((RelativeLayout) rootView, actualCost, adsFreeBtn,
          backRl, l1, relAddCoin, relTop, txtCost);
    }
    // Runs only after a break, with id set to the failed lookup. The full resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
