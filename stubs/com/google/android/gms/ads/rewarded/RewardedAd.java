package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFullScreenAd;

/** Stand-in for Google Mobile Ads (not served here): a rewarded ad; showing it earns the reward. */
public class RewardedAd extends StandInFullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        load(adUnitId, callback, new RewardedAd());
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        showAd(rewardListener);
    }
}
