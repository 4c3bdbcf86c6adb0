package com.alsalor.dslr.utils;

import android.graphics.Bitmap;

public class RadialBlur {

    private static final int SAMPLES = 10;

    /**
     * Zoom blur around (centerX, centerY): each pixel becomes the mean of SAMPLES pixels on the
     * way to the centre, sample i taken at amount * i of the distance. The centre stays sharp
     * and the streaks grow towards the edges. Returns a new bitmap of the same size.
     */
    public static Bitmap doRadialBlur(Bitmap src, int centerX, int centerY, float amount) {
        int width = src.getWidth();
        int height = src.getHeight();
        int[] in = new int[width * height];
        int[] out = new int[width * height];
        src.getPixels(in, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0;
                for (int i = 0; i < SAMPLES; i++) {
                    int sx = Math.round(x + (centerX - x) * amount * i);
                    int sy = Math.round(y + (centerY - y) * amount * i);
                    int c = in[Math.min(height - 1, Math.max(0, sy)) * width + Math.min(width - 1, Math.max(0, sx))];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                out[y * width + x] = (a / SAMPLES) << 24 | (r / SAMPLES) << 16 | (g / SAMPLES) << 8 | (b / SAMPLES);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }
}
