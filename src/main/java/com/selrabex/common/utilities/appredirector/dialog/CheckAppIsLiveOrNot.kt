package com.selrabex.common.utilities.appredirector.dialog

import android.app.Activity

object CheckAppIsLiveOrNot {
    /**
     * The dialog is built on every call. exitAppCallback runs only from the immediate button, and
     * only if the dialog is shown.
     */
    fun openAppRedirectorDialog(
        activity: Activity,
        isAppLive: Boolean,
        isImmediate: Boolean,
        appRedirectPackage: String,
        appLanguage: String,
        exitAppCallback: () -> Unit
    ) {
        val redirectorDialog = AppRedirectorDialog(
            activity,
            isImmediate,
            appRedirectPackage,
            appLanguage
        ) { exitAppCallback() }
        // The redirect prompt is only shown when the app is no longer live
        if (!isAppLive) {
            redirectorDialog.show()
        }
    }
}
