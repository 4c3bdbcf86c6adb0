package com.example.admob.adLoader;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.example.admob.Model.FirebaseAds;
import com.example.admob.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads AdMob banners into a caller-supplied FrameLayout, falling back to a backup unit ID when
 * remote config asks for it.
 */
public class BannerAds {

    private static final String TAG = "BannerAds";
    /**
     * Holds only the latest banner from the main or backup load. The lifecycle helpers below act
     * on it and on mAdViewLargeBanner, and both keep their reference after destroyAd.
     */
    public static AdView mAdView;
    /** The latest large banner of loadLargeBanner. */
    public static AdView mAdViewLargeBanner;

    public static void loadAdmob_BannerADs(Activity mActivity, String valueType
            , final FrameLayout frameLayout) {
        if (mActivity != null) {
            if (!PreferenceManager.getBooleanData(mActivity, PreferenceKeys.is_remove_ads)) {
                // A banner is requested only when valueType is anything but exactly "true". A null
                // valueType throws here.
                if (!valueType.equals("true")) {
                    Utility.logEventValues(TAG, "Request Banner  ", "From Main ID");
                    mAdView = new AdView(mActivity);
                    AdView adView = mAdView;
                    mAdView.setAdSize(getBannerHomeScreenAdSize(mActivity));
                    mAdView.setAdUnitId(FirebaseAds.bannerAds_ID(mActivity));
                    frameLayout.addView(mAdView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                    mAdView.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            Utility.logEventValues(TAG, "Load Banner", "From Main ID");
                            // These callbacks act on the instance built here, even if a newer
                            // load has replaced the static mAdView.
                            adView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            // Code to be executed when an ad request fails.
                            adView.setVisibility(View.GONE);
                            // Hiding the whole container keeps a failed slot from taking space.
                            // Only a successful backup load makes it visible again.
                            frameLayout.setVisibility(View.GONE);
                            Utility.logEventValues(TAG, "Load Banner Failed " + adError.getCode() + " === " + adError.getMessage(), "From Main ID");
                            Utility.logEventValues(TAG, "is BackId Required " + FirebaseAds.isBackIdRequired(mActivity), "");
                            // Only the exact string "true" triggers the backup request. The failed
                            // AdView stays a child of frameLayout, destroyed before mAdView moves
                            // to the backup view, which is added next to it.
                            if (FirebaseAds.isBackIdRequired(mActivity).equals("true")) {
                                adView.destroy();
                                loadAdmob_BannerADsReLoad(mActivity, frameLayout);
                            }

                        }


                        @Override
                        public void onAdOpened() {
                            // Code to be executed when an ad opens an overlay that
                            // covers the screen.

                        }

                        @Override
                        public void onAdClicked() {
                            // Code to be executed when the user clicks on an ad.
                        }

                        @Override
                        public void onAdClosed() {
                            // Code to be executed when the user is about to return
                            // to the app after tapping on an ad.
                        }
                    });
                }
            }
        }
    }

    /**
     * Always a medium rectangle with the main unit ID, ignoring banner control and the remove-ads
     * preference. The view is kept in mAdViewLargeBanner, not in mAdView.
     */
    public static void loadLargeBanner(Activity mContext, FrameLayout frameLayout) {
        frameLayout.setVisibility(View.VISIBLE);
        mAdViewLargeBanner = new AdView(mContext);
        // Empty extras bundle, so the request carries no adapter options.
        Bundle extras = new Bundle();
        mAdViewLargeBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
        mAdViewLargeBanner.setAdUnitId(FirebaseAds.bannerAds_ID(mContext));
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        mAdViewLargeBanner.loadAd(adRequest);
        frameLayout.addView(mAdViewLargeBanner);
        mAdViewLargeBanner.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                Log.e(TAG, "onAdFailedToLoad:loadLargeBanner-001:" + adError.getCode());
                Log.e(TAG, "onAdFailedToLoad:loadLargeBanner-002:" + adError.getMessage());

                super.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    /**
     * Maps the remote-config banner control value to an AdSize. Any unmatched value falls back to
     * BANNER, while a null value throws in the String switch.
     */
    private static AdSize getBannerHomeScreenAdSize(Activity mActivity) {
        AdSize adSize;
        Utility.logEventValues(TAG, " Banner Control " + FirebaseAds.admob_banner_control(mActivity), "");
        switch (FirebaseAds.admob_banner_control(mActivity)) {
            case FirebaseKeys.admob_banner_view:
                adSize = AdSize.BANNER;
                break;
            case FirebaseKeys.admob_smart_banner:
                adSize = AdSize.SMART_BANNER;
                break;
            case FirebaseKeys.admob_large_banner:
                adSize = AdSize.MEDIUM_RECTANGLE;
                break;
            case FirebaseKeys.admob_adaptive_banner:
                adSize = getAdaptiveAdsize(mActivity);
                break;
            default:
                adSize = AdSize.BANNER;
                break;
        }
        Utility.logEventValues(TAG, " Banner Size " + adSize, "");
        return adSize;
    }

    private static AdSize getAdaptiveAdsize(Activity mActivity) {
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Adaptive banners take width in dp: 1080 px at density 2.75 gives 392.7, truncated to
        // 392.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mActivity, adWidth);
    }

    public static void destroyAd() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (mAdViewLargeBanner != null) {
            mAdViewLargeBanner.destroy();
        }
    }

    public static void resumeAd() {
        if (mAdView != null) {
            mAdView.resume();
        }
        if (mAdViewLargeBanner != null) {
            mAdViewLargeBanner.resume();
        }
    }

    public static void pauseAd() {
        if (mAdView != null) {
            mAdView.pause();
        }
        if (mAdViewLargeBanner != null) {
            mAdViewLargeBanner.pause();
        }

    }


    /**
     * Backup request with no remove-ads check and no further fallback, so a second failure leaves
     * the container hidden.
     */
    public static void loadAdmob_BannerADsReLoad(Activity mActivity, final FrameLayout frameLayout) {

        Utility.logEventValues(TAG, "Request Banner ", " Back ID ");
        mAdView = new AdView(mActivity);
        AdView adView = mAdView;
        mAdView.setAdSize(getBannerHomeScreenAdSize(mActivity));

        mAdView.setAdUnitId(FirebaseAds.bannerAds_ID_reload(mActivity));
        frameLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Utility.logEventValues(TAG, "Load Banner ", " Back ID ");
                frameLayout.setVisibility(View.VISIBLE);
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                // Code to be executed when an ad request fails.
                Utility.logEventValues(TAG, "Failed Banner " + adError.getCode() + "==== " + adError.getMessage(), " Back ID ");

                adView.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
            }


            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Callback method called when user clicks on the View
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                // Callback method called at the time the View is closed
            }
        });
    }

}
