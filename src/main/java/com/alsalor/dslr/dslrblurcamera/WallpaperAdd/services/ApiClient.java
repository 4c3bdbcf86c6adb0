/*
 * Lazily builds two Retrofit clients. Their base URLs join the content.server system property, or
 * a default server, with a wallpapers or a subscription path. Both parse JSON with Gson and post
 * callbacks to the main thread.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.services;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Computed once when the class loads. The path is appended directly, so a property value must
     * end with a slash to keep a separator.
     */
    public static final String BASE_URL = System.getProperty("content.server", "https://api.example/") + "wallpapers/";
    public static final String BASE_URL_sub = System.getProperty("content.server", "https://api.example/") + "subscription/";

    private static Retrofit retrofit = null;
    private static Retrofit retrofit_sub = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder().baseUrl(BASE_URL).callbackExecutor(new Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    public static Retrofit getClientForSubscription() {
        if (retrofit_sub == null) {
            retrofit_sub = new Retrofit.Builder().baseUrl(BASE_URL_sub).callbackExecutor(new Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit_sub;
    }
}
