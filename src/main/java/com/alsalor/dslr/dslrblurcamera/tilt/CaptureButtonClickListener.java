package com.alsalor.dslr.dslrblurcamera.tilt;

import android.media.MediaActionSound;
import android.view.View;
import android.view.animation.AlphaAnimation;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Plays the shutter, flashes flashView, and asks camView for the next rendered frame, which is
 * saved as a JPEG in tiltActivity.saveDirectory: the picked picture's name with a time stamp, or IMG_ and
 * a time stamp.
 */
class CaptureButtonClickListener implements View.OnClickListener {
    final TiltActivity tiltActivity;
    final MediaActionSound mediaActionSound;
    final View flashView;

    CaptureButtonClickListener(TiltActivity tiltActivity, MediaActionSound mediaActionSound, View flashView) {
        this.tiltActivity = tiltActivity;
        this.mediaActionSound = mediaActionSound;
        this.flashView = flashView;
    }

    @Override
    public void onClick(View v) {
        this.mediaActionSound.play(MediaActionSound.SHUTTER_CLICK);
        this.flashView.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300L);
        animation.setAnimationListener(new CaptureAnimationListener(this));
        this.flashView.startAnimation(animation);
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        final File dest = new File(this.tiltActivity.saveDirectory, (this.tiltActivity.imageName != null ? this.tiltActivity.imageName + "_" : "IMG_") + stamp + ".jpg");
        this.tiltActivity.camView.setFramebufferHandler(bitmap -> this.tiltActivity.saveImageToFile(dest, bitmap));
    }
}
