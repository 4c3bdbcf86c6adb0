package com.alsalor.dslr.dslrblurcamera.editor;

import android.content.Context;
import android.util.AttributeSet;

import com.alsalor.dslr.dslrblurcamera.fancyBlur.imagemode.android.ImageViewTouchAndDraw;

/**
 * The auto-blur editor's photo: the pattern blur editor's zoomable view. In IMAGE mode it pans
 * and zooms; otherwise MainActivity paints the strokes.
 */
public class TouchImageView extends ImageViewTouchAndDraw {

    public TouchImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
