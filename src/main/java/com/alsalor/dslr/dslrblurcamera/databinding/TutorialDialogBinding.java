/*
 * Binds the tutorial_dialog layout, which holds six check boxes, an ImageView kept in ok and a
 * TextView kept in txtFree under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up the eight children in a fixed order and builds the binding only when all of them are
 * present. The fields are final and are set once by the private constructor, so a binding always
 * refers to views of the one root it was built from.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;

public final class TutorialDialogBinding implements ViewBinding {
    public final CheckBox ckBoxBlurtype;
    public final CheckBox ckBoxCirclr;
    public final CheckBox ckBoxFree;
    public final CheckBox ckBoxLinear;
    public final CheckBox ckBoxPblur;
    public final CheckBox ckBoxPfocus;
    public final ImageView ok;
    private final LinearLayout rootView;
    public final TextView txtFree;

    private TutorialDialogBinding(LinearLayout linearLayout, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, CheckBox checkBox6, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.ckBoxBlurtype = checkBox;
        this.ckBoxCirclr = checkBox2;
        this.ckBoxFree = checkBox3;
        this.ckBoxLinear = checkBox4;
        this.ckBoxPblur = checkBox5;
        this.ckBoxPfocus = checkBox6;
        this.ok = imageView;
        this.txtFree = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TutorialDialogBinding inflate(LayoutInflater layoutInflater) {
        // Same as the three-argument form, with no parent and no attaching.
        return inflate(layoutInflater, null, false);
    }

    public static TutorialDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A given parent only supplies layout params here. Attaching is done by addView below,
        // which needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.tutorial_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TutorialDialogBinding bind(View view) {
        // Each lookup overwrites id before it runs, so on the first null result id names the
        // missing view. For instance, with ckBox_linear absent, the first three lookups succeed,
        // the fourth returns null, and the exception reports R.id.ckBox_linear; the later views
        // are never searched.
        int id = R.id.ckBox_blurtype;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (checkBox != null) {
            id = R.id.ckBox_circlr;
            CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox2 != null) {
                id = R.id.ckBox_free;
                CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(view, id);
                if (checkBox3 != null) {
                    id = R.id.ckBox_linear;
                    CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(view, id);
                    if (checkBox4 != null) {
                        id = R.id.ckBox_pblur;
                        CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(view, id);
                        if (checkBox5 != null) {
                            id = R.id.ckBox_pfocus;
                            CheckBox checkBox6 = (CheckBox) ViewBindings.findChildViewById(view, id);
                            if (checkBox6 != null) {
                                id = R.id.ok;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    id = R.id.txt_free;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView != null) {
                                        // The root must be a LinearLayout for this cast to
                                        // succeed.
                                        return new TutorialDialogBinding((LinearLayout) view, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, imageView, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the view whose lookup failed, not the root's.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
