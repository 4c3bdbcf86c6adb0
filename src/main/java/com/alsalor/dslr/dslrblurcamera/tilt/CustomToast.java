package com.alsalor.dslr.dslrblurcamera.tilt;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toast for the tilt screen's notices.
 */
class CustomToast {
    static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
