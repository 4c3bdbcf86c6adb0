package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (UMP) consent SDK: the parameters of a consent
 * information request.
 */
public class ConsentRequestParameters {

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
