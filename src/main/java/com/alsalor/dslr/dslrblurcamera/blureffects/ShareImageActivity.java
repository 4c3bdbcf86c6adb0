package com.alsalor.dslr.dslrblurcamera.blureffects;

import android.os.Bundle;

import com.alsalor.dslr.dslrblurcamera.fancyBlur.ShareImage;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.ScanFile;

/**
 * The share screen for the focus editor: ShareImage, showing the file named by the "uri" extra.
 */
public class ShareImageActivity extends ShareImage {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ScanFile.bmpPath = getIntent().getStringExtra("uri");
        super.onCreate(savedInstanceState);
    }
}
