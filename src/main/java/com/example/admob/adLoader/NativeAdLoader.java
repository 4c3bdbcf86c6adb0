/*
 * loadSmallNativeAD checks the removed-ads preference, then loadNativeAD builds an AdLoader. Its
 * native-ad callback inflates and binds the layout. Its failure listener hides the frame and may
 * call loadNativeAD again with the backup id and isMainId false. Because that retry passes false,
 * a failed backup load ends the chain.
 */
package com.example.admob.adLoader;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.admob.Model.FirebaseAds;
import com.example.admob.R;
import com.example.admob.Utility;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Loads a native ad into a caller-supplied FrameLayout with the library's native layouts. A failed
 * load hides the frame and, when back_id_required is "true", tries the backup unit id once.
 */
public class NativeAdLoader {

    private static final String TAG = "NativeAdLoader";

    /**
     * isSmall picks the list-row layout (admob_nativ_small_layout_view) over admob_small_native.
     * With ads removed nothing loads and the frame is hidden.
     */
    public static void loadSmallNativeAD(Activity mActivity, FrameLayout frameLayout, boolean isSmall) {
        // A null activity loads nothing and leaves the frame as it was.
        if (mActivity != null) {
            if (!PreferenceManager.getBooleanData(mActivity, PreferenceKeys.is_remove_ads)) {
                Utility.logEventValues(TAG, "Request Native", "From Main ID");
                // Both layouts request the same bigNativeAdLoader_ID unit.
                loadNativeAD(mActivity, frameLayout, isSmall, FirebaseAds.bigNativeAdLoader_ID(mActivity), true);
            } else {
                frameLayout.setVisibility(View.GONE);
            }
        }
    }

    private static void loadNativeAD(Activity mActivity, FrameLayout frameLayout, boolean isSmall, String adUnitId, boolean isMainId) {
        AdLoader adLoader = new AdLoader.Builder(mActivity, adUnitId)
                .forNativeAd(nativeAd -> {
                    Utility.logEventValues(TAG, "Load Native", isMainId ? "From Main ID" : " Back ID ");
                    // Inflated against the frame for its layout params but not attached; it is
                    // added only after the old content is removed.
                    NativeAdView adView = (NativeAdView) mActivity.getLayoutInflater().inflate(isSmall ? R.layout.admob_nativ_small_layout_view : R.layout.admob_small_native, frameLayout, false);
                    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                    adView.setBodyView(adView.findViewById(R.id.ad_body));
                    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                    ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    // Called after the headline, body and call-to-action views are registered and
                    // filled, so the ad is tied to those views.
                    adView.setNativeAd(nativeAd);
                    // Clearing first keeps a reload from stacking a second ad view in the frame.
                    frameLayout.removeAllViews();
                    frameLayout.addView(adView);
                    frameLayout.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // The frame stays hidden during the backup attempt; a successful backup
                        // load makes it visible again.
                        frameLayout.setVisibility(View.GONE);
                        Utility.logEventValues(TAG, "Load Native Failed " + adError.getCode() + " === " + adError.getMessage(), isMainId ? "From Main ID" : " Back ID ");
                        // Exact string match: any value other than "true" skips the backup.
                        if (isMainId && FirebaseAds.isBackIdRequired(mActivity).equals("true")) {
                            loadNativeAD(mActivity, frameLayout, isSmall, FirebaseAds.bigNativeAdLoader_ID_reload(mActivity), false);
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
