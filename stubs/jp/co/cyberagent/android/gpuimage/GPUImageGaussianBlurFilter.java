// Replacement for jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter (1.x names): a separable Gaussian blur on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageGaussianBlurFilter extends GPUImageFilter {
    private float blurSize = 1.0f;

    /** The blur reaches round(4 * blurSize) pixels on each side. */
    public void setBlurSize(float blurSize) {
        this.blurSize = blurSize;
    }

    /** Weights for offsets -radius..radius, summing to 1. */
    float[] kernel(int radius) {
        float[] weights = new float[2 * radius + 1];
        float sigma = Math.max(radius / 2.0f, 0.5f);
        float sum = 0;
        for (int i = -radius; i <= radius; i++) {
            weights[i + radius] = (float) Math.exp(-(i * i) / (2 * sigma * sigma));
            sum += weights[i + radius];
        }
        for (int i = 0; i < weights.length; i++) {
            weights[i] /= sum;
        }
        return weights;
    }

    @Override
    int[] apply(int[] pixels, int width, int height) {
        // Here blurSize sets the kernel radius, so 1.0 gives radius 4 and 9 weights, while the
        // library's shader keeps 9 fixed samples and blurSize only spaces them apart.
        float[] weights = kernel(Math.round(4 * blurSize));
        return pass(pass(pixels, width, height, weights, 1, 0), width, height, weights, 0, 1);
    }

    /** One direction of the blur, (dx, dy) = (1, 0) across rows or (0, 1) down columns; edges repeat. */
    private static int[] pass(int[] in, int width, int height, float[] weights, int dx, int dy) {
        int radius = weights.length / 2;
        int[] out = new int[in.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float a = 0, r = 0, g = 0, b = 0;
                for (int i = -radius; i <= radius; i++) {
                    int sx = Math.min(width - 1, Math.max(0, x + i * dx));
                    int sy = Math.min(height - 1, Math.max(0, y + i * dy));
                    int c = in[sy * width + sx];
                    float w = weights[i + radius];
                    a += (c >>> 24) * w;
                    r += ((c >> 16) & 0xff) * w;
                    g += ((c >> 8) & 0xff) * w;
                    b += (c & 0xff) * w;
                }
                out[y * width + x] = Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
            }
        }
        return out;
    }
}
