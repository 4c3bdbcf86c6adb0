package com.alsalor.dslr.dslrblurcamera;

import android.content.Context;

import com.alsalor.dslr.dslrblurcamera.tilt.Utils;
import com.example.admob.adLoader.FirebaseKeys;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Remote config key names, the subscription preference key and the subscription fallback values.
 */
public class Data {

    /**
     * The same instance the ads library reads.
     */
    public static FirebaseRemoteConfig remoteConfig = FirebaseKeys.remoteConfig;

    public static final String isAppSubscriptionenabled = "isAppSubscriptionenabled";
    public static final String is_enabled_gamezone = "is_enabled_gamezone";
    public static final String is_app_live = "is_app_live";
    public static final String is_app_redirect_immediate = "is_app_redirect_immediate";
    public static final String app_redirect_package = "app_redirect_package";
    public static final String wallpaper_list_ad_index = "wallpaper_list_ad_index";

    public static final String is_Enable_HomeActivity_BackPress_IntAds = "is_Enable_HomeActivity_BackPress_IntAds";
    public static final String is_Enable_HomeExit_LargeBanner = "is_Enable_HomeExit_LargeBanner";
    public static final String is_Enable_BlurActivity_BackPress = "is_Enable_BlurActivity_BackPress";
    public static final String is_Enable_BlurActivity_Done_Click = "is_Enable_BlurActivity_Done_Click";
    public static final String is_Enable_Camera_Back_IntAds = "is_Enable_Camera_Back_IntAds";
    public static final String is_Enable_EffectActivity_Save_IntAds = "is_Enable_EffectActivity_Save_IntAds";
    public static final String is_Enable_EffectActivity_LeaveDialog_Yes_IntAds = "is_Enable_EffectActivity_LeaveDialog_Yes_IntAds";
    public static final String is_Enable_WallpaperDownload_IntAds = "is_Enable_WallpaperDownload_IntAds";

    public static final String is_Enbale_HomeActivity_Banner = "is_Enbale_HomeActivity_Banner";
    public static final String is_Enbale_BlurActivity_Banner = "is_Enbale_BlurActivity_Banner";
    public static final String is_Enbale_Blur_ShareImage_Banner = "is_Enbale_Blur_ShareImage_Banner";
    public static final String is_Enbale_EffectActivity_Banner = "is_Enbale_EffectActivity_Banner";
    public static final String is_Enbale_WallpaperActivity_Banner = "is_Enbale_WallpaperActivity_Banner";

    /**
     * Preference key of the subscription: true while the user is subscribed (no ads, pro content).
     */
    public static final String forRemoveAds = "forRemoveAds";

    /**
     * Subscription product id used when the key server gives none.
     */
    public static final String pro_app_key = "dslr_blur_pro_monthly";

    /**
     * The licence public key that purchases are verified against. Its value is not in the source,
     * so no purchase verifies until it is set.
     */
    public static final String base64EncodedPublicKey = "";

    public static boolean isNetworkAvailable(Context context) {
        return Utils.isNetworkConnected(context);
    }
}
