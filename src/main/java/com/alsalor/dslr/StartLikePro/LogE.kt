/*
 * Writes msg under tag at Log's error priority.
 */
package com.alsalor.dslr.StartLikePro

import android.util.Log

fun logE(tag: String, msg: String) {
    Log.e(tag, msg)
}
