package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads (not served here): the reward granted; the code reads nothing from it. */
public interface RewardItem {
}
