/*
 * Shows a modal dialog that sends the user to the URI held in appRedirectPackage through an
 * ACTION_VIEW intent, in one of two modes chosen by isImmediate. In immediate mode the dialog
 * cannot be cancelled, only the immediate button row is shown, and its button launches the URI and
 * then runs exitApp. In flexible mode the dialog can be cancelled, only the flexible row is shown,
 * and its button launches the URI and then dismisses. All setup happens in onCreate, which reads
 * the launcher icon and the tint colours from SharedPrefs keys.
 */
package com.selrabex.common.utilities.appredirector.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.drawable.DrawableCompat
import com.selrabex.common.utilities.appredirector.R
import com.selrabex.common.utilities.appredirector.databinding.DialogAppRedirectorBinding
import com.selrabex.common.utilities.appredirector.preference.SharedPrefs
import com.selrabex.common.utilities.appredirector.utils.appReGone
import com.selrabex.common.utilities.appredirector.utils.appReVisible
import com.selrabex.common.utilities.appredirector.view.AppRedirectorTextviewStyler
import android.net.Uri
import java.util.Locale

/**
 * The appLanguage default of "en" keeps the app's own locale. isImmediate drives both whether the
 * dialog can be cancelled and which button row is shown.
 */
class AppRedirectorDialog(
    private val activity: Activity,
    private val isImmediate: Boolean,
    private val appRedirectPackage: String,
    private val appLanguage: String = "en",
    private val exitApp: () -> Unit
) : Dialog(activity, R.style.App_Re_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Only the inflation below uses dialogContext. Typefaces and tints still use the plain
        // context.
        var dialogContext = context
        if (appLanguage != "en")
            // Only this dialog's views take the language; the app's locale stays, so the host
            // activity is not recreated under the dialog. For "en" the app's locale is used.
            dialogContext = ContextThemeWrapper(context, R.style.App_Re_Dialog).apply {
                applyOverrideConfiguration(Configuration().apply { setLocale(Locale.forLanguageTag(appLanguage)) })
            }

        // If there is no window, the method returns before the content view and listeners are set,
        // so the dialog shows nothing usable.
        val window = window ?: return

        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setGravity(Gravity.CENTER)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // In immediate mode, neither back nor an outside touch closes the dialog.
        setCanceledOnTouchOutside(!isImmediate)
        setCancelable(!isImmediate)

        binding = DialogAppRedirectorBinding.inflate(LayoutInflater.from(dialogContext))
        setContentView(binding.root)

        if (isImmediate) {
            binding.llDialogBtnImmediate.appReVisible()
            binding.llDialogBtnFlexible.appReGone()
        } else {
            binding.llDialogBtnFlexible.appReVisible()
            binding.llDialogBtnImmediate.appReGone()
        }



        // The tint calls below act on these wrapped background drawables.
        val drawableMainDialog = DrawableCompat.wrap(binding.clMainDialog.background)
        val drawableImmediate = DrawableCompat.wrap(binding.btnImmediate.background)
        val drawableFlexible = DrawableCompat.wrap(binding.btnFlexible.background)
        val drawableCancel = DrawableCompat.wrap(binding.btnCancelDialog.background)

        val textviewStyler = AppRedirectorTextviewStyler()
        with(binding) {
            // Passing the current typeface style keeps each button's bold or italic style while
            // changing its font.
            btnImmediate.setTypeface(textviewStyler.getTypeFace(context), btnImmediate.typeface.style)
            ivAppIcon.setBackgroundResource(
                SharedPrefs.getInt(
                    activity, "appLauncherIcon"
                )
            )
            btnFlexible.setTypeface(textviewStyler.getTypeFace(context), btnFlexible.typeface.style)

            btnCancelDialog.setTypeface(textviewStyler.getTypeFace(context), btnCancelDialog.typeface.style)
        }

        // The three buttons share the "appMainColor" tint. Only the dialog background uses
        // "appDialogBg".
        DrawableCompat.setTint(
            drawableImmediate,
            SharedPrefs.getInt(
                context, "appMainColor"
            )
        )
        DrawableCompat.setTint(
            drawableCancel,
            SharedPrefs.getInt(
                context, "appMainColor"
            )
        )
        DrawableCompat.setTint(
            drawableFlexible,
            SharedPrefs.getInt(
                context, "appMainColor"
            )
        )
        DrawableCompat.setTint(
            drawableMainDialog,
            SharedPrefs.getInt(
                context, "appDialogBg"
            )
        )
        binding.btnFlexible.setOnClickListener {
            // The string is parsed as a full URI rather than used as a bare package name. If no
            // activity can handle it, startActivity throws, and dismiss below is not reached.
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(appRedirectPackage)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            dismiss()
        }

        binding.btnImmediate.setOnClickListener {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(appRedirectPackage)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            // This path does not call dismiss; closing is left to exitApp.
            exitApp()
        }

        binding.btnCancelDialog.setOnClickListener {
            dismiss()
        }
    }

    /**
     * This is assigned in onCreate, so reading it before the dialog is first shown throws.
     */
    private lateinit var binding: DialogAppRedirectorBinding
}
