/*
 * Interface for a scale gesture detector: focus point, span and scale factor readings, progress
 * state and touch-event input.
 */
package com.alsalor.dslr.dslrblurcamera.fancyBlur.imagemode.android;

import android.view.MotionEvent;

public interface IScaleGestureDetector {

    float getFocusX();
    float getFocusY();

    float getScaleFactor();
    float getCurrentSpan();
    float getPreviousSpan();

    boolean isInProgress();


    boolean onTouchEvent(MotionEvent event);

}
