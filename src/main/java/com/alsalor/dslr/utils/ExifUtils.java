package com.alsalor.dslr.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.BlurFilter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ExifUtils {

    /**
     * Writes the bitmap as a JPEG into the app's DSLR Blur folder, adds it to the gallery and
     * returns the file's path. A failed write throws.
     */
    public static String saveBitmap(Activity activity, Bitmap bitmap) throws IOException {
        File folder = new File(StaticData.dslrBlurPath);
        folder.mkdirs();
        File file = new File(folder, "DSLRBlur_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        StaticData.notifyIntoGallery(activity, file);
        return file.getAbsolutePath();
    }

    /**
     * The bitmap scaled by scale, then blurred by BlurFilter.fastblur with radius.
     */
    public static Bitmap fastblurScaled(Bitmap sentBitmap, float scale, int radius) {
        int width = Math.max(1, Math.round(sentBitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(sentBitmap.getHeight() * scale));
        return new BlurFilter().fastblur(Bitmap.createScaledBitmap(sentBitmap, width, height, false), radius);
    }
}
