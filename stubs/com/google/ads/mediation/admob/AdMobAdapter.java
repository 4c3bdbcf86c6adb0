package com.google.ads.mediation.admob;

/** Stand-in for Google Mobile Ads (not served here): the AdMob adapter class that names a request's extras. */
public final class AdMobAdapter {
}
