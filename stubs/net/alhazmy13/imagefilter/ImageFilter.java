// Replacement for net.alhazmy13.imagefilter (not on Maven Central; the library filters in native
// code): only ImageFilter.applyFilter with Filter.MOTION_BLUR, computed in Java on the pixels.
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

public class ImageFilter {

    public enum Filter {MOTION_BLUR}

    /**
     * Returns a new bitmap; the source stays untouched. For MOTION_BLUR two options give the
     * motion in pixels along x and y; otherwise a motion of 20 by 4 pixels is used. Each pixel
     * becomes the mean of the samples along the motion line through it, clamped at the edges.
     */
    public static Bitmap applyFilter(Bitmap bitmap, Filter filter, Object... options) {
        int xSpeed = options.length >= 2 ? ((Number) options[0]).intValue() : 20;
        int ySpeed = options.length >= 2 ? ((Number) options[1]).intValue() : 4;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h], dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        int steps = Math.max(Math.abs(xSpeed), Math.abs(ySpeed));
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                long a = 0, r = 0, g = 0, b = 0;
                for (int i = -steps; i <= steps; i++) {
                    int sx = Math.min(w - 1, Math.max(0, x + (steps == 0 ? 0 : i * xSpeed / steps)));
                    int sy = Math.min(h - 1, Math.max(0, y + (steps == 0 ? 0 : i * ySpeed / steps)));
                    int p = src[sy * w + sx];
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                }
                int n = 2 * steps + 1;
                dst[y * w + x] = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(dst, 0, w, 0, 0, w, h);
        return result;
    }
}
