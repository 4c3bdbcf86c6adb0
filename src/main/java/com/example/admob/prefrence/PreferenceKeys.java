package com.example.admob.prefrence;

/**
 * Preference keys of the ads library. THEME_PREFS and SystemDialogOpened hold the same values as
 * the app's com.alsalor.dslr.StartLikePro.preference.PreferenceKeys, because the app writes them
 * through its own PreferenceManager. is_remove_ads is the app's subscription key (Data.forRemoveAds):
 * the library reads it and only the subscription writes it.
 */
public class PreferenceKeys {

    public static final String THEME_PREFS = "THEME_PREFS";
    public static final String is_remove_ads = "forRemoveAds";
    public static final String SHOW_OPEN_AD = "SHOW_OPEN_AD";
    public static final String SystemDialogOpened = "SystemDialogOpened";

    /** True while a full-screen ad is on screen, so that no second one is shown over it. */
    public static boolean isAnyAdShowing = false;
}
