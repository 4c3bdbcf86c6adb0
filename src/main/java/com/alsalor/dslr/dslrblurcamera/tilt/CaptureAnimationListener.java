/*
 * Watches a capture animation and, once it ends, hides the flash view held by the
 * CaptureButtonClickListener it was built with; start and repeat events are ignored.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.View;
import android.view.animation.Animation;

class CaptureAnimationListener
        implements Animation.AnimationListener {

    final CaptureButtonClickListener captureButtonClickListener;

    CaptureAnimationListener(CaptureButtonClickListener captureButtonClickListener) {
        this.captureButtonClickListener = captureButtonClickListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE also removes the view from layout, not only from drawing.
        captureButtonClickListener.flashView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
