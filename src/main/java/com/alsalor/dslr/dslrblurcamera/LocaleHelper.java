/*
 * Example: a saved "fr" sets French on the context's resources, and with nothing saved
 * defaultLanguage is used. The context passed in is changed in place and returned, not wrapped.
 */
package com.alsalor.dslr.dslrblurcamera;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;

import java.util.Locale;

/**
 * Applies the saved app language, else the given default, to a context's configuration.
 */
public class LocaleHelper {

    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context onAttach(Context context, String defaultLanguage) {
        String language = PreferenceManager.getStringData(context, SELECTED_LANGUAGE, defaultLanguage);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(language));
        // updateConfiguration applies the locale to these resources at once, so strings loaded
        // afterwards use it.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
