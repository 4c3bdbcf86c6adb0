package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the UMP consent SDK's entry point. Consent is never required here: the info
 * request reports success with status NOT_REQUIRED, and a form request is dismissed at once with
 * no error. Callbacks are posted to the main looper, never run inside the call.
 */
public class UserMessagingPlatform {

    private static int consentStatus = ConsentInformation.ConsentStatus.UNKNOWN;

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess,
                                                 OnConsentInfoUpdateFailureListener onFailure) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    consentStatus = ConsentStatus.NOT_REQUIRED;
                    onSuccess.onConsentInfoUpdateSuccess();
                });
            }

            @Override
            public int getConsentStatus() {
                return consentStatus;
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
