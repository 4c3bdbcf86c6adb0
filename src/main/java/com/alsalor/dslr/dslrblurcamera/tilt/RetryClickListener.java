package com.alsalor.dslr.dslrblurcamera.tilt;

import android.content.DialogInterface;

/**
 * Releases whatever the failed attempt left open, then opens the camera again.
 */
class RetryClickListener
        implements DialogInterface.OnClickListener {

    final CamaraErrorDialog errorDialog;

    RetryClickListener(CamaraErrorDialog errorDialog) {
        this.errorDialog = errorDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.errorDialog.cameraView.destroyCamera();
        this.errorDialog.cameraView.createCamera();
    }
}
