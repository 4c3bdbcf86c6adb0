/*
 * Holds string constants for ad unit keys, backup unit keys and control keys, the values the
 * banner and interstitial control settings are compared with, and one shared FirebaseRemoteConfig
 * instance. Each constant is a static final String literal, so it is a compile-time constant and
 * can be a case label, as in the banner size switch and the interstitial control switch.
 */
package com.example.admob.adLoader;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class FirebaseKeys {

    public static final String admob_int = "admob_int";
    public static final String admob_interestial_rewarded_new_3 = "admob_interestial_rewarded_new_3";
    public static final String admob_rewarded_new_3 = "admob_rewarded_new_3";
    public static final String admob_rewared = "admob_rewared";
    /**
     * Has the same value as admob_int, so one switch cannot use both as case labels.
     */
    public static final String admob_interestial_new_3 = "admob_int";
    public static final String admob_rewared_int = "admob_rewared_int";

    public static final String back_admob_interestial_rewarded_new_3 = "back_admob_interestial_rewarded_new_3";
    public static final String back_admob_rewarded_new_3 = "back_admob_rewarded_new_3";
    public static final String back_admob_interestial_new_3 = "back_admob_int";

    public static final String admob_app_open_new_3 = "admob_app_open";
    public static final String back_admob_app_open_new_3 = "back_admob_app_open";
    public static final String admob_banner_new_3 = "admob_banner";
    public static final String back_admob_banner_new_3 = "back_admob_banner";
    public static final String admob_native_new_3 = "admob_native";
    public static final String back_admob_native_new_3 = "back_admob_native";
    public static final String back_id_required = "back_id_required";
    public static final String admob_banner_control = "admob_banner_control";
    public static final String admob_interstitial_control = "admob_interstitial_control";
    /**
     * These four are the banner control values matched by the banner size switch; any other value
     * falls to its default, a standard banner.
     */
    public static final String admob_smart_banner = "smart_banner";
    public static final String admob_large_banner = "large_banner";
    public static final String admob_banner_view = "banner";
    public static final String admob_adaptive_banner = "adaptive_banner";
    public static final String admob_native_view = "admob_native";
    public static final String admob_big_native_view = "admob_big_native";
    public static final String isEnableSplashOpenAds = "isEnableSplashOpenAds";


    /**
     * Not final, so these two are not compile-time constants and can be reassigned at run time.
     */
    public static String HomeScreen_admob_banner_control = "HomeScreen_admob_banner_control";
    public static String IsOpenAds_Resume_Show = "IsOpenAds_Resume_Show";

    public static FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

}
