package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.ScaleGestureDetector;

/**
 * Pinching widens or narrows the sharp band with the fingers: the range bar (half the band, 1000
 * per view height) moves by the change in finger span.
 */
class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final TiltActivity tiltActivity;

    ScaleGestureListener(TiltActivity tiltActivity) {
        this.tiltActivity = tiltActivity;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float span = detector.getCurrentSpan() - detector.getPreviousSpan();
        this.tiltActivity.sbRange.setProgress(this.tiltActivity.sbRange.getProgress() + Math.round(span * 1000f / this.tiltActivity.camView.getHeight()));
        return true;
    }
}
