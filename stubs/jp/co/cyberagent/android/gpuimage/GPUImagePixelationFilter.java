// Replacement for jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter (1.x names): pixelation on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImagePixelationFilter extends GPUImageFilter {
    private float pixel = 1.0f;

    /** Block size in pixels (rounded, at least 1). */
    public void setPixel(float pixel) {
        this.pixel = pixel;
    }

    /** Each block of the grid from the top-left corner takes the mean colour of its pixels. */
    @Override
    int[] apply(int[] pixels, int width, int height) {
        int size = Math.max(1, Math.round(pixel));
        int[] out = new int[pixels.length];
        for (int top = 0; top < height; top += size) {
            for (int left = 0; left < width; left += size) {
                int bottom = Math.min(height, top + size), right = Math.min(width, left + size);
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int c = pixels[y * width + x];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                    }
                }
                int n = (bottom - top) * (right - left);
                int mean = (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
                for (int y = top; y < bottom; y++) {
                    java.util.Arrays.fill(out, y * width + left, y * width + right, mean);
                }
            }
        }
        return out;
    }
}
