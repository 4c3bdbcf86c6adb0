/*
 * Wraps the wallpaper_custom_progress_dialog layout, whose RelativeLayout root is the only view it
 * exposes, through getRoot. inflate builds the view and passes it to bind. bind performs no child
 * lookups and only checks for null before casting.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.alsalor.dslr.dslrblurcamera.R;

public final class WallpaperCustomProgressDialogBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private WallpaperCustomProgressDialogBinding(RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static WallpaperCustomProgressDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WallpaperCustomProgressDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // false stops the inflater from attaching, so the returned view is the root that bind
        // wraps.
        View inflate = layoutInflater.inflate(R.layout.wallpaper_custom_progress_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * A null view throws a NullPointerException with the message rootView; any view that is not a
     * RelativeLayout fails at the cast instead.
     */
    public static WallpaperCustomProgressDialogBinding bind(View view) {
        if (view != null) {
            return new WallpaperCustomProgressDialogBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
