/*
 * Runnable posted to the UI thread when opening the camera fails; it shows an alert naming the
 * error's class, with Retry and Cancel buttons whose listeners each receive this object.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.app.AlertDialog;

class CamaraErrorDialog
        implements Runnable {

    final CameraView cameraView;
    final Throwable throwable;

    CamaraErrorDialog(CameraView cameraView, Throwable throwable) {
        this.cameraView = cameraView;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new
                AlertDialog.Builder(cameraView.getContext());
        builder.setTitle("Error");
        // Only the error's class name is shown, not its message.
        builder.setMessage("Failed to connect to camera.\n\n"
                + throwable.getClass().getName());
        builder.setPositiveButton("Retry", new RetryClickListener(this));
        builder.setNegativeButton("Cancel", new CancelClickListener(this));
        builder.create().show();
    }
}
