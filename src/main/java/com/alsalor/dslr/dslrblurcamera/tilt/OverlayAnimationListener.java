package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the overlay once its fade-out ends, and lets the renderer stop waiting for each blur pass.
 */
class OverlayAnimationListener
        implements Animation.AnimationListener {

    final TiltActivity tiltActivity;

    OverlayAnimationListener(TiltActivity tiltActivity) {
        this.tiltActivity = tiltActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.tiltActivity.camOverLayView.setVisibility(View.INVISIBLE);
        this.tiltActivity.camView.isOverlayShown = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
