/*
 * Declares the data-binding type for the remove-subscription dialog layout, exposing seven views
 * as final fields that a concrete subclass fills in. Every inflate and bind overload resolves to
 * one of the library's ViewDataBinding entry points, keyed on R.layout.remove_sub_dialog. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers
 * therefore receive an instance of whatever subclass the library maps to that layout, typed as
 * this class.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alsalor.dslr.dslrblurcamera.R;

public abstract class RemoveSubDialogBinding extends ViewDataBinding {

    @NonNull
        public final ImageView cancelSub;

    @NonNull
        public final ImageView ivCrown;

    @NonNull
        public final LinearLayout lblFeature;

    @NonNull
        public final LinearLayout leaveLayout;

    @NonNull
        public final ImageView leaveNo;

    @NonNull
        public final LinearLayout unlockTheme;

    @NonNull
        public final LinearLayout unlockTheme1;

    /**
     * _localFieldCount tells the base class how many observable fields the binding tracks; this
     * constructor forwards it unchanged along with the root and the component.
     */
    protected RemoveSubDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cancelSub, ImageView ivCrown, LinearLayout lblFeature, LinearLayout leaveLayout,
        ImageView leaveNo, LinearLayout unlockTheme, LinearLayout unlockTheme1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSub = cancelSub;
        this.ivCrown = ivCrown;
        this.lblFeature = lblFeature;
        this.leaveLayout = leaveLayout;
        this.leaveNo = leaveNo;
        this.unlockTheme = unlockTheme;
        this.unlockTheme1 = unlockTheme1;
    }

  @NonNull
  public static RemoveSubDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, supplying the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveSubDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates R.layout.remove_sub_dialog, then creates and returns its binding; the
    // parent and attach flag are passed straight through.
    return ViewDataBinding.<RemoveSubDialogBinding>inflateInternal(inflater, R.layout.remove_sub_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RemoveSubDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoveSubDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking path but fixed to a null parent and no attaching.
    return ViewDataBinding.<RemoveSubDialogBinding>inflateInternal(inflater, R.layout.remove_sub_dialog, null, false, component);
  }

  public static RemoveSubDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoveSubDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class's static bind with this layout's id and casts the result to this type.
    return (RemoveSubDialogBinding)bind(component, view, R.layout.remove_sub_dialog);
  }
}
