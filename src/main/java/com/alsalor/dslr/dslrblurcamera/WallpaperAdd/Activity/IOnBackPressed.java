/*
 * Declares one back-press hook that returns a boolean result.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity;

public interface IOnBackPressed {
    boolean onBackPressed();
}
