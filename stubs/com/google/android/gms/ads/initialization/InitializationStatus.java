package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (not served here): the state of the ad SDK after start-up. */
public interface InitializationStatus {
}
