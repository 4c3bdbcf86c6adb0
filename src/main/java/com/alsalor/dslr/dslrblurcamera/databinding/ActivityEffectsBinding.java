/*
 * Binds the views of the R.layout.activity_effects layout to typed final fields, so callers reach
 * each view without findViewById or casts. Either inflate overload inflates that layout and hands
 * the root to bind. bind looks up every required child by ID in a fixed order, builds one nested
 * LayoutAllSeekbarsBinding for llf, and passes all the results to the private constructor. If any
 * lookup returns null, bind stops there and throws a NullPointerException naming the missing
 * resource, so a returned instance never holds a view that lookup failed to find. The object only
 * keeps references and does no work after construction.
 */
package com.alsalor.dslr.dslrblurcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerBlurEraserView;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerCircleView;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerCutBlurView;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerEraserView;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerRectView;

/**
 * Instances come only through the static bind path, because the constructor is private; the
 * ViewBinding contract here is just getRoot.
 */
public final class ActivityEffectsBinding implements ViewBinding {
    /**
     * Private, unlike the view fields; it is exposed only through getRoot with its concrete
     * RelativeLayout type, and bind gets it by casting the view passed in.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below holds one view that bind found under its own resource ID. Field
     * names mostly follow the ID with underscores turned to camel case, so clear_seek becomes
     * clearSeek, but not always, as layErase2 shows.
     */
    @NonNull
    public final FrameLayout admobBannerView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RelativeLayout bottomAd;

    /**
     * clearSeek and clearSeek1 come from the separate IDs clear_seek and clear_seek1, so they are
     * distinct SeekBar objects and a listener set on one does not reach the other.
     */
    @NonNull
    public final SeekBar clearSeek;

    @NonNull
    public final SeekBar clearSeek1;

    @NonNull
    public final RelativeLayout completeImage;

    @NonNull
    public final RelativeLayout done;

    /**
     * The three drawer fields are typed as the app's own classes from the blureffects package, so
     * the layout must declare those classes, or subclasses, at these IDs. A view of another type
     * at the same ID throws ClassCastException in bind rather than counting as missing.
     */
    @NonNull
    public final DrawerEraserView drawEraserView;

    @NonNull
    public final DrawerRectView drawRectView;

    /**
     * drawView is declared as DrawerCircleView rather than a general drawer type, so only that
     * class's members are reachable through this field.
     */
    @NonNull
    public final DrawerCircleView drawView;

    @NonNull
    public final HorizontalScrollView footer;

    @NonNull
    public final ImageView imageView;

    /**
     * The six img fields are separate ImageViews found by six distinct IDs; nothing here links one
     * to another or keeps track of a selected one.
     */
    @NonNull
    public final ImageView img1Circular;

    @NonNull
    public final ImageView img2Linear;

    @NonNull
    public final ImageView img3PointFocus;

    @NonNull
    public final ImageView img4PointBlur;

    @NonNull
    public final ImageView img5BlurType;

    @NonNull
    public final ImageView img6FreeStyle;

    /**
     * layBlrType is bound to lay_blrType, while layBlurType further down is bound to layBlurType.
     * These are two IDs and two views, so the near-identical names must not be swapped.
     */
    @NonNull
    public final RelativeLayout layBlrType;

    @NonNull
    public final RelativeLayout layBlurErase;

    @NonNull
    public final RelativeLayout layBlurType;

    @NonNull
    public final RelativeLayout layCircle;

    /**
     * layCut is a LinearLayout, while layCute is a RelativeLayout bound from a different ID,
     * layCute.
     */
    @NonNull
    public final LinearLayout layCut;

    @NonNull
    public final RelativeLayout layCutInside;

    @NonNull
    public final RelativeLayout layCutOutside;

    @NonNull
    public final RelativeLayout layCute;

    @NonNull
    public final RelativeLayout layErase;

    @NonNull
    public final RelativeLayout layErase1;

    /**
     * layErase2 is bound to R.id.layErase, while the field layErase is bound to R.id.lay_erase.
     * The field names here do not map to the IDs one to one.
     */
    @NonNull
    public final RelativeLayout layErase2;

    @NonNull
    public final RelativeLayout layRect;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout ll1;

    /**
     * Unlike the other fields, llf holds a nested binding rather than a View, so the views inside
     * that included layout are reached through that binding's own members.
     */
    @NonNull
    public final LayoutAllSeekbarsBinding llf;

    @NonNull
    public final LinearLayout logoLl;

    @NonNull
    public final SeekBar maskSeek;

    @NonNull
    public final SeekBar maskSeek1;

    @NonNull
    public final DrawerBlurEraserView myBlurEraserView;

    @NonNull
    public final DrawerCutBlurView myCutBlurView;

    /**
     * overlayImage and imageView are two distinct ImageViews found by the IDs overlay_image and
     * imageView.
     */
    @NonNull
    public final ImageView overlayImage;

    @NonNull
    public final ImageView premiumFreestyle;

    /**
     * redo, redo1 and redo2 are Buttons, while txtRedo, txtRedo1 and txtRedo2 are separate
     * TextViews. Each is found on its own, so nothing here ties a button to its label; the same
     * holds for the undo fields.
     */
    @NonNull
    public final Button redo;

    @NonNull
    public final Button redo1;

    @NonNull
    public final Button redo2;

    /**
     * The five seek fields are separate SeekBars matched to IDs with the same spelling, including
     * seek_gausian and seek_pixcel. Renaming such an ID in the layout without matching it here
     * makes bind throw.
     */
    @NonNull
    public final SeekBar seekBox;

    @NonNull
    public final SeekBar seekGausian;

    @NonNull
    public final SeekBar seekLine;

    @NonNull
    public final SeekBar seekMotion;

    @NonNull
    public final SeekBar seekPixcel;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final TextView txtInside;

    @NonNull
    public final TextView txtOpacty;

    @NonNull
    public final TextView txtOutside;

    @NonNull
    public final TextView txtRedo;

    @NonNull
    public final TextView txtRedo1;

    @NonNull
    public final TextView txtRedo2;

    @NonNull
    public final TextView txtSize;

    @NonNull
    public final TextView txtSize1;

    @NonNull
    public final TextView txtUndo;

    @NonNull
    public final TextView txtUndo1;

    @NonNull
    public final TextView txtUndo2;

    @NonNull
    public final Button undo;

    @NonNull
    public final Button undo1;

    @NonNull
    public final Button undo2;

    @NonNull
    public final View v1;

    private ActivityEffectsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout admobBannerView,
            @NonNull ImageView back, @NonNull RelativeLayout bottomAd, @NonNull SeekBar clearSeek,
            @NonNull SeekBar clearSeek1, @NonNull RelativeLayout completeImage, @NonNull RelativeLayout done,
            @NonNull DrawerEraserView drawEraserView, @NonNull DrawerRectView drawRectView,
            @NonNull DrawerCircleView drawView, @NonNull HorizontalScrollView footer, @NonNull ImageView imageView,
            @NonNull ImageView img1Circular, @NonNull ImageView img2Linear, @NonNull ImageView img3PointFocus,
            @NonNull ImageView img4PointBlur, @NonNull ImageView img5BlurType, @NonNull ImageView img6FreeStyle,
            @NonNull RelativeLayout layBlrType, @NonNull RelativeLayout layBlurErase,
            @NonNull RelativeLayout layBlurType, @NonNull RelativeLayout layCircle, @NonNull LinearLayout layCut,
            @NonNull RelativeLayout layCutInside, @NonNull RelativeLayout layCutOutside,
            @NonNull RelativeLayout layCute, @NonNull RelativeLayout layErase, @NonNull RelativeLayout layErase1,
            @NonNull RelativeLayout layErase2, @NonNull RelativeLayout layRect, @NonNull LinearLayout ll,
            @NonNull LinearLayout ll1, @NonNull LayoutAllSeekbarsBinding llf, @NonNull LinearLayout logoLl,
            @NonNull SeekBar maskSeek, @NonNull SeekBar maskSeek1, @NonNull DrawerBlurEraserView myBlurEraserView,
            @NonNull DrawerCutBlurView myCutBlurView, @NonNull ImageView overlayImage,
            @NonNull ImageView premiumFreestyle, @NonNull Button redo, @NonNull Button redo1, @NonNull Button redo2,
            @NonNull SeekBar seekBox, @NonNull SeekBar seekGausian, @NonNull SeekBar seekLine,
            @NonNull SeekBar seekMotion, @NonNull SeekBar seekPixcel, @NonNull RelativeLayout topBar,
            @NonNull TextView txtInside, @NonNull TextView txtOpacty, @NonNull TextView txtOutside,
            @NonNull TextView txtRedo, @NonNull TextView txtRedo1, @NonNull TextView txtRedo2,
            @NonNull TextView txtSize, @NonNull TextView txtSize1, @NonNull TextView txtUndo,
            @NonNull TextView txtUndo1, @NonNull TextView txtUndo2, @NonNull Button undo, @NonNull Button undo1,
            @NonNull Button undo2, @NonNull View v1) {
        // Every field is final and is assigned exactly once here, so a binding never changes which
        // views it refers to after construction.
        this.rootView = rootView;
        this.admobBannerView = admobBannerView;
        this.back = back;
        this.bottomAd = bottomAd;
        this.clearSeek = clearSeek;
        this.clearSeek1 = clearSeek1;
        this.completeImage = completeImage;
        this.done = done;
        this.drawEraserView = drawEraserView;
        this.drawRectView = drawRectView;
        this.drawView = drawView;
        this.footer = footer;
        this.imageView = imageView;
        this.img1Circular = img1Circular;
        this.img2Linear = img2Linear;
        this.img3PointFocus = img3PointFocus;
        this.img4PointBlur = img4PointBlur;
        this.img5BlurType = img5BlurType;
        this.img6FreeStyle = img6FreeStyle;
        this.layBlrType = layBlrType;
        this.layBlurErase = layBlurErase;
        this.layBlurType = layBlurType;
        this.layCircle = layCircle;
        this.layCut = layCut;
        this.layCutInside = layCutInside;
        this.layCutOutside = layCutOutside;
        this.layCute = layCute;
        this.layErase = layErase;
        this.layErase1 = layErase1;
        this.layErase2 = layErase2;
        this.layRect = layRect;
        this.ll = ll;
        this.ll1 = ll1;
        this.llf = llf;
        this.logoLl = logoLl;
        this.maskSeek = maskSeek;
        this.maskSeek1 = maskSeek1;
        this.myBlurEraserView = myBlurEraserView;
        this.myCutBlurView = myCutBlurView;
        this.overlayImage = overlayImage;
        this.premiumFreestyle = premiumFreestyle;
        this.redo = redo;
        this.redo1 = redo1;
        this.redo2 = redo2;
        this.seekBox = seekBox;
        this.seekGausian = seekGausian;
        this.seekLine = seekLine;
        this.seekMotion = seekMotion;
        this.seekPixcel = seekPixcel;
        this.topBar = topBar;
        this.txtInside = txtInside;
        this.txtOpacty = txtOpacty;
        this.txtOutside = txtOutside;
        this.txtRedo = txtRedo;
        this.txtRedo1 = txtRedo1;
        this.txtRedo2 = txtRedo2;
        this.txtSize = txtSize;
        this.txtSize1 = txtSize1;
        this.txtUndo = txtUndo;
        this.txtUndo1 = txtUndo1;
        this.txtUndo2 = txtUndo2;
        this.undo = undo;
        this.undo1 = undo1;
        this.undo2 = undo2;
        this.v1 = v1;
    }

    /**
     * Returns the same view bind received, narrowed to RelativeLayout; every public view field
     * refers to a view found under it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout_ attributes therefore get no
     * parent to build LayoutParams from, and the caller must place the returned root in a
     * hierarchy itself.
     */
    @NonNull
    public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on
     * it.
     */
    @NonNull
    public static ActivityEffectsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while asking the inflater not to attach lets it build LayoutParams suited
        // to parent from the root's layout attributes. Attachment is left to the explicit step
        // below, so the view is added at most once.
        View root = inflater.inflate(R.layout.activity_effects, parent, false);
        if (attachToParent) {
            // addView uses the LayoutParams set during inflation. This runs before bind, so if
            // bind then throws, the root is already attached to parent.
            parent.addView(root);
        }
        // Any required view missing from the inflated layout surfaces here as the
        // NullPointerException thrown by bind.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, not only on one from inflate. rootView
     * must be a RelativeLayout, because it is cast to that type when the binding is built.
     */
    @NonNull
    public static ActivityEffectsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its ID left in `id`.
        int id;
        // Worked trace: if back is absent, id is set to R.id.back and the lookup returns null. The
        // break then skips every later lookup and the constructor, and control resumes after the
        // block with id still equal to R.id.back.
        missingId: {
            // id is assigned before each lookup and never after it, so at any break it holds the
            // ID that failed, not the one checked before.
            id = R.id.admobBannerView;
            // A null result, meaning no view with this ID was found under rootView, is the only
            // condition tested. A view that is present but of the wrong type throws
            // ClassCastException on assignment instead.
            FrameLayout admobBannerView = ViewBindings.findChildViewById(rootView, id);
            if (admobBannerView == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bottomAd;
            RelativeLayout bottomAd = ViewBindings.findChildViewById(rootView, id);
            if (bottomAd == null) {
                break missingId;
            }

            id = R.id.clear_seek;
            SeekBar clearSeek = ViewBindings.findChildViewById(rootView, id);
            if (clearSeek == null) {
                break missingId;
            }

            id = R.id.clear_seek1;
            SeekBar clearSeek1 = ViewBindings.findChildViewById(rootView, id);
            if (clearSeek1 == null) {
                break missingId;
            }

            id = R.id.complete_image;
            RelativeLayout completeImage = ViewBindings.findChildViewById(rootView, id);
            if (completeImage == null) {
                break missingId;
            }

            id = R.id.done;
            RelativeLayout done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.drawEraserView;
            DrawerEraserView drawEraserView = ViewBindings.findChildViewById(rootView, id);
            if (drawEraserView == null) {
                break missingId;
            }

            id = R.id.drawRectView;
            DrawerRectView drawRectView = ViewBindings.findChildViewById(rootView, id);
            if (drawRectView == null) {
                break missingId;
            }

            id = R.id.drawView;
            DrawerCircleView drawView = ViewBindings.findChildViewById(rootView, id);
            if (drawView == null) {
                break missingId;
            }

            id = R.id.footer;
            HorizontalScrollView footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.img1Circular;
            ImageView img1Circular = ViewBindings.findChildViewById(rootView, id);
            if (img1Circular == null) {
                break missingId;
            }

            id = R.id.img2Linear;
            ImageView img2Linear = ViewBindings.findChildViewById(rootView, id);
            if (img2Linear == null) {
                break missingId;
            }

            id = R.id.img3PointFocus;
            ImageView img3PointFocus = ViewBindings.findChildViewById(rootView, id);
            if (img3PointFocus == null) {
                break missingId;
            }

            id = R.id.img4PointBlur;
            ImageView img4PointBlur = ViewBindings.findChildViewById(rootView, id);
            if (img4PointBlur == null) {
                break missingId;
            }

            id = R.id.img5BlurType;
            ImageView img5BlurType = ViewBindings.findChildViewById(rootView, id);
            if (img5BlurType == null) {
                break missingId;
            }

            id = R.id.img6FreeStyle;
            ImageView img6FreeStyle = ViewBindings.findChildViewById(rootView, id);
            if (img6FreeStyle == null) {
                break missingId;
            }

            id = R.id.lay_blrType;
            RelativeLayout layBlrType = ViewBindings.findChildViewById(rootView, id);
            if (layBlrType == null) {
                break missingId;
            }

            id = R.id.layBlurErase;
            RelativeLayout layBlurErase = ViewBindings.findChildViewById(rootView, id);
            if (layBlurErase == null) {
                break missingId;
            }

            id = R.id.layBlurType;
            RelativeLayout layBlurType = ViewBindings.findChildViewById(rootView, id);
            if (layBlurType == null) {
                break missingId;
            }

            id = R.id.layCircle;
            RelativeLayout layCircle = ViewBindings.findChildViewById(rootView, id);
            if (layCircle == null) {
                break missingId;
            }

            id = R.id.lay_cut;
            LinearLayout layCut = ViewBindings.findChildViewById(rootView, id);
            if (layCut == null) {
                break missingId;
            }

            id = R.id.lay_cutInside;
            RelativeLayout layCutInside = ViewBindings.findChildViewById(rootView, id);
            if (layCutInside == null) {
                break missingId;
            }

            id = R.id.lay_cutOutside;
            RelativeLayout layCutOutside = ViewBindings.findChildViewById(rootView, id);
            if (layCutOutside == null) {
                break missingId;
            }

            id = R.id.layCute;
            RelativeLayout layCute = ViewBindings.findChildViewById(rootView, id);
            if (layCute == null) {
                break missingId;
            }

            id = R.id.lay_erase;
            RelativeLayout layErase = ViewBindings.findChildViewById(rootView, id);
            if (layErase == null) {
                break missingId;
            }

            id = R.id.lay_erase1;
            RelativeLayout layErase1 = ViewBindings.findChildViewById(rootView, id);
            if (layErase1 == null) {
                break missingId;
            }

            // Here the field layErase2 takes R.id.layErase; the field layErase was filled from
            // R.id.lay_erase above.
            id = R.id.layErase;
            RelativeLayout layErase2 = ViewBindings.findChildViewById(rootView, id);
            if (layErase2 == null) {
                break missingId;
            }

            id = R.id.layRect;
            RelativeLayout layRect = ViewBindings.findChildViewById(rootView, id);
            if (layRect == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.llf;
            // Fetched as a plain View because only its presence is checked at this point; typed
            // access comes from the nested binding built on the next step.
            View llf = ViewBindings.findChildViewById(rootView, id);
            if (llf == null) {
                break missingId;
            }
            // The nested bind runs at once, before logo_ll and the later IDs are looked up, so
            // whatever it raises comes ahead of any missing view further down this list.
            LayoutAllSeekbarsBinding binding_llf = LayoutAllSeekbarsBinding.bind(llf);

            id = R.id.logo_ll;
            LinearLayout logoLl = ViewBindings.findChildViewById(rootView, id);
            if (logoLl == null) {
                break missingId;
            }

            id = R.id.mask_seek;
            SeekBar maskSeek = ViewBindings.findChildViewById(rootView, id);
            if (maskSeek == null) {
                break missingId;
            }

            id = R.id.mask_seek1;
            SeekBar maskSeek1 = ViewBindings.findChildViewById(rootView, id);
            if (maskSeek1 == null) {
                break missingId;
            }

            id = R.id.myBlurEraserView;
            DrawerBlurEraserView myBlurEraserView = ViewBindings.findChildViewById(rootView, id);
            if (myBlurEraserView == null) {
                break missingId;
            }

            id = R.id.myCutBlurView;
            DrawerCutBlurView myCutBlurView = ViewBindings.findChildViewById(rootView, id);
            if (myCutBlurView == null) {
                break missingId;
            }

            // Same null check as the others; overlay_image is required even though a second
            // ImageView, imageView, is also bound.
            id = R.id.overlay_image;
            ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
            if (overlayImage == null) {
                break missingId;
            }

            id = R.id.premium_freestyle;
            ImageView premiumFreestyle = ViewBindings.findChildViewById(rootView, id);
            if (premiumFreestyle == null) {
                break missingId;
            }

            id = R.id.redo;
            Button redo = ViewBindings.findChildViewById(rootView, id);
            if (redo == null) {
                break missingId;
            }

            id = R.id.redo1;
            Button redo1 = ViewBindings.findChildViewById(rootView, id);
            if (redo1 == null) {
                break missingId;
            }

            id = R.id.redo2;
            Button redo2 = ViewBindings.findChildViewById(rootView, id);
            if (redo2 == null) {
                break missingId;
            }

            id = R.id.seek_box;
            SeekBar seekBox = ViewBindings.findChildViewById(rootView, id);
            if (seekBox == null) {
                break missingId;
            }

            id = R.id.seek_gausian;
            SeekBar seekGausian = ViewBindings.findChildViewById(rootView, id);
            if (seekGausian == null) {
                break missingId;
            }

            id = R.id.seek_line;
            SeekBar seekLine = ViewBindings.findChildViewById(rootView, id);
            if (seekLine == null) {
                break missingId;
            }

            id = R.id.seek_motion;
            SeekBar seekMotion = ViewBindings.findChildViewById(rootView, id);
            if (seekMotion == null) {
                break missingId;
            }

            id = R.id.seek_pixcel;
            SeekBar seekPixcel = ViewBindings.findChildViewById(rootView, id);
            if (seekPixcel == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.txtInside;
            TextView txtInside = ViewBindings.findChildViewById(rootView, id);
            if (txtInside == null) {
                break missingId;
            }

            // The ID is spelled txt_opacty, and the field name txtOpacty follows that spelling, so
            // a corrected spelling in the layout would need a matching change here.
            id = R.id.txt_opacty;
            TextView txtOpacty = ViewBindings.findChildViewById(rootView, id);
            if (txtOpacty == null) {
                break missingId;
            }

            id = R.id.txtOutside;
            TextView txtOutside = ViewBindings.findChildViewById(rootView, id);
            if (txtOutside == null) {
                break missingId;
            }

            id = R.id.txt_redo;
            TextView txtRedo = ViewBindings.findChildViewById(rootView, id);
            if (txtRedo == null) {
                break missingId;
            }

            id = R.id.txt_redo1;
            TextView txtRedo1 = ViewBindings.findChildViewById(rootView, id);
            if (txtRedo1 == null) {
                break missingId;
            }

            id = R.id.txt_redo2;
            TextView txtRedo2 = ViewBindings.findChildViewById(rootView, id);
            if (txtRedo2 == null) {
                break missingId;
            }

            id = R.id.txt_size;
            TextView txtSize = ViewBindings.findChildViewById(rootView, id);
            if (txtSize == null) {
                break missingId;
            }

            id = R.id.txt_size1;
            TextView txtSize1 = ViewBindings.findChildViewById(rootView, id);
            if (txtSize1 == null) {
                break missingId;
            }

            id = R.id.txt_undo;
            TextView txtUndo = ViewBindings.findChildViewById(rootView, id);
            if (txtUndo == null) {
                break missingId;
            }

            id = R.id.txt_undo1;
            TextView txtUndo1 = ViewBindings.findChildViewById(rootView, id);
            if (txtUndo1 == null) {
                break missingId;
            }

            id = R.id.txt_undo2;
            TextView txtUndo2 = ViewBindings.findChildViewById(rootView, id);
            if (txtUndo2 == null) {
                break missingId;
            }

            id = R.id.undo;
            Button undo = ViewBindings.findChildViewById(rootView, id);
            if (undo == null) {
                break missingId;
            }

            id = R.id.undo1;
            Button undo1 = ViewBindings.findChildViewById(rootView, id);
            if (undo1 == null) {
                break missingId;
            }

            id = R.id.undo2;
            Button undo2 = ViewBindings.findChildViewById(rootView, id);
            if (undo2 == null) {
                break missingId;
            }

            id = R.id.v1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // Reached only when every lookup above found a view. binding_llf is passed in place of
            // the raw llf view, and the RelativeLayout cast of rootView throws ClassCastException
            // if the root is of another type.
            return new ActivityEffectsBinding((RelativeLayout) rootView, admobBannerView, back, bottomAd, clearSeek,
                    clearSeek1, completeImage, done, drawEraserView, drawRectView, drawView, footer, imageView,
                    img1Circular, img2Linear, img3PointFocus, img4PointBlur, img5BlurType, img6FreeStyle, layBlrType,
                    layBlurErase, layBlurType, layCircle, layCut, layCutInside, layCutOutside, layCute, layErase,
                    layErase1, layErase2, layRect, ll, ll1, binding_llf, logoLl, maskSeek, maskSeek1, myBlurEraserView,
                    myCutBlurView, overlayImage, premiumFreestyle, redo, redo1, redo2, seekBox, seekGausian, seekLine,
                    seekMotion, seekPixcel, topBar, txtInside, txtOpacty, txtOutside, txtRedo, txtRedo1, txtRedo2,
                    txtSize, txtSize1, txtUndo, txtUndo1, txtUndo2, undo, undo1, undo2, v1);
        }
        // getResourceName returns the full package:type/entry name of the failing ID. For
        // R.id.back that is the app's package followed by :id/back, so the message points at the
        // exact layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID in lookup order is reported, because later views are never
        // checked. Fixing one missing view can therefore expose the next one on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
