package com.selrabex.common.utilities.appredirector.preference

/**
 * Object containing keys used to store preferences in SharedPreferences
 */
object PreferenceKeys {

    /**
     * Key for app launcher icon preference.
     */
    const val appLauncherIcon = "appLauncherIcon"

    /**
     * Key for app dialog background preference.
     */
    const val appDialogBg = "appDialogBg"

    /**
     * Key for app main color preference.
     */
    const val appMainColor = "appMainColor"

    /**
     * Key for app text size preference.
     */
    const val appTextSize = "appTextSize"

    /**
     * Key for whether the app should use system font preference.
     */
    const val isSystemFont = "isSystemFont"
}
