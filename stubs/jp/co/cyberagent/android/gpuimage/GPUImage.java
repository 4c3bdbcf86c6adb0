// Replacement for jp.co.cyberagent.android.gpuimage.GPUImage (1.x names): runs the set filter on the CPU over the bitmap's pixels, since the served library renders only through EGL and a native library.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {
    private GPUImageFilter filter = new GPUImageFilter();

    public GPUImage(Context context) {
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /** Nothing is on screen: filtering happens in getBitmapWithFilterApplied. */
    public void requestRender() {
    }

    /** A new ARGB_8888 bitmap of the same size; the source is left as it is. */
    public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(filter.apply(pixels, width, height), 0, width, 0, 0, width, height);
        return result;
    }
}
