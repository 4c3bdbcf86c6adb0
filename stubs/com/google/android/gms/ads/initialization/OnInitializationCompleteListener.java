package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (not served here): told when MobileAds.initialize is done. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
