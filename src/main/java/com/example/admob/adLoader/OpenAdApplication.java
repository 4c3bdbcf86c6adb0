/*
 * Registers itself for activity lifecycle callbacks and counts started activities to tell when the
 * app returns from the background. Both the splash path and the resume path must pass canShowAd.
 * Then loadAndShowAd fetches an AppOpenAd and falls back once to the backup id, and showAd
 * displays the ad while holding the shared isAnyAdShowing flag. Only the splash path's listener
 * learns the outcome; the resume path passes an empty one.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.example.admob.Model.FirebaseAds;
import com.example.admob.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Application base that shows app-open ads: on the splash through showAdIfAvailable, and when the
 * app comes back to the foreground if the AppLifecycleListener allows it. An ad shows only when ads
 * are not removed, SHOW_OPEN_AD is set, no interstitial holds "OPENAD" false, no other ad is on
 * screen, and the remote flag of the placement is on.
 */
public class OpenAdApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "OpenAdApplication";

    public interface AppLifecycleListener {
        Boolean onResumeApp(Activity activity);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    /**
     * Can veto resume ads per activity by returning false; when left null, every return to the
     * foreground may show one.
     */
    private AppLifecycleListener appLifecycleListener;
    /**
     * Activities started and not yet stopped.
     */
    private int startedActivities;
    /**
     * False at launch, so a cold start shows no resume ad and only the splash call can show one.
     */
    private boolean isInBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        // Without this registration the start and stop counting never runs; a subclass that
        // overrides onCreate must call super.
        registerActivityLifecycleCallbacks(this);
    }

    public void setAppLifeCycleListener(AppLifecycleListener appLifecycleListener) {
        this.appLifecycleListener = appLifecycleListener;
    }

    /**
     * Shows an app-open ad when allowed; onShowAdComplete runs in every case, after the ad when one
     * shows.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdComplete) {
        if (canShowAd(FirebaseKeys.isEnableSplashOpenAds)) {
            loadAndShowAd(activity, FirebaseAds.loadOpenAd_ID(activity), true, onShowAdComplete);
        } else {
            onShowAdComplete.onShowAdComplete();
        }
    }

    private boolean canShowAd(String remoteKey) {
        // Checks run in order and stop at the first false. "OPENAD" is read with a default of
        // true, so it blocks ads only once something stores false.
        return !PreferenceManager.getBooleanData(this, PreferenceKeys.is_remove_ads)
                && PreferenceManager.getBooleanData(this, PreferenceKeys.SHOW_OPEN_AD)
                && PreferenceManager.getBooleanData(this, "OPENAD", true)
                && !PreferenceKeys.isAnyAdShowing
                && FirebaseKeys.remoteConfig.getBoolean(remoteKey);
    }

    /** A failed main id tries the backup id when back_id_required is "true". */
    private void loadAndShowAd(Activity activity, String adUnitId, boolean isMainId, OnShowAdCompleteListener onShowAdComplete) {
        // Loading is asynchronous; a loaded ad is shown at once rather than kept for later.
        AppOpenAd.load(this, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                showAd(activity, appOpenAd, onShowAdComplete);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Utility.logEventValues(TAG, "Load OpenAd Failed " + loadAdError.getCode() + " === " + loadAdError.getMessage(), isMainId ? "From Main ID" : " Back ID ");
                // The retry passes isMainId false, so at most one backup load follows;
                // onShowAdComplete runs once no further attempt remains.
                if (isMainId && FirebaseAds.isBackIdRequired(activity).equals("true")) {
                    loadAndShowAd(activity, FirebaseAds.ReloadOpenAd_ID(activity), false, onShowAdComplete);
                } else {
                    onShowAdComplete.onShowAdComplete();
                }
            }
        });
    }

    private void showAd(Activity activity, AppOpenAd appOpenAd, OnShowAdCompleteListener onShowAdComplete) {
        // Checked again because another full-screen ad may have started while this one loaded; in
        // that case the loaded ad is dropped.
        if (PreferenceKeys.isAnyAdShowing) {
            onShowAdComplete.onShowAdComplete();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Utility.logEventValues(TAG, "OpenAd onAdShowedFullScreenContent", "");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                PreferenceKeys.isAnyAdShowing = false;
                onShowAdComplete.onShowAdComplete();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                PreferenceKeys.isAnyAdShowing = false;
                onShowAdComplete.onShowAdComplete();
            }
        });
        // Set before show so that a concurrent request sees it; dismissal or a show failure clears
        // it and finishes the caller's flow.
        PreferenceKeys.isAnyAdShowing = true;
        appOpenAd.show(activity);
    }

    /** The first activity started after all were stopped means the app came back to the foreground. */
    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the count as it was before this start. With one activity,
        // stopping it gives 0 and sets isInBackground; the next start of any activity sees 0,
        // clears the flag and may show an ad. A second activity starting while one is running sees
        // 1 and does nothing.
        if (startedActivities++ == 0 && isInBackground) {
            isInBackground = false;
            // The listener is asked first; the resume placement uses its own remote key and an
            // empty completion.
            if ((appLifecycleListener == null || appLifecycleListener.onResumeApp(activity)) && canShowAd(FirebaseKeys.IsOpenAds_Resume_Show)) {
                loadAndShowAd(activity, FirebaseAds.loadOpenAd_ID(activity), true, () -> {
                });
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop caused by a configuration change such as rotation does not count as going to the
        // background.
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
            isInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
