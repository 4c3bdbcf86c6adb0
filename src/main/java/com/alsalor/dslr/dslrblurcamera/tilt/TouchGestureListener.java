/*
 * Sends each touch on the camera view to the pinch detector, then the gesture detector, then the
 * activity's overlay handler. It always returns true, which claims the down event so that later
 * moves and the release still arrive here.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

class TouchGestureListener implements View.OnTouchListener {
    final GestureDetector gestureDetector;
    final ScaleGestureDetector scaleGestureDetector;
    final TiltActivity tiltActivity;

    TouchGestureListener(TiltActivity tiltActivity, ScaleGestureDetector scaleGestureDetector, GestureDetector gestureDetector) {
        this.tiltActivity = tiltActivity;
        this.scaleGestureDetector = scaleGestureDetector;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.scaleGestureDetector.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        this.tiltActivity.handleTouchEvent(event);
        return true;
    }

}
