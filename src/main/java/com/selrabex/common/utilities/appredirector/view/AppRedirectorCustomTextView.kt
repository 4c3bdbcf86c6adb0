package com.selrabex.common.utilities.appredirector.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AppRedirectorCustomTextView(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatTextView(context, attrs) {
    private var customTextviewStyler: AppRedirectorTextviewStyler = AppRedirectorTextviewStyler()
    var collapseEnabled = false

    init {
        // Skipped in edit mode so the layout preview never reads preferences. Any failure here is
        // swallowed and the default typeface stays.
        try {
            // check isInEditMode
            if (!this.isInEditMode) customTextviewStyler.applyAttributes(this)
        } catch (ex: Exception) {
            ex.message.toString()
        }
    }
    @SuppressLint("DrawAllocation")
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (collapseEnabled) {
            layout?.lineCount?.takeIf { it > 0 }?.let {
                // If the last 3 chars of "a,b,c,d" are ellipsized, dropLast gives "a,b,", the last
                // comma is at 3, and ",c,d" holds 2 commas, so the text becomes "a,b, +2". On a later
                // pass the suffix's comma stands for the N items already counted in ", +N".
                layout?.getEllipsisCount(layout.lineCount - 1)?.takeIf { it > 0 }?.let { count ->
                    text.dropLast(count).lastIndexOf(',').takeIf { it >= 0 }?.let { index ->
                        val commaCount = text.drop(index).count { it == ',' } +
                            (text.toString().substringAfterLast(", +", "").toIntOrNull()?.minus(1) ?: 0)
                        text = "${text.take(index)}, +$commaCount"
                    }
                }
            }
        }
    }


    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        setLinkTextColor(color) // link color must change with text always
    }
}
