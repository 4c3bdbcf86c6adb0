/*
 * Binds the two views of the shareimage_header layout, layoutBack and layoutHome, to fields of a
 * binding whose root is a RelativeLayout. Inflating goes through bind, which looks both views up
 * and throws if either is missing. ShareimageBinding.bind also calls bind directly on the header
 * child it finds.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class ShareimageHeaderBinding implements ViewBinding {
    public final RelativeLayout layoutBack;
    public final RelativeLayout layoutHome;
    private final RelativeLayout rootView;

    private ShareimageHeaderBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.layoutBack = relativeLayout2;
        this.layoutHome = relativeLayout3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ShareimageHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ShareimageHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater from adding the view, so the returned view is the
        // header root. Adding it to viewGroup when asked happens on the next line.
        View inflate = layoutInflater.inflate(R.layout.shareimage_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ShareimageHeaderBinding bind(View view) {
        // If layout_back is missing, id is still R.id.layout_back when control reaches the throw,
        // so the message names it; the same holds for layout_home.
        int id = R.id.layout_back;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (relativeLayout != null) {
            id = R.id.layout_home;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout2 != null) {
                return new ShareimageHeaderBinding((RelativeLayout) view, relativeLayout, relativeLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
