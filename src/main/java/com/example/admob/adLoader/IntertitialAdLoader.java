/*
 * Loads and shows one shared AdMob interstitial, and routes a show request to that interstitial or
 * to one of two rewarded loaders by the interstitial control value. loadAd requests an ad on the
 * main unit ID, and if that fails loadAdmobInt tries the backup ID when the back-ID setting is
 * "true". isAdLoading stays set until that chain ends, so repeat calls start nothing.
 * showAdWithControl checks remove-ads, network and isShow, may wait behind a progress dialog, and
 * then calls showIntetitialAd, which shows the held ad or finishes at once. The ad reference is
 * cleared when the ad appears, so loadAd must run again before the next show.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.admob.Model.FirebaseAds;
import com.example.admob.R;
import com.example.admob.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class IntertitialAdLoader  {

    private static final String TAG = "IntertitialAdLoader";

    /**
     * Only the latest dialog of each kind is kept, so a dismiss call closes the most recently
     * shown one and not an earlier one it replaced.
     */
    private static ProgressDialog progressDialog;
    private static AlertDialog alertDialog;
    public static InterstitialAd mAdmobInterstitialAd;
    /**
     * Callback of the most recent showIntetitialAd call. The full-screen callbacks invoke the
     * callback of the call that showed their ad, so a later call does not redirect it.
     */
    public static adfinish myadfinish;

    /**
     * Set when a main-ID load starts. Cleared when that load succeeds, when it fails with no
     * backup request, or when the backup load ends either way.
     */
    private static boolean isAdLoading;


    public static void showProgressDialog(final Context context) {
        try {
            // The cast throws for a context that is not an Activity. That exception, like any from
            // show, is caught and printed, so no dialog appears. A finishing activity also gets no
            // dialog.
            if (!((Activity) context).isFinishing()) {
                progressDialog = new ProgressDialog(context);
                progressDialog.setMessage(context.getString(R.string.Laoding_ADS));
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissProgressDialog(final Context context) {
        try {
            if (!((Activity) context).isFinishing()) {
                // Nothing is dismissed once the activity is finishing.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void showRewaredDialog(Activity mactivity) {
        if (mactivity != null) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(mactivity);
            // The inflated layout must contain rel_custom_dialog; otherwise findViewById returns
            // null and setPadding throws.
            View mView = mactivity.getLayoutInflater().inflate(R.layout.sticker_load_ad_dialog, null);
            RelativeLayout relativeLayout = mView.findViewById(R.id.rel_custom_dialog);
            // Padding is in pixels, so its visual size varies with screen density.
            relativeLayout.setPadding(25, 50, 25, 50);
            mBuilder.setView(mView);
            alertDialog = mBuilder.create();
            // The transparent decor lets only the custom layout's own background show.
            alertDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
            alertDialog.show();
        }

    }

    public static void dismissRewaredDialg(final Activity mactivity) {
        try {
            if (mactivity != null && !mactivity.isFinishing()) {
                if (alertDialog != null && alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * If mActivity is null, remove-ads is set, there is no network, or isShow is false, adfinished
     * is called at once and no ad is shown.
     */
    public static void showAdWithControl(final Activity mActivity, boolean showProgress, boolean isLastAd, boolean isShow, final adfinishwithControl mAdFinish) {
        if (mActivity != null) {
            if (!PreferenceManager.getBooleanData(mActivity, PreferenceKeys.is_remove_ads) && Utility.isNetworkConnected(mActivity)) {
                if (isShow) {
                    switch (FirebaseAds.admob_interstitial_control()) {
                        case FirebaseKeys.admob_int:
                            // The "INTAD" preference is read with default false. When it is true
                            // the interstitial is suppressed, and the request finishes as if no ad
                            // were loaded.
                            if (isAdLoaded(mActivity) && !PreferenceManager.getBooleanData(mActivity, "INTAD", false)) {
                                Log.e(TAG, "InterstitialAdLoader--------------- showFullScreenAds   : " + PreferenceManager.getBooleanData(mActivity, "INTAD"));
                                if (showProgress) {
                                    showProgressDialog(mActivity);
                                    Handler handler = new Handler();
                                    // The progress dialog stays up for 3000 ms before the show
                                    // attempt. showIntetitialAd rechecks the ad and the showing
                                    // flag at that point, so a state change during the wait still
                                    // counts. The no-argument Handler binds to the calling
                                    // thread's Looper, so this must run on a thread that has one.
                                    handler.postDelayed(() -> showAdwithHandler(mActivity, true, isLastAd, mAdFinish), 3000);
                                } else {
                                    showAdwithHandler(mActivity, false, isLastAd, mAdFinish);
                                }
                            } else {
                                // This call opened no dialog; this only closes one left showing
                                // from an earlier call.
                                if (showProgress)
                                    dismissProgressDialog(mActivity);
                                mAdFinish.adfinished();
                            }
                            break;
                        case FirebaseKeys.admob_rewared_int:
                            // The rewarded dialog opened here is closed only in the failure and
                            // dismiss callbacks below, not in onAdLoaded.
                            showRewaredDialog(mActivity);
                            RewardedInterstrialAdLoader.loadRewardedVideoAd(mActivity, FirebaseAds.rewardedInterstrial_ID(mActivity), FirebaseAds.rewardedInterstrial_ID_reLoad(mActivity), FirebaseAds.isBackIdRequired(mActivity), new RewardedInterstrialAdLoader.mCallBack() {
                                @Override
                                public void onAdLoaded(boolean mIsRewarded) {
                                    Utility.logEventValues(TAG, "RewardedInterstrialAdLoader onAdLoaded  " + mIsRewarded, "");
                                    mAdFinish.adfinished();
                                }

                                @Override
                                public void onAdLoadFailed(boolean mIsRewarded) {
                                    // Clearing the global showing flag here keeps a failed
                                    // rewarded interstitial from blocking later showIntetitialAd
                                    // calls.
                                    PreferenceKeys.isAnyAdShowing = false;
                                    dismissRewaredDialg(mActivity);
                                    Utility.logEventValues(TAG, "RewardedInterstrialAdLoader onAdLoadFailed  " + mIsRewarded, "");
                                    mAdFinish.rewaredfailed();
                                }

                                @Override
                                public void onAdDismiss(boolean mIsRewarded) {
                                    PreferenceKeys.isAnyAdShowing = false;
                                    dismissRewaredDialg(mActivity);
                                    mAdFinish.rewareddismiss(mIsRewarded);
                                }
                            });
                            break;
                        case FirebaseKeys.admob_rewared:
                            showRewaredDialog(mActivity);
                            RewardedAdLoader.loadRewardedVideoAd(mActivity, FirebaseAds.rewardedAdLoader_ID(mActivity), FirebaseAds.rewardedAdLoader_ID_reload(mActivity), FirebaseAds.isBackIdRequired(mActivity), new RewardedAdLoader.mCallBack() {
                                @Override
                                public void onAdLoaded(boolean mIsRewarded) {
                                    Utility.logEventValues(TAG, "RewardedAdLoader onAdLoaded  " + mIsRewarded, "");
                                    mAdFinish.adfinished();
                                }

                                @Override
                                public void onAdLoadFailed(boolean mIsRewarded) {
                                    dismissRewaredDialg(mActivity);
                                    Utility.logEventValues(TAG, "RewardedAdLoader onAdLoadFailed  " + mIsRewarded, "");
                                    mAdFinish.rewaredfailed();
                                }

                                @Override
                                public void onAdDismiss(boolean mIsRewarded) {
                                    PreferenceKeys.isAnyAdShowing = false;
                                    dismissRewaredDialg(mActivity);
                                    mAdFinish.rewareddismiss(mIsRewarded);
                                }
                            });
                            break;

                        // Any other control value shows no ad. It closes a rewarded dialog still
                        // open from an earlier call and finishes at once.
                        default:
                            dismissRewaredDialg(mActivity);
                            mAdFinish.adfinished();
                            break;
                    }
                } else {
                    mAdFinish.adfinished();
                }
            } else {
                mAdFinish.adfinished();
            }

        } else {
            mAdFinish.adfinished();
        }
    }


    /**
     * Only the admob_int control value loads interstitials. A call while a load is pending or an
     * ad is held does nothing. For example, two calls in a row start one request, because the
     * first sets isAdLoading before its callback arrives.
     */
    public static void loadAd(Context mContext) {
        if (FirebaseAds.admob_interstitial_control().equals(FirebaseKeys.admob_int)) {
            if (mContext != null) {
                Log.e(TAG, "loadAd: ");
                if (!isAdLoaded(mContext)) {
                    if (!isAdLoading) {
                        Log.e(TAG, "loadAd2: ");
                        loadAdmobInt(mContext);
                    }
                }
            }
        }
    }

    /**
     * Returns false while remove-ads is set, even if an ad object is still held, so the show paths
     * treat that case as no ad.
     */
    public static boolean isAdLoaded(Context mContext) {
        return !PreferenceManager.getBooleanData(mContext, PreferenceKeys.is_remove_ads) && mAdmobInterstitialAd != null;
    }

    public static void loadAdmobInt(Context mContext) {
        // Set before the asynchronous load, so a loadAd call that arrives before the callback does
        // not start a second request.
        isAdLoading = true;
        InterstitialAd.load(mContext, FirebaseAds.interestialAdLoaderIDS(mContext), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mAdmobInterstitialAd = interstitialAd;
                isAdLoading = false;
                Log.e(TAG, "loadAd3: ");
                Utility.logEventValues(TAG, "Load InterstitialAd", "From Main ID");

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mAdmobInterstitialAd = null;
                // isAdLoading stays set when the backup load starts, so loadAd stays blocked until
                // the backup callback clears it.
                Utility.logEventValues(TAG, " Load InterstitialAd Failed  " + loadAdError.getCode() + " === " + loadAdError.getMessage(), "From Main ID");
                Utility.logEventValues(TAG, "is BackId Required " + FirebaseAds.isBackIdRequired(mContext), "");
                // Only the exact string "true" enables the backup request.
                if (FirebaseAds.isBackIdRequired(mContext).equals("true")) {
                    loadAdmobIntReLload(mContext);
                } else {
                    isAdLoading = false;
                }
            }
        });
    }


    public static void showAdwithHandler(Activity mActivity, boolean showProgress, boolean isLastAd, adfinishwithControl mAdFinish) {
        // Wraps the control callback: if this path opened a progress dialog, it is dismissed
        // before adfinished is passed on.
        showIntetitialAd(mActivity, showProgress, isLastAd, () -> {
            if (showProgress)
                dismissProgressDialog(mActivity);

            mAdFinish.adfinished();
        });
    }


    /**
     * Completion callback run when a show attempt ends, whether or not an ad appeared.
     */
    public interface adfinish {
        void adfinished();
    }

    /**
     * Adds rewarded outcomes: rewaredfailed when a rewarded load fails, and rewareddismiss
     * carrying the loader's mIsRewarded flag.
     */
    public interface adfinishwithControl {
        void adfinished();

        void rewaredfailed();

        void rewareddismiss(boolean mIsRewarded);
    }

    public static void showIntetitialAd(Activity mActivity, boolean isDialog, boolean isLastAd, adfinish mAdFinish) {
        myadfinish = mAdFinish;
        // Global guard against overlapping full-screen ads: while one is already marked showing,
        // this call leaves the loaded ad untouched and finishes at once, as with no ad.
        if (isAdLoaded(mActivity) && !PreferenceManager.getBooleanData(mActivity, "INTAD", false) && !PreferenceKeys.isAnyAdShowing) {
            // The callback is attached before show so that it receives every full-screen event of
            // this ad.
            mAdmobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    Utility.logEventValues(TAG, "showIntetitialAd onAdDismissedFullScreenContent  ", "isLastAd " + isLastAd);

                    // Dismissal releases the showing flag and records "OPENAD" as true. The next
                    // interstitial is requested right away unless isLastAd, and adfinished runs
                    // last, so the caller sees the reload already started.
                    PreferenceKeys.isAnyAdShowing = false;
                    mAdmobInterstitialAd = null;
                    PreferenceManager.saveData(mActivity, "OPENAD", true);
                    if (!isLastAd) {
                        loadAd(mActivity);
                    }
                    mAdFinish.adfinished();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    PreferenceKeys.isAnyAdShowing = false;
                    // A failed show ends like a dismissal but never reloads, whatever isLastAd is.
                    mAdmobInterstitialAd = null;
                    PreferenceManager.saveData(mActivity, "OPENAD", true);

                    mAdFinish.adfinished();
                    Utility.logEventValues(TAG, "showIntetitialAd Failed  " + adError.getCode() + " message " + adError.getMessage(), "isLastAd " + isLastAd);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Utility.logEventValues(TAG, "showIntetitialAd onAdShowedFullScreenContent  ", " ");
                    // The reference is dropped as soon as the ad appears, so isAdLoaded is false
                    // from then on and a later show call cannot reuse this ad. "OPENAD" is false
                    // while the ad is on screen.
                    mAdmobInterstitialAd = null;
                    PreferenceManager.saveData(mActivity, "OPENAD", false);

                    // With isDialog set, the progress dialog closes when the ad appears. The
                    // wrapper in showAdwithHandler dismisses it again on finish, which does
                    // nothing then because dismiss checks isShowing.
                    if (isDialog) {
                        dismissProgressDialog(mActivity);
                    }
                }
            });


            // Marked as showing before show, so any showIntetitialAd call made in the meantime
            // takes the immediate-finish branch.
            PreferenceKeys.isAnyAdShowing = true;
            mAdmobInterstitialAd.show(mActivity);
        } else {
            Utility.logEventValues(TAG, "IntetitialAd  null  ", " ");
            // myadfinish was just set to mAdFinish, so this finishes the current call with no ad.
            myadfinish.adfinished();
        }
    }

    /**
     * Backup request on the reload unit ID. It has no further fallback and clears isAdLoading on
     * both outcomes, ending the chain that loadAdmobInt started.
     */
    public static void loadAdmobIntReLload(Context mContext) {
        Utility.logEventValues(TAG, "InterstitialAd Reload ID'S  ", " Back ID== " + FirebaseAds.interestialAdLoaderIDS_reLoad(mContext));

        InterstitialAd.load(mContext, FirebaseAds.interestialAdLoaderIDS_reLoad(mContext), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mAdmobInterstitialAd = interstitialAd;
                isAdLoading = false;
                Utility.logEventValues(TAG, "InterstitialAd Reload ID'S  onAdLoaded ", " Back ID");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Handle the error
                mAdmobInterstitialAd = null;
                isAdLoading = false;
                Utility.logEventValues(TAG, "InterstitialAd Reload Failed   " + loadAdError.getCode() + "==== " + loadAdError.getMessage(), " Back ID ");

            }
        });
    }
}
