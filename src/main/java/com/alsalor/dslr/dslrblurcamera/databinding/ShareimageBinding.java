/*
 * Binds the views of the shareimage layout to typed fields so callers can reach them without
 * looking them up themselves. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which checks every
 * required child and builds the instance through the private constructor. The header part of the
 * layout is bound by passing its root view to ShareimageHeaderBinding.bind, so this binding holds
 * a nested header binding rather than the header's two views. A missing child stops the build with
 * an exception instead of leaving a null field.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class ShareimageBinding implements ViewBinding {
    public final FrameLayout admobBannerView;
    public final LinearLayout adsLay;
    public final RelativeLayout bottomShareLay;
    public final ImageView btnShare;
    public final ImageView btnShareFb;
    public final ImageView btnShareInsta;
    public final ImageView btnShareTwitter;
    public final ImageView imgbackground;
    /**
     * Holds the view found under R.id.layout; the field name differs from that id.
     */
    public final LinearLayout layout_2;
    private final RelativeLayout rootView;
    /**
     * Nested binding built from the child with R.id.shareimage_header, so its views are reached as
     * shareimageHeader.layoutBack and shareimageHeader.layoutHome.
     */
    public final ShareimageHeaderBinding shareimageHeader;

    /**
     * Private, so instances come only from bind; the root comes first and the children follow in
     * the order bind looks them up.
     */
    private ShareimageBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout2, ShareimageHeaderBinding shareimageHeaderBinding) {
        this.rootView = relativeLayout;
        this.admobBannerView = frameLayout;
        this.adsLay = linearLayout;
        this.bottomShareLay = relativeLayout2;
        this.btnShare = imageView;
        this.btnShareFb = imageView2;
        this.btnShareInsta = imageView3;
        this.btnShareTwitter = imageView4;
        this.imgbackground = imageView5;
        this.layout_2 = linearLayout2;
        this.shareimageHeader = shareimageHeaderBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ShareimageBinding inflate(LayoutInflater layoutInflater) {
        // Uses no parent, so the root gets no layout params from a container and is returned
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    public static ShareimageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here, so LayoutInflater returns the inflated root itself rather
        // than the parent. A given parent still supplies layout params, and attaching is done by
        // hand below, which needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.shareimage, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ShareimageBinding bind(View view) {
        // id always holds the id of the latest lookup, so when a lookup returns null the throw
        // after the nested checks names that exact view. For example, if btn_share_fb is absent,
        // control falls through with id equal to R.id.btn_share_fb and no later view is searched.
        int id = R.id.admobBannerView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.ads_lay;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.bottom_share_lay;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = R.id.btn_share;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.btn_share_fb;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            id = R.id.btn_share_insta;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView3 != null) {
                                id = R.id.btn_share_twitter;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView4 != null) {
                                    id = R.id.imgbackground;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView5 != null) {
                                        id = R.id.layout;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout2 != null) {
                                            id = R.id.shareimage_header;
                                            View findChildViewById = ViewBindings.findChildViewById(view, id);
                                            if (findChildViewById != null) {
                                                // The cast requires the root to be a RelativeLayout;
                                                // any other root fails with a ClassCastException.
                                                return new ShareimageBinding((RelativeLayout) view, frameLayout, linearLayout, relativeLayout, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout2, ShareimageHeaderBinding.bind(findChildViewById));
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
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
