package com.alsalor.dslr.dslrblurcamera.fancyBlur.utils;

import android.graphics.Bitmap;

/**
 * Box blur on the pixels: a horizontal pass then a vertical pass, each the mean of the 2 * radius
 * + 1 pixels around it (edge pixels repeat), kept as running sums.
 */
public class BlurFilter {

    /**
     * Returns a new mutable ARGB_8888 bitmap of the same size; the source stays untouched.
     */
    public Bitmap fastblur(Bitmap sentBitmap, int radius) {
        int w = sentBitmap.getWidth(), h = sentBitmap.getHeight();
        int[] pixels = new int[w * h], temp = new int[w * h];
        sentBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        if (radius > 0) {
            blurLines(pixels, temp, h, w, w, 1, radius);
            blurLines(temp, pixels, w, h, 1, w, radius);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Blurs lines of length n; line l starts at l * lineStep and its pixels are step apart.
     */
    private static void blurLines(int[] src, int[] dst, int lines, int n, int lineStep, int step, int radius) {
        int div = 2 * radius + 1;
        for (int l = 0; l < lines; l++) {
            int base = l * lineStep;
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[base + Math.min(n - 1, Math.max(0, i)) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < n; i++) {
                dst[base + i * step] = (int) (a / div) << 24 | (int) (r / div) << 16 | (int) (g / div) << 8 | (int) (b / div);
                int out = src[base + Math.max(0, i - radius) * step];
                int in = src[base + Math.min(n - 1, i + radius + 1) * step];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }
}
