/*
 * Loads a rewarded interstitial ad and shows it as soon as it loads, and does nothing when the
 * stored is_remove_ads flag is true. If the primary unit fails to load and back_id_required equals
 * "true", loadRewardedVideoAd hands off to reloadRewardedVideoAd, which tries reload_id once. Each
 * successful load stores the ad in the public static rewardedInterstitialAd and calls showAd.
 * showAd registers the full-screen callback, then shows the ad. The caller hears
 * onAdLoadFailed(false) when showing fails and onAdDismiss with whether the reward was earned. A
 * failed load produces no callback.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class RewardedInterstrialAdLoader {
    private final static String TAG = RewardedInterstrialAdLoader.class.getSimpleName();
    /**
     * Set by the reward listener and read at dismissal. It is reset at the start of
     * loadRewardedVideoAd and when showing fails, but not by reloadRewardedVideoAd.
     */
    private static boolean isRewarded;
    /**
     * Set true on each successful load and false on each failed one.
     */
    public static boolean isRewardedInterstitialAdLoaded = false;
    /**
     * The last loaded ad. showAd uses it directly, so showAd must only run after a load has stored
     * an ad here.
     */
    public static RewardedInterstitialAd rewardedInterstitialAd;

    /**
     * onAdDismiss receives whether the reward was earned; onAdLoadFailed receives false in this
     * class.
     */
    public interface mCallBack {
        void onAdLoaded(boolean isLoaded);

        void onAdLoadFailed(boolean isLoaded);

        void onAdDismiss(boolean isRewarded);
    }

    public static void loadRewardedVideoAd(Activity activity, String rewarded_Ad, String reload_id, String back_id_required, mCallBack mCallBack) {
        // Cleared first so that a reward earned on an earlier ad does not carry into this ad's
        // dismissal.
        isRewarded = false;
        Log.w(TAG, "loadRewardedVideoAd: rewarded_Ad== " + rewarded_Ad);
        if (activity != null && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {

            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedInterstitialAd.load(activity, rewarded_Ad, adRequest,
                    new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                            isRewardedInterstitialAdLoaded = true;
                            rewardedInterstitialAd = ad;
                            Log.w(TAG, "loadRewardedVideoAd: onAdLoaded== ");

                            showAd(activity, mCallBack);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.w(TAG, "loadRewardedVideoAd: loadRewardedVideoAd== " + loadAdError.getCode());
                            isRewardedInterstitialAdLoaded = false;
                            // back_id_required must be non-null and must match "true" exactly for
                            // the single backup attempt to run.
                            if (back_id_required.equals("true")) {
                                reloadRewardedVideoAd(activity, reload_id, mCallBack);

                            }
                        }
                    });
        }
    }

    /**
     * The backup load shares the primary's success path. On failure it only clears the loaded
     * flag, so it never retries and never calls back.
     */
    public static void reloadRewardedVideoAd(Activity activity, String rewarded_Ad, mCallBack mCallBack) {

        Log.w(TAG, "loadRewardedVideoAd: reloadRewardedVideoAd== " + rewarded_Ad);
        if (activity != null && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {

            AdRequest adRequest = new AdRequest.Builder().build();

            RewardedInterstitialAd.load(activity, rewarded_Ad, adRequest,
                    new RewardedInterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                            rewardedInterstitialAd = ad;
                            isRewardedInterstitialAdLoaded = true;
                            Log.w(TAG, "loadRewardedVideoAd: onAdLoaded== ");

                            showAd(activity, mCallBack);
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            Log.w(TAG, "loadRewardedVideoAd: onAdFailedToLoad== " + loadAdError.getCode());
                            isRewardedInterstitialAdLoaded = false;
                        }
                    });
        }
    }


    public static void showAd(Activity activity, mCallBack mCallBack) {
        if (activity != null && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            // The content callback is set before show() so the failure, show and dismissal events
            // reach it.
            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Log.w(TAG, "loadRewardedVideoAd: onAdFailedToShowFullScreenContent== " + adError.getCode());
                    PreferenceManager.saveData(activity, "OPENAD", true);
                    isRewarded = false;
                    mCallBack.onAdLoadFailed(false);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.w(TAG, "loadRewardedVideoAd: onAdShowedFullScreenContent== ");

                    // OPENAD stays false while the ad covers the screen. It goes back to true on
                    // dismissal or when showing fails.
                    PreferenceManager.saveData(activity, "OPENAD", false);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.w(TAG, "loadRewardedVideoAd: onAdDismissedFullScreenContent== ");
                    PreferenceManager.saveData(activity, "OPENAD", true);
                    // Example: if the reward listener ran, this reports onAdDismiss(true). If the
                    // ad is closed before the reward, it reports false.
                    mCallBack.onAdDismiss(isRewarded);
                }
            });
            // The reward listener only sets isRewarded, and it fires before dismissal, so the
            // dismissal handler sees the earned reward.
            rewardedInterstitialAd.show(activity, rewardItem -> {
                isRewarded = true;
                Log.w(TAG, "loadRewardedVideoAd: Rewared earned== ");
            });
        }
    }

}
