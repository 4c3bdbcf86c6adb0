/*
 * Shorthand View extensions that set visibility to GONE or VISIBLE.
 */
package com.selrabex.common.utilities.appredirector.utils

import android.view.View

internal fun View.appReGone() {
    this.visibility = View.GONE
}
internal fun View.appReVisible() {
    this.visibility = View.VISIBLE
}
