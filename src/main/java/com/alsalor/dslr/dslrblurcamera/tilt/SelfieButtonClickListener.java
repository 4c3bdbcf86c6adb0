package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.View;

/**
 * Closes the picked picture: saving goes back to DCIM, and the camera and its switch return.
 */
class SelfieButtonClickListener implements View.OnClickListener {
    final TiltActivity tiltActivity;

    SelfieButtonClickListener(TiltActivity tiltActivity) {
        this.tiltActivity = tiltActivity;
    }

    @Override
    public void onClick(View view) {
        this.tiltActivity.camView.setBitmap(null);
        this.tiltActivity.saveDirectory = this.tiltActivity.directory;
        this.tiltActivity.imageName = null;
        this.tiltActivity.Selfi.setVisibility(View.VISIBLE);
        this.tiltActivity.camView.createCamera();
        this.tiltActivity.adjustFilter();
    }
}
