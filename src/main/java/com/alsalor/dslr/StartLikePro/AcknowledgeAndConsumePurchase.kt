/*
 * Acknowledges a purchase, then also consumes it when the helper marks products as consumable.
 */
package com.alsalor.dslr.StartLikePro

import com.android.billingclient.api.Purchase

suspend fun acknowledgeAndConsumePurchase(purchase: Purchase) {
    ProductPurchaseHelper.acknowledgePurchase(purchase)
    if (ProductPurchaseHelper.isConsumable) {
        ProductPurchaseHelper.consumePurchase(purchase)
    }
}
