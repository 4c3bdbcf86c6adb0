/*
 * Declares two parameterless POST endpoints, relative to a Retrofit base URL, that return the
 * wallpaper category model and the in-app purchase keys model.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.services;

import com.alsalor.dslr.StartLikePro.model.InAppPurchaseModel;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;

import retrofit2.Call;
import retrofit2.http.POST;

public interface ApiService {

    @POST("getWallpapers.php")
    Call<WallpaperCategorymodel> getWallpaperList();

    @POST("getProSubscriptionKey.php")
    Call<InAppPurchaseModel> getInAppPurchaseKeys();
}
