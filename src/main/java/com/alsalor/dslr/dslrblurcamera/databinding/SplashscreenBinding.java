/*
 * Wraps the splashscreen layout, whose root is a RelativeLayout, in a binding that exposes only
 * that root through getRoot. No child views are looked up, so bind only rejects a null view and
 * casts it.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.alsalor.dslr.dslrblurcamera.R;

public final class SplashscreenBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private SplashscreenBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SplashscreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SplashscreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.splashscreen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws a NullPointerException with the message rootView; a view that is not a
     * RelativeLayout fails at the cast instead.
     */
    public static SplashscreenBinding bind(View view) {
        if (view != null) {
            return new SplashscreenBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
