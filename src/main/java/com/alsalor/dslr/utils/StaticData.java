/*
 * Builds folder paths for saved images once, when the class loads, from the public Pictures
 * directory and the app name, and asks the media scanner to index saved files. Call checkAPILevel
 * before reading wallPaperFile so that Android 10 and later use Downloads.
 */
package com.alsalor.dslr.utils;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.mApp;

import java.io.File;

public class StaticData {

    public static  String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    /**
     * mApp.con must already be set when this class first loads, because this initializer calls
     * getString on it.
     */
    public static  String imageFilePath = filePath + "/" + mApp.con.getString( R.string.app_name) ;
    public static  String blurCollectionPath = imageFilePath + "/Blur Camera Collection";
    public static  String photoBlurPath = imageFilePath + "/Photo Blur";
    public static  String dslrBlurPath = imageFilePath + "/DSLR Blur";
    public static String wallPaperFile = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Auto Blur Camera/";
    public static String wallPaperFileTmp = Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS)+"/";

    public static void checkAPILevel(){
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            // On Android 10 (Q) and later, wallPaperFile is switched to the Downloads folder path.
            wallPaperFile = wallPaperFileTmp;
        }

    }

    public static void notifyIntoGallery(Activity activity, File file) {
        // A missing file is skipped without a scan, and the callback only logs the path and uri.
        if (file.exists()) {
            MediaScannerConnection.scanFile(
                    activity, new String[]{file.toString()}, null,
                    (path, uri) -> {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    });
        }
    }
}
