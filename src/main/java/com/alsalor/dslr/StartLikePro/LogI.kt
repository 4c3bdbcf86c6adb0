/*
 * Writes msg under tag at Log's info priority, as billing logging does.
 */
package com.alsalor.dslr.StartLikePro

import android.util.Log

fun logI(tag: String, msg: String) {
    Log.i(tag, msg)
}
