package com.alsalor.dslr.dslrblurcamera.fancyBlur.imagemode.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An ImageViewTouch that zooms and pans only in TouchMode.IMAGE. In TouchMode.DRAW, the starting
 * mode, it leaves touches to its OnTouchListener, which draws.
 */
public class ImageViewTouchAndDraw extends ImageViewTouch {

    public enum TouchMode {IMAGE, DRAW}

    private TouchMode mTouchMode = TouchMode.DRAW;

    public ImageViewTouchAndDraw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawMode(TouchMode mode) {
        mTouchMode = mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchMode == TouchMode.IMAGE && super.onTouchEvent(event);
    }
}
