package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Helper;

import android.webkit.MimeTypeMap;

    public class MimeTypeUtils {
    public static final String UNKNOWN_MIME_TYPE = "unknown/unknown";

    /**
     * Retrieves a file's mime type from its path.
     *
     * @param filePath Path of the file.
     * @return The mime type of the file if it can be resolved, or "unknown/unknown" otherwise.
     */
    public static String getMimeType(String filePath) {
        String mimeType = UNKNOWN_MIME_TYPE;
        if (filePath != null) {
            // Only the text after the last dot counts, so "a.tar.gz" resolves by "gz".
            int dot = filePath.lastIndexOf('.');
            if (dot != -1) {
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // Lower-cased so "JPG" resolves the same as "jpg". A trailing dot gives an empty
                // extension and falls back to the unknown type.
                String extension = filePath.substring(dot + 1).toLowerCase();
                String result = mimeTypeMap.getMimeTypeFromExtension(extension);
                if (result != null) {
                    mimeType = result;
                }
            }
        }
        return mimeType;
    }
}
