package com.alsalor.dslr.dslrblurcamera.blureffects;

import android.content.Context;

public class PhotoBlurConstant {

    /**
     * Density-independent pixels to whole screen pixels, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
