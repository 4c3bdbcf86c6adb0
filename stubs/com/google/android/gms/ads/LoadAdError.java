package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served here): why a load failed. */
public class LoadAdError extends AdError {

    /** Google's code for an invalid request. */
    static final int ERROR_CODE_INVALID_REQUEST = 1;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError emptyAdUnitId() {
        return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty");
    }
}
