/*
 * A FileProvider subclass whose query simply defers to FileProvider, plus a helper that turns a
 * file into a content URI under the app's fixed provider authority, returning null whenever
 * FileProvider rejects the file.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Helper;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;

public class LegacyCompatFileProvider extends FileProvider {

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    public static Uri getUri(Context context, File file) {
        Uri path=null;
        try {
            // The authority string must match the provider declared in the manifest; getUriForFile
            // throws IllegalArgumentException for files outside its configured paths, and that
            // exception is swallowed here.
            path = FileProvider.getUriForFile(context, "com.alsalor.dslr.dslrblurcamera.provider", file);
        } catch (Exception ignored) {

        }
        return path;
    }

}
