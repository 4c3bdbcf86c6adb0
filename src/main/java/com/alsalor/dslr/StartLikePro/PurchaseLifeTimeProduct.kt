/*
 * Starts an in-app purchase flow for a product id, passing the helper's lifetime product key list.
 */
package com.alsalor.dslr.StartLikePro

import android.app.Activity
import com.android.billingclient.api.BillingClient

suspend fun purchaseLifeTimeProduct(activity: Activity, productId: String) {
 ProductPurchaseHelper.purchaseSelectedProduct("purchaseProduct", activity, productId, ProductPurchaseHelper.lifeTimeProductKeyList, BillingClient.ProductType.INAPP)
}
