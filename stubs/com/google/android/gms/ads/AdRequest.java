package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for Google Mobile Ads (not served here): an ad request; the stand-in reads nothing from it. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
