package com.alsalor.dslr.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.alsalor.dslr.dslrblurcamera.blureffects.PhotoBlurConstant;

public class ImageUtils {

    public static int dpToPx(Context context, int dp) {
        return PhotoBlurConstant.dpToPx(context, dp);
    }

    /**
     * Scales the bitmap, up or down with its aspect kept, to the largest size that fits the
     * maxWidth x maxHeight box. A null bitmap gives null.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
