/*
 * Reports a product id's missing billing key to the listener, if set.
 */
package com.alsalor.dslr.StartLikePro

suspend fun notifyBillingKeyNotFound(productId: String) {
    ProductPurchaseHelper.mPurchaseListener?.onBillingKeyNotFound(productId)
}
