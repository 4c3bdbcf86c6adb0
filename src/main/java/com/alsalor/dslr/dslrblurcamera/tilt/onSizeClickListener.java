package com.alsalor.dslr.dslrblurcamera.tilt;

import android.view.View;

/**
 * Toggles between limited and full-size rendering of the loaded picture. It works only while a
 * picture is loaded, because the toast reads oldBitmap.
 */
class onSizeClickListener implements View.OnClickListener {
    final TiltActivity tiltActivity;

    onSizeClickListener(TiltActivity tiltActivity) {
        this.tiltActivity = tiltActivity;
    }

    @Override
    public void onClick(View view) {
        this.tiltActivity.camView.shouldScaleBitmap = !this.tiltActivity.camView.shouldScaleBitmap;
        // resizedBitmap is reapplied so that the new size limit takes effect.
        this.tiltActivity.camView.setBitmap(this.tiltActivity.camView.resizedBitmap);
        this.tiltActivity.adjustFilter();
        CustomToast.showToast(this.tiltActivity, (this.tiltActivity.camView.shouldScaleBitmap ? "Limit size\n" : "Full size\n") +  this.tiltActivity.camView.oldBitmap.getWidth() + "x" + this.tiltActivity.camView.oldBitmap.getHeight());
    }
}
