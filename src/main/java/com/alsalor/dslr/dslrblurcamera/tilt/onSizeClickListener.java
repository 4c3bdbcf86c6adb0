package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.View;

/**
 * Toggles between limited and full-size rendering of the loaded picture. It works only while a
 * picture is loaded, because the toast reads displayBitmap.
 */
class onSizeClickListener implements View.OnClickListener {
    final TiltActivity tiltActivity;

    onSizeClickListener(TiltActivity tiltActivity) {
        this.tiltActivity = tiltActivity;
    }

    @Override
    public void onClick(View view) {
        this.tiltActivity.camView.shouldScaleBitmap = !this.tiltActivity.camView.shouldScaleBitmap;
        // sourceBitmap is reapplied so that the new size limit takes effect.
        this.tiltActivity.camView.setBitmap(this.tiltActivity.camView.sourceBitmap);
        this.tiltActivity.adjustFilter();
        CustomToast.showToast(this.tiltActivity, (this.tiltActivity.camView.shouldScaleBitmap ? "Limit size\n" : "Full size\n") +  this.tiltActivity.camView.displayBitmap.getWidth() + "x" + this.tiltActivity.camView.displayBitmap.getHeight());
    }
}
