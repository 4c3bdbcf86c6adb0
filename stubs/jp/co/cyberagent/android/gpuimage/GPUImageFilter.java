// Replacement for jp.co.cyberagent.android.gpuimage.GPUImageFilter (1.x names): the base filter, which leaves the pixels as they are.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {

    /** Filters packed ARGB pixels, row by row; the base filter returns them unchanged. */
    int[] apply(int[] pixels, int width, int height) {
        return pixels;
    }
}
