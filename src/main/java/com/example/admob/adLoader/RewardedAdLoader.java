/*
 * Loads a rewarded video ad and shows it as soon as it arrives, unless the stored is_remove_ads
 * flag is true. loadRewardedVideoAd requests the primary unit. If that load fails and
 * back_id_required is the string "true", loadRewardedVideoAdReLoad requests the backup unit.
 * Either successful load stores the ad in the static mRewardedAd and calls showAd, which wraps the
 * caller's callback and hands it to showVideoAd. The caller gets onAdLoadFailed(false) when the ad
 * cannot be shown, or onAdDismiss with whether the reward was earned. isRewarded and mRewardedAd
 * are static and shared by every caller, so only one rewarded ad is tracked at a time.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader {
    private final static String TAG = RewardedAdLoader.class.getSimpleName();
    /**
     * Set true by the reward listener and read when the ad is dismissed. It is reset to false
     * before each show and on load and show failures.
     */
    static boolean isRewarded = false;
    /**
     * Holds the loaded ad, or null when none is ready. It is cleared when the reward is earned and
     * when the ad is dismissed.
     */
    static RewardedAd mRewardedAd;

    /**
     * Results reported back to the caller. In this class onAdLoadFailed always receives false, and
     * onAdDismiss receives isRewarded as it stands at dismissal.
     */
    public interface mCallBack {
        void onAdLoaded(boolean isRewarded);

        void onAdLoadFailed(boolean isRewarded);

        void onAdDismiss(boolean isRewarded);
    }

    /**
     * True only while an ad is held and has not yet been consumed by a reward or a dismissal.
     */
    public static boolean isAdLoaded() {
        if (mRewardedAd != null) {
            return true;
        } else {
            return false;
        }
    }


    public static void showVideoAd(final Activity activity, final mCallBack mCallBack) {
        // All three conditions must hold: an activity, a loaded ad, and is_remove_ads not stored
        // as true. A missing key reads as false, so ads show by default. Otherwise the else branch
        // reports onAdLoadFailed(false).
        if (activity != null && mRewardedAd != null && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            // Cleared before showing so that a reward from an earlier ad, or the true set by
            // loadRewardedVideoAdReLoad, cannot carry into this ad's dismissal result.
            isRewarded = false;
            // The content callback must be set before show() so the show, failure and dismissal
            // events reach it.
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.w(TAG, "showVideoAd onAdShowedFullScreenContent- ");
                    // OPENAD is false while the full-screen ad is on screen. It is set back to
                    // true when the ad fails to show or is dismissed.
                    PreferenceManager.saveData(activity, "OPENAD", false);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.w(TAG, "showVideoAd onAdFailedToShowFullScreenContent- " + adError.getCode());
                    isRewarded = false;
                    mCallBack.onAdLoadFailed(false);
                    PreferenceManager.saveData(activity, "OPENAD", true);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.w(TAG, "showVideoAd onAdDismissedFullScreenContent ");
                    // Dropping the ad makes isAdLoaded return false, so another load is needed
                    // before the next show.
                    mRewardedAd = null;
                    // Example: if the reward listener ran first, this reports onAdDismiss(true).
                    // If the ad is closed before the reward, it reports onAdDismiss(false).
                    mCallBack.onAdDismiss(isRewarded);
                    PreferenceManager.saveData(activity, "OPENAD", true);
                }
            });
            // Runs when the user earns the reward, before dismissal. It also clears mRewardedAd,
            // which the dismissal handler then clears again.
            mRewardedAd.show(activity, rewardItem -> {
                Log.w(TAG, "showVideoAd The user earned the reward.");
                isRewarded = true;
                mRewardedAd = null;
            });


        } else {
            Log.w(TAG, "showVideoAd mRewardedAd is null.");
            isRewarded = false;
            mCallBack.onAdLoadFailed(false);
        }
    }


    /**
     * rewarded_Ad is the primary unit id and admob_back_rewarded is the fallback id.
     * back_id_required must be non-null and is compared with the exact literal "true", so "True"
     * or "yes" disables the fallback.
     */
    public static void loadRewardedVideoAd(Activity activity, String rewarded_Ad, String admob_back_rewarded, String back_id_required, mCallBack mCallBack) {
        if (activity != null && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {

            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, rewarded_Ad, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error.
                    Log.w(TAG, "loadRewardedVideoAd onAdFailedToLoad==" + loadAdError.getMessage());
                    mRewardedAd = null;
                    isRewarded = false;
                    if (back_id_required.equals("true")) {
                        // The fallback path does not retry again when it fails, so each call makes
                        // at most two load requests.
                        loadRewardedVideoAdReLoad(activity, admob_back_rewarded, mCallBack);
                    }
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    mRewardedAd = rewardedAd;
                    Log.w(TAG, "loadRewardedVideoAd onAdLoaded-");
                    // A successful load always leads straight to a show attempt; the caller does
                    // not choose when the ad appears.
                    showAd(activity, mCallBack);
                }
            });
        }
    }

    /**
     * Same load-then-show path as the primary load, but a failure only clears the state, with no
     * further retry and no callback.
     */
    public static void loadRewardedVideoAdReLoad(Activity activity, String rewarded_Ad, mCallBack mCallBack) {
        if (activity != null && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {

            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(activity, rewarded_Ad, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Handle the error.
                    Log.w(TAG, "loadRewardedVideoAdReLoad onAdFailedToLoad - " + loadAdError.getMessage());
                    mRewardedAd = null;
                    isRewarded = false;
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                    mRewardedAd = rewardedAd;
                    // showVideoAd resets this to false before the ad is shown.
                    isRewarded = true;
                    Log.w(TAG, "loadRewardedVideoAdReLoad onAdLoaded- ");
                    showAd(activity, mCallBack);

                }
            });
        }
    }

    /**
     * If the activity is null or ads are removed, nothing is called back at all. showVideoAd, by
     * contrast, reports a failure from its else branch.
     */
    public static void showAd(Activity activity, mCallBack mCallBack) {
        if (activity != null && !PreferenceManager.getBooleanData(activity, PreferenceKeys.is_remove_ads)) {
            showVideoAd(activity, new mCallBack() {
                @Override
                public void onAdLoaded(boolean isRewarded) {
                    mCallBack.onAdLoaded(isRewarded);
                }

                @Override
                public void onAdLoadFailed(boolean isRewarded) {
                    mCallBack.onAdLoadFailed(isRewarded);
                }

                @Override
                public void onAdDismiss(boolean isRewarded) {
                    mCallBack.onAdDismiss(isRewarded);
                }
            });
        }
    }
}
