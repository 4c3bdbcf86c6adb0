package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Dragging moves the sharp band with the finger: the center bar (1000 per view height, larger is
 * higher) moves by the vertical scroll distance.
 */
class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
    final TiltActivity tiltActivity;

    ScrollGestureListener(TiltActivity tiltActivity) {
        this.tiltActivity = tiltActivity;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        this.tiltActivity.sbCenter.setProgress(this.tiltActivity.sbCenter.getProgress() + Math.round(distanceY * 1000f / this.tiltActivity.camView.getHeight()));
        return true;
    }
}
