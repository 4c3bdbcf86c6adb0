/*
 * Binds the wallpaper_activity_first layout, which holds a ViewPager, a MagicIndicator from the
 * magicindicator library, a ProgressBar and three RelativeLayouts under a RelativeLayout root.
 * inflate creates the view tree and passes it to bind. bind finds the six children in turn and
 * fails with the id of the first one it cannot find. The view fields are public and final, and
 * instances come only from bind because the constructor is private.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alsalor.dslr.dslrblurcamera.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WallpaperActivityFirstBinding implements ViewBinding {
    public final RelativeLayout backRelLayout;
    public final MagicIndicator magicIndicator;
    public final RelativeLayout noNetwork;
    public final ProgressBar progressBar;
    private final RelativeLayout rootView;
    public final RelativeLayout top;
    public final ViewPager viewpager;

    /**
     * Takes the root first, then the six children in the order bind finds them.
     */
    private WallpaperActivityFirstBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, MagicIndicator magicIndicator, RelativeLayout relativeLayout3, ProgressBar progressBar, RelativeLayout relativeLayout4, ViewPager viewPager) {
        this.rootView = relativeLayout;
        this.backRelLayout = relativeLayout2;
        this.magicIndicator = magicIndicator;
        this.noNetwork = relativeLayout3;
        this.progressBar = progressBar;
        this.top = relativeLayout4;
        this.viewpager = viewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static WallpaperActivityFirstBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WallpaperActivityFirstBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the new root rather than viewGroup;
        // viewGroup, if given, only shapes its layout params until the optional addView below.
        View inflate = layoutInflater.inflate(R.layout.wallpaper_activity_first, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WallpaperActivityFirstBinding bind(View view) {
        // id is reassigned just before each lookup, so after a null result it still names the view
        // that was not found. With all six present, the method returns before reaching the throw.
        int id = R.id.back_rel_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(view, id);
            if (magicIndicator != null) {
                id = R.id.no_network;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout2 != null) {
                    id = R.id.progressBar;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                    if (progressBar != null) {
                        id = R.id.top;
                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout3 != null) {
                            id = R.id.viewpager;
                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                            if (viewPager != null) {
                                // Casting the root requires it to be a RelativeLayout; the
                                // children were already cast as they were found.
                                return new WallpaperActivityFirstBinding((RelativeLayout) view, relativeLayout, magicIndicator, relativeLayout2, progressBar, relativeLayout3, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and reports that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
