// Replacement for jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter (1.x names): the Gaussian blur's passes with equal weights, on the CPU.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageBoxBlurFilter extends GPUImageGaussianBlurFilter {

    @Override
    float[] kernel(int radius) {
        float[] weights = new float[2 * radius + 1];
        java.util.Arrays.fill(weights, 1.0f / weights.length);
        return weights;
    }
}
