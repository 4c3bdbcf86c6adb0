package com.alsalor.dslr.StartLikePro.preference;

/**
 * Preference file name and keys of the app. THEME_PREFS and SystemDialogOpened are the same
 * strings as in com.example.admob.prefrence.PreferenceKeys, so the app and the ads library share
 * them.
 */
public class PreferenceKeys {

    public static final String THEME_PREFS = "THEME_PREFS";
    public static final String SystemDialogOpened = "SystemDialogOpened";
    public static final String is_for_introscreen = "is_for_introscreen";
    public static final String in_app_subscription_setup_failed = "in_app_subscription_setup_failed";
    public static final String inAppSubscriptionenabled = "inAppSubscriptionenabled";
    /**
     * Holds the product id of the bought subscription.
     */
    public static final String start_like_pro = "start_like_pro";
}
