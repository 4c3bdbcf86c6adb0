package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A double tap puts the bar back to its starting value, and marks the touch as consumed so the
 * SeekBar does not move it again.
 */
class SeekBarProgressChangeListener extends GestureDetector.SimpleOnGestureListener {
    final TiltActivity tiltActivity;
    final SeekBar seekBar;
    final int startProgress;
    final boolean[] isConsumed;

    SeekBarProgressChangeListener(TiltActivity tiltActivity, SeekBar seekBar, int startProgress, boolean[] isConsumed) {
        this.tiltActivity = tiltActivity;
        this.seekBar = seekBar;
        this.startProgress = startProgress;
        this.isConsumed = isConsumed;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        this.seekBar.setProgress(this.startProgress);
        this.isConsumed[0] = true;
        return true;
    }
}
