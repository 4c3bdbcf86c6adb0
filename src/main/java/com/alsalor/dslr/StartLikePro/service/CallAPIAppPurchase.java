/*
 * Each call builds the service from ApiClient's subscription client and sends one asynchronous
 * request, and exactly one of the three callbacks fires for it.
 */
package com.alsalor.dslr.StartLikePro.service;

import android.content.Context;

import com.alsalor.dslr.StartLikePro.model.InAppPurchaseModel;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.services.ApiClient;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.services.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the subscription keys: an answer reaches onLoaded, an HTTP error onServerError and a
 * failed request (no network, server down) onNetworkError.
 */
public class CallAPIAppPurchase {

    public interface callBack {
        void onLoaded(Response<InAppPurchaseModel> response);

        void onServerError();

        void onNetworkError();
    }

    public static void callApiDataForIAP(Context context, callBack callBack) {
        ApiService apiService = ApiClient.getClientForSubscription().create(ApiService.class);
        apiService.getInAppPurchaseKeys().enqueue(new Callback<InAppPurchaseModel>() {
            @Override
            public void onResponse(Call<InAppPurchaseModel> call, Response<InAppPurchaseModel> response) {
                // Any 2xx code counts as loaded, even with an empty body, so onLoaded callers have
                // to allow a null body; a 404 or 500 goes to onServerError.
                if (response.isSuccessful()) {
                    callBack.onLoaded(response);
                } else {
                    callBack.onServerError();
                }
            }

            @Override
            public void onFailure(Call<InAppPurchaseModel> call, Throwable t) {
                // Also reached when the body can't be parsed, since Retrofit reports conversion
                // errors as failures.
                callBack.onNetworkError();
            }
        });
    }
}
