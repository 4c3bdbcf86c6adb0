package com.example.admob.Model;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.example.admob.R;
import com.example.admob.Utility;
import com.example.admob.adLoader.FirebaseKeys;

/**
 * Resolves ad unit IDs and placement switches, and every ID getter follows the same order. If
 * Utility.verifyForTest fails, a hard-coded ID is returned and remote config is never read.
 * Otherwise a non-empty value from FirebaseKeys.remoteConfig wins, and an empty one falls back to
 * the matching string resource. The reload variants read separate keys prefixed "back_", each with
 * its own resource.
 */
public class FirebaseAds {

    public static String bannerAds_ID(Activity activity) {
        String admob_banner_play;
        if (Utility.verifyForTest(activity)) {
            if (activity != null) {
                // The key is read twice, once for the empty test and once for the value, so both
                // spellings must stay identical. A key absent from remote config reads as an empty
                // string and lands on the resource branch.
                if (!FirebaseKeys.remoteConfig.getString("admob_banner").equals("")) {
                    admob_banner_play = FirebaseKeys.remoteConfig.getString("admob_banner");
                } else {
                    admob_banner_play = activity.getString(R.string.admob_banner_play);
                }
            } else {
                admob_banner_play = activity.getString(R.string.admob_banner_play);
            }
        } else {
            // The banner and banner-reload getters return this same fixed ID when verification
            // fails.
            admob_banner_play = "ca-app-pub-3940256099942544/6300978111";
        }
        return admob_banner_play;
    }

    public static String bannerAds_ID_reload(Activity activity) {
        String back_admob_banner;
        if (Utility.verifyForTest(activity)) {
            if (activity != null) {
                if (!FirebaseKeys.remoteConfig.getString("back_admob_banner").equals("")) {
                    back_admob_banner = FirebaseKeys.remoteConfig.getString("back_admob_banner");
                } else {
                    back_admob_banner = activity.getString(R.string.back_admob_banner);
                }
            } else {
                back_admob_banner = activity.getString(R.string.back_admob_banner);
            }
        } else {
            back_admob_banner = "ca-app-pub-3940256099942544/6300978111";
        }
        return back_admob_banner;
    }

    public static String interestialAdLoaderIDS(Context context) {
        String admob_interstitial_play;
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                // The remote key is "admob_int", the same text that admob_interstitial_control
                // returns.
                if (!FirebaseKeys.remoteConfig.getString("admob_int").equals("")) {
                    Log.w("msg", "admob loadAdmobInt method  else first firbase   " + FirebaseKeys.remoteConfig.getString("admob_int"));
                    admob_interstitial_play = FirebaseKeys.remoteConfig.getString("admob_int");
                } else {
                    Log.w("msg", "admob loadAdmobInt method  else first project   ");
                    admob_interstitial_play = context.getString(R.string.admob_interestial_play);
                }
            } else {
                Log.w("msg", "admob loadAdmobInt method  else first project   ");
                // Without a context no resource can be read, so this fixed string is returned
                // instead.
                admob_interstitial_play = "/0000000000/placeholder_interstitial";
            }
        } else {
            admob_interstitial_play = "ca-app-pub-3940256099942544/1033173712";
        }
        // Logged on every path, including the hard-coded ID when verification fails.
        Log.w("msg", "FirebaseAds admob_interstitial : " + admob_interstitial_play);
        return admob_interstitial_play;
    }

    public static String interestialAdLoaderIDS_reLoad(Context context) {
        String back_admob_interestial;
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!FirebaseKeys.remoteConfig.getString("back_admob_int").equals("")) {
                    Log.w("msg", "admob loadAdmobInt method  else first firbase   " + FirebaseKeys.remoteConfig.getString("back_admob_int"));
                    back_admob_interestial = FirebaseKeys.remoteConfig.getString("back_admob_int");
                } else {
                    Log.w("msg", "admob loadAdmobInt method  else first project   ");
                    back_admob_interestial = context.getString(R.string.back_admob_interestial);
                }
            } else {
                Log.w("msg", "admob loadAdmobInt method  else first project   ");
                back_admob_interestial = context.getString(R.string.back_admob_interestial);
            }
        } else {
            back_admob_interestial = "ca-app-pub-3940256099942544/1033173712";
        }
        Log.w("msg", "FirebaseAds admob_interstitial : " + back_admob_interestial);
        return back_admob_interestial;
    }

    public static String bigNativeAdLoader_ID(Context context) {
        String admob_native_play;
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!FirebaseKeys.remoteConfig.getString("admob_native").equals("")) {
                    admob_native_play = FirebaseKeys.remoteConfig.getString("admob_native");
                } else {
                    admob_native_play = context.getString(R.string.admob_native_play);
                }
            } else {
                admob_native_play = context.getString(R.string.admob_native_play);
            }
        } else {
            // The native and native-reload getters share this fixed ID when verification fails.
            admob_native_play = "ca-app-pub-3940256099942544/2247696110";
        }
        Log.w("msg", "FirebaseAds admob_native : " + admob_native_play);
        return admob_native_play;
    }

    public static String bigNativeAdLoader_ID_reload(Context context) {
        String back_admob_native;
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!FirebaseKeys.remoteConfig.getString("back_admob_native").equals("")) {
                    back_admob_native = FirebaseKeys.remoteConfig.getString("back_admob_native");
                } else {
                    back_admob_native = context.getString(R.string.back_admob_native);
                }
            } else {
                back_admob_native = context.getString(R.string.back_admob_native);
            }
        } else {
            back_admob_native = "ca-app-pub-3940256099942544/2247696110";
        }
        Log.w("msg", "FirebaseAds back_admob_native : " + back_admob_native);
        return back_admob_native;
    }

    public static String rewardedAdLoader_ID(Context context) {
        String admob_rewarded_play;
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                // The remote key (admob_rewarded_new_3) differs from the resource name
                // (admob_rewarded_play), so renaming one leaves the other unchanged.
                if (!FirebaseKeys.remoteConfig.getString("admob_rewarded_new_3").equals("")) {
                    admob_rewarded_play = FirebaseKeys.remoteConfig.getString("admob_rewarded_new_3");
                } else {
                    admob_rewarded_play = context.getString(R.string.admob_rewarded_play);
                }
            } else {
                admob_rewarded_play = context.getString(R.string.admob_rewarded_play);
            }
        } else {
            admob_rewarded_play = "ca-app-pub-3940256099942544/5224354917";
        }
        Log.w("msg", "FirebaseAds admob_rewarded : " + admob_rewarded_play);
        return admob_rewarded_play;
    }

    /**
     * When verifyForTest passes but the context is null, the result stays empty instead of falling
     * back to the resource, so callers must accept an empty ID.
     */
    public static String rewardedAdLoader_ID_reload(Context context) {
        String back_admob_rewarded;
        if (Utility.verifyForTest(context)) {
            back_admob_rewarded = "";
            if (context != null) {
                if (!FirebaseKeys.remoteConfig.getString("back_admob_rewarded_new_3").equals("")) {
                    back_admob_rewarded = FirebaseKeys.remoteConfig.getString("back_admob_rewarded_new_3");
                } else {
                    back_admob_rewarded = context.getString(R.string.back_admob_rewarded);
                }
            }
        } else {
            back_admob_rewarded = "ca-app-pub-3940256099942544/5224354917";
        }
        Log.w("msg", "FirebaseAds back_admob_rewarded : " + back_admob_rewarded);
        return back_admob_rewarded;
    }

    public static String loadOpenAd_ID(Context context) {
        String admob_app_open_play;
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!FirebaseKeys.remoteConfig.getString("admob_app_open").equals("")) {
                    Log.w("msg", "admob open ad from app but not play_store_download_required  iff-- ");
                    admob_app_open_play = FirebaseKeys.remoteConfig.getString("admob_app_open");
                } else {
                    Log.w("msg", "admob open ad from app but not play_store_download_required also no  else-- ");
                    admob_app_open_play = context.getResources().getString(R.string.admob_app_open_play);
                }
            } else {
                admob_app_open_play = context.getResources().getString(R.string.admob_app_open_play);
            }
        } else {
            admob_app_open_play = "ca-app-pub-3940256099942544/3419835294";
        }
        return admob_app_open_play;
    }

    /**
     * Unlike the other ID getters, this one has no hard-coded fallback. When Utility.verifyForTest
     * returns false it returns the empty string, so callers must cope with an empty ID.
     */
    public static String ReloadOpenAd_ID(Context context) {
        String back_admob_app_open = "";
        if (Utility.verifyForTest(context)) {
            if (context != null) {
                if (!FirebaseKeys.remoteConfig.getString("back_admob_app_open").equals("")) {
                    Log.w("msg", "admob open ad from reload  app but not play_store_download_required  iff-- ");
                    back_admob_app_open = FirebaseKeys.remoteConfig.getString("back_admob_app_open");
                } else {
                    Log.w("msg", "admob open ad from  reload app but not play_store_download_required also no  else-- ");
                    back_admob_app_open = context.getResources().getString(R.string.back_admob_app_open);
                }
            } else {
                back_admob_app_open = context.getResources().getString(R.string.back_admob_app_open);
            }
        }
        return back_admob_app_open;
    }

    /**
     * The flag is returned as text, not as a boolean, so callers compare strings. With no context
     * it defaults to "true" without touching remote config.
     */
    public static String isBackIdRequired(Context context) {
        if (context != null) {
            if (!FirebaseKeys.remoteConfig.getString("back_id_required").equals("")) {
                return FirebaseKeys.remoteConfig.getString("back_id_required");
            }
            return context.getString(R.string.back_id_required);
        }
        return "true";
    }

    /**
     * This always returns the same constant, and neither remote config nor resources are
     * consulted.
     */
    public static String admob_interstitial_control() {
        return "admob_int";
    }

    /**
     * A non-empty remote value wins, then the resource. With no context the fixed value
     * "admob_native" is returned.
     */
    public static String admob_banner_control(Context context) {
        if (context != null) {
            if (!FirebaseKeys.remoteConfig.getString("admob_banner_control").equals("")) {
                return FirebaseKeys.remoteConfig.getString("admob_banner_control");
            }
            return context.getString(R.string.admob_banner_control);
        }
        return "admob_native";
    }

    /**
     * Same lookup as admob_banner_control but keyed by
     * FirebaseKeys.HomeScreen_admob_banner_control, with the same "admob_native" default.
     */
    public static String home_admob_banner_control(Context context) {
        if (context != null) {
            if (!FirebaseKeys.remoteConfig.getString(FirebaseKeys.HomeScreen_admob_banner_control).equals("")) {
                return FirebaseKeys.remoteConfig.getString(FirebaseKeys.HomeScreen_admob_banner_control);
            }
            return context.getString(R.string.HomeScreen_admob_banner_control);
        }
        return "admob_native";
    }

    /**
     * This follows the same pattern as rewardedAdLoader_ID_reload: a null context yields an empty
     * string, not the resource value.
     */
    public static String rewardedInterstrial_ID(Context context) {
        String admob_interestial_rewarded_play;
        if (Utility.verifyForTest(context)) {
            admob_interestial_rewarded_play = "";
            if (context != null) {
                // The remote key carries the "_new_3" suffix while the resource does not, so the
                // two are renamed independently.
                if (!FirebaseKeys.remoteConfig.getString("admob_interestial_rewarded_new_3").equals("")) {
                    admob_interestial_rewarded_play = FirebaseKeys.remoteConfig.getString("admob_interestial_rewarded_new_3");
                } else {
                    admob_interestial_rewarded_play = context.getString(R.string.admob_interestial_rewarded_play);
                }
            }
        } else {
            admob_interestial_rewarded_play = "ca-app-pub-3940256099942544/5354046379";
        }
        Log.w("msg", "FirebaseAds RewardedInterstrial_Load_ID : " + admob_interestial_rewarded_play);
        return admob_interestial_rewarded_play;
    }

    /**
     * A null context yields an empty string here as well.
     */
    public static String rewardedInterstrial_ID_reLoad(Context context) {
        String back_admob_interestial_rewarded;
        if (Utility.verifyForTest(context)) {
            back_admob_interestial_rewarded = "";
            if (context != null) {
                if (!FirebaseKeys.remoteConfig.getString("back_admob_interestial_rewarded_new_3").equals("")) {
                    back_admob_interestial_rewarded = FirebaseKeys.remoteConfig.getString("back_admob_interestial_rewarded_new_3");
                } else {
                    back_admob_interestial_rewarded = context.getString(R.string.back_admob_interestial_rewarded);
                }
            }
        } else {
            back_admob_interestial_rewarded = "ca-app-pub-3940256099942544/5354046379";
        }
        Log.w("msg", "FirebaseAds RewardedInterstrial_ReLoad_ID : " + back_admob_interestial_rewarded);
        return back_admob_interestial_rewarded;
    }
}
