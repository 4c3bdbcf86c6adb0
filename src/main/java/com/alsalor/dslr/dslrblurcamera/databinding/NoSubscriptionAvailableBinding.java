/*
 * Binds the no-subscription layout, whose RelativeLayout root holds a single ripple layout meant
 * to be clicked to refresh. The inflate overloads inflate R.layout.no_subscription_available and
 * hand the view to bind. bind verifies that the one child exists before constructing the binding,
 * and throws otherwise.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.alsalor.dslr.dslrblurcamera.R;

public final class NoSubscriptionAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialRippleLayout refreshLayoutClick;

  private NoSubscriptionAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialRippleLayout refreshLayoutClick) {
    this.rootView = rootView;
    this.refreshLayoutClick = refreshLayoutClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSubscriptionAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSubscriptionAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent only when attachToParent is
    // true; a null parent is then not allowed.
    View root = inflater.inflate(R.layout.no_subscription_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSubscriptionAvailableBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, this block can break out at one point only, and id then names
    // refresh_layout_click.
    missingId: {
      id = R.id.refresh_layout_click;
      MaterialRippleLayout refreshLayoutClick = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutClick == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a different root type fails with ClassCastException
      // even when the child is present.
      return new NoSubscriptionAvailableBinding((RelativeLayout) rootView, refreshLayoutClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
