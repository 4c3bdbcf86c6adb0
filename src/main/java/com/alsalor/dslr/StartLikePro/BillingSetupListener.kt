/*
 * Receives billing client connection callbacks, logs them under the helper's tag, and relays setup
 * results to the helper's purchase listener.
 */
package com.alsalor.dslr.StartLikePro

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class BillingSetupListener:BillingClientStateListener {
    /**
     * A disconnect is only logged; nothing here reconnects or notifies the purchase listener.
     */
    override fun onBillingServiceDisconnected() {
        logI(ProductPurchaseHelper.TAG, "onBillingServiceDisconnected: =>> DISCONNECTED")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        ProductPurchaseHelper.logResponseCode("onBillingSetupFinished: ", billingResult)
        // The listener is notified on OK and also on BILLING_UNAVAILABLE
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK || billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
            // Skipped when no purchase listener is set; other response codes are only logged.
            ProductPurchaseHelper.mPurchaseListener?.onBillingSetupFinished(billingResult)
        }
    }
}
