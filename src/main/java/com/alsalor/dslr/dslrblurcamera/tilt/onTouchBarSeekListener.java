/*
 * Intercepts touches on a filter seek bar. Each press resets the shared consumed flag, every bar
 * except saturation flashes the overlay, and the event is fed to a gesture detector. Returning the
 * flag lets the seek bar handle the touch itself until the detector marks it consumed.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class onTouchBarSeekListener implements View.OnTouchListener {
    final GestureDetector gestureDetector;
    final boolean[] isConsumed;
    final TiltActivity tiltActivity;

    onTouchBarSeekListener(TiltActivity tiltActivity, boolean[] isConsumed, GestureDetector gestureDetector) {
        this.tiltActivity = tiltActivity;
        this.isConsumed = isConsumed;
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            this.isConsumed[0] = false;
        }

        if(v != this.tiltActivity.sbSaturation) {
            this.tiltActivity.handleTouchEvent(event);
        }

        this.gestureDetector.onTouchEvent(event);
        return this.isConsumed[0];
    }
}
