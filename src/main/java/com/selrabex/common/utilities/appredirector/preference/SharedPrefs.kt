package com.selrabex.common.utilities.appredirector.preference

import android.content.Context
import android.content.SharedPreferences

/**
 * Object for handling SharedPreferences in the app. This object provides methods for saving and
 * retrieving preferences, as well as pre-defined constants for different sizes of text.
 */

object SharedPrefs {

    /**
     * Constant representing the name of the SharedPreferences file.
     */
    private const val PREFS_NAME = "AppRedirectorPrefs"

    /**
     * Constant representing a small text size.
     */
    const val TEXT_SIZE_SMALL = 0

    /**
     * Constant representing a normal text size.
     */
    const val TEXT_SIZE_NORMAL = 1

    /**
     * Constant representing a large text size.
     */
    const val TEXT_SIZE_LARGE = 2

    /**
     * Constant representing a larger text size.
     */
    const val TEXT_SIZE_LARGER = 3

    /**
     * Get SharedPreferences instance.
     */
    private fun getPrefs(context: Context): SharedPreferences {
        // MODE_PRIVATE keeps the file readable only by this app, and every helper below opens the
        // same named file.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Save preference value.
     */
    fun save(context: Context?, key: String?, value: Int?) {
        val prefs = getPrefs(context!!)
        // apply() writes in the background. A null context or value throws NullPointerException
        // before anything is stored.
        prefs.edit().putInt(key, value!!).apply()
    }

    /**
     * Save preference value.
     */
    fun save(context: Context?, key: String?, value: Boolean?) {
        val prefs = getPrefs(context!!)
        prefs.edit().putBoolean(key, value!!).apply()
    }

    /**
     * Save preference value.
     */
    fun save(context: Context?, key: String?, value: String?) {
        val prefs = getPrefs(context!!)
        prefs.edit().putString(key, value!!).apply()
    }

    /**
     * Retrieve preference value.
     */
    fun getBoolean(context: Context?, key: String?): Boolean {
        val prefs = getPrefs(context!!)
        // A key that was never saved reads as false.
        return prefs.getBoolean(key!!, false)
    }

    /**
     * Retrieve preference value.
     */
    fun getString(context: Context?, key: String): String {
        val prefs = getPrefs(context!!)
        // A missing key returns "en" whatever the key is, so the result is never null.
        return prefs.getString(key, "en")!!
    }

    /**
     * Retrieve preference value.
     */
    fun getInt(context: Context?, key: String?, defaultVal: Int = 0): Int {
        val prefs = getPrefs(context!!)
        // The default of 0 equals TEXT_SIZE_SMALL, so an unsaved text size reads as small.
        return prefs.getInt(key!!, defaultVal)
    }

}
