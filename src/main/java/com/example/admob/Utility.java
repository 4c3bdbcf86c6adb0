package com.example.admob;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

/**
 * Helpers of the ads library: the network check, the store-install check that chooses between the
 * real and the test ad unit ids, and event logging.
 */
public class Utility {

    private static final String PLAY_STORE = "com.android.vending";

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * True only when the Play Store installed the app: then FirebaseAds hands out the real (remote
     * or resource) unit ids; any other install gets Google's test ids.
     */
    public static boolean verifyForTest(Context context) {
        return context != null && PLAY_STORE.equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()));
    }

    public static void logEventValues(String tag, String event, String value) {
        Log.d(tag, event + " " + value);
    }
}
