package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for the UMP consent SDK's debug settings (debug geography, forced testing); the
 * stand-in has no geography to fake, so the settings hold nothing.
 */
public class ConsentDebugSettings {

    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
