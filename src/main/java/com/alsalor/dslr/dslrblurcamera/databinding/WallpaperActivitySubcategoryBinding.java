/*
 * Binds the wallpaper_activity_subcategory layout, which holds three FloatingActionButtons and a
 * FloatingActionsMenu from the com.getbase floatingactionbutton library, plus a ViewPager, a
 * FrameLayout, a TextView, an ImageView and two RelativeLayouts. Callers either inflate it or pass
 * an existing root to bind. bind looks up the ten children in one fixed order and hands them, with
 * the root, to the private constructor. Any lookup that returns null stops the search and throws
 * with that view's resource name, so each child field of a returned binding is non-null.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.alsalor.dslr.dslrblurcamera.R;

public final class WallpaperActivitySubcategoryBinding implements ViewBinding {
    public final FloatingActionButton actionShare;
    public final FrameLayout admobBanner;
    public final FloatingActionButton buttonDownload;
    public final FloatingActionButton buttonSetWallpaper;
    public final RelativeLayout layouttop;
    /**
     * Holds the menu found under R.id.multiple_actions_down; the three buttons are separate
     * fields, each found by its own id.
     */
    public final FloatingActionsMenu multipleActionsDown;
    public final ViewPager pager;
    private final RelativeLayout rootView;
    public final TextView txtWallpaper;
    /**
     * wallpaperBackbutton is a RelativeLayout and wallpaperBackbutton1 is an ImageView; they come
     * from two distinct ids, wallpaper_backbutton and wallpaper_backbutton1.
     */
    public final RelativeLayout wallpaperBackbutton;
    public final ImageView wallpaperBackbutton1;

    /**
     * Private, so bind is the only way to build an instance; the arguments after the root follow
     * the lookup order in bind.
     */
    private WallpaperActivitySubcategoryBinding(RelativeLayout relativeLayout, FloatingActionButton floatingActionButton, FrameLayout frameLayout, FloatingActionButton floatingActionButton2, FloatingActionButton floatingActionButton3, RelativeLayout relativeLayout2, FloatingActionsMenu floatingActionsMenu, ViewPager viewPager, TextView textView, RelativeLayout relativeLayout3, ImageView imageView) {
        this.rootView = relativeLayout;
        this.actionShare = floatingActionButton;
        this.admobBanner = frameLayout;
        this.buttonDownload = floatingActionButton2;
        this.buttonSetWallpaper = floatingActionButton3;
        this.layouttop = relativeLayout2;
        this.multipleActionsDown = floatingActionsMenu;
        this.pager = viewPager;
        this.txtWallpaper = textView;
        this.wallpaperBackbutton = relativeLayout3;
        this.wallpaperBackbutton1 = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static WallpaperActivitySubcategoryBinding inflate(LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the returned root has no container
        // layout params.
        return inflate(layoutInflater, null, false);
    }

    public static WallpaperActivitySubcategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself, so the value returned is always the
        // layout's own root. addView below does the attaching and needs a non-null viewGroup when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.wallpaper_activity_subcategory, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WallpaperActivitySubcategoryBinding bind(View view) {
        // id is updated before each lookup so that the throw at the end reports the view that was
        // missing. If, say, the pager is absent, the first six lookups succeed, the seventh
        // returns null, and the message names R.id.pager.
        int id = R.id.action_share;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
        if (floatingActionButton != null) {
            id = R.id.admob_banner;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.button_download;
                FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                if (floatingActionButton2 != null) {
                    id = R.id.button_set_wallpaper;
                    FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewBindings.findChildViewById(view, id);
                    if (floatingActionButton3 != null) {
                        id = R.id.layouttop;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                        if (relativeLayout != null) {
                            id = R.id.multiple_actions_down;
                            FloatingActionsMenu floatingActionsMenu = (FloatingActionsMenu) ViewBindings.findChildViewById(view, id);
                            if (floatingActionsMenu != null) {
                                id = R.id.pager;
                                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
                                if (viewPager != null) {
                                    id = R.id.txt_wallpaper;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        id = R.id.wallpaper_backbutton;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (relativeLayout2 != null) {
                                            id = R.id.wallpaper_backbutton1;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView != null) {
                                                // The cast of the root to RelativeLayout fails with
                                                // a ClassCastException for any other root type.
                                                return new WallpaperActivitySubcategoryBinding((RelativeLayout) view, floatingActionButton, frameLayout, floatingActionButton2, floatingActionButton3, relativeLayout, floatingActionsMenu, viewPager, textView, relativeLayout2, imageView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
