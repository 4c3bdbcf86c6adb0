package com.alsalor.dslr.dslrblurcamera.tilt;

import android.graphics.Bitmap;

/**
 * Receives one captured frame on the GL thread. The bitmap is recycled after the call returns.
 */
interface FramebufferHandler {
    void getBitmap(Bitmap bitmap);
}
