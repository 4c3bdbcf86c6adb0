package com.alsalor.dslr.dslrblurcamera.fancyBlur.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.alsalor.dslr.dslrblurcamera.fancyBlur.ShareImage;
import com.alsalor.dslr.utils.StaticData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the finished picture into the app's Photo Blur folder and opens the share screen on it.
 */
public class ScanFile {
    /**
     * The last saved picture; ShareImage shows and shares it.
     */
    public static String bmpPath;

    /**
     * Writes the bitmap as a JPEG, adds it to the gallery, starts ShareImage from the activity and
     * returns the file's path. If the write fails, the path of the missing file comes back.
     */
    public String saveImageSdcard(Context context, Activity activity, Bitmap bitmap) {
        File folder = new File(StaticData.photoBlurPath);
        folder.mkdirs();
        File file = new File(folder, "PhotoBlur_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            bmpPath = file.getAbsolutePath();
            StaticData.notifyIntoGallery(activity, file);
            activity.startActivity(new Intent(context, ShareImage.class));
        } catch (IOException e) {
            Log.w("ScanFile", "saveImageSdcard: " + e.getMessage());
        }
        return file.getAbsolutePath();
    }
}
