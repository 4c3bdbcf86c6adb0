/*
 * Handles the error dialog's Cancel button; its click does nothing beyond the dialog's own
 * dismissal.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.content.DialogInterface;

class CancelClickListener
        implements DialogInterface.OnClickListener {

    final CamaraErrorDialog errorDialog;

    CancelClickListener(CamaraErrorDialog errorDialog) {
        this.errorDialog = errorDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
