package com.google.android.ump;

/**
 * Stand-in for the UMP consent SDK's consent form; the stand-in never needs to show one.
 */
public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
