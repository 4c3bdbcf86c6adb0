/*
 * Picks a typeface from the stored isSystemFont flag and applies it to a TextView. When the flag
 * is true, the platform default is used. Otherwise the bundled roboto_regular font is used, and
 * the view's current bold or italic style is passed along.
 */
package com.selrabex.common.utilities.appredirector.view

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.selrabex.common.utilities.appredirector.R
import com.selrabex.common.utilities.appredirector.preference.PreferenceKeys
import com.selrabex.common.utilities.appredirector.preference.SharedPrefs

class AppRedirectorTextviewStyler {

    fun applyAttributes(textView: TextView) {
        val font = getTypeFace(textView.context)
        textView.apply {
            setTypeface(font, textView.typeface.style)
        }
    }

    fun getTypeFace(context: Context) : Typeface {

        // SharedPrefs.getBoolean reads an unset flag as false, so the bundled font is the default.
        val fontResId = if (SharedPrefs.getBoolean(context, PreferenceKeys.isSystemFont)) {
            null
        } else {
            R.font.roboto_regular
        }

        return fontResId?.let { ResourcesCompat.getFont(context, it)!! } ?: Typeface.DEFAULT
    }
}
