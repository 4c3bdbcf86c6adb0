/*
 * Wraps the billing library's suspending queryProductDetails extension, so a coroutine can fetch
 * product details for a prepared query and get the result back directly.
 */
package com.alsalor.dslr.StartLikePro

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

suspend fun fetchProductDetails(
    billingClient: BillingClient,
    queryProductDetailsParams:  QueryProductDetailsParams
): ProductDetailsResult {
    return billingClient.queryProductDetails(queryProductDetailsParams)
}
