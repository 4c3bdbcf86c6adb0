/*
 * Chained setters store app-wide styling values: each Builder call writes its value to SharedPrefs
 * at once under a PreferenceKeys key and returns the same Builder, so there is no final build step
 * and stored values outlast the Builder.
 */
package com.selrabex.common.utilities.appredirector.utils

import android.app.Activity
import android.content.Context
import com.selrabex.common.utilities.appredirector.preference.PreferenceKeys
import com.selrabex.common.utilities.appredirector.preference.SharedPrefs

class AppRedirectorBuilder {

    class Builder(private val context: Context) {
        fun setAppMainColor(color: Int): Builder {
            SharedPrefs.save(context, PreferenceKeys.appMainColor, color)
            return this
        }

        fun setAppDialogBgColor(color: Int): Builder {
            SharedPrefs.save(context, PreferenceKeys.appDialogBg, color)
            return this
        }

        fun setAppLauncherIcon(icon: Int): Builder {
            SharedPrefs.save(context, PreferenceKeys.appLauncherIcon, icon)
            return this
        }

        fun setSystemFont(isSystemFont: Boolean): Builder {
            SharedPrefs.save(context, PreferenceKeys.isSystemFont, isSystemFont)
            return this
        }
    }

    companion object {
        /**
         * Lets Java callers write AppRedirectorBuilder.with(activity) without naming the
         * Companion.
         */
        @JvmStatic
        fun with(activity: Activity): Builder {
            return Builder(activity)
        }
    }
}
