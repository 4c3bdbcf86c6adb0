/*
 * Checks that when the shared purchase helper is given a subscription key the billing store does
 * not know, it reports that key through the listener's not-found callback and keeps no product
 * info for it. The assertions run only after the main looper has been idled, so callbacks posted
 * during setup have already run.
 */
package com.alsalor.dslr.StartLikePro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductPurchaseHelperTest {

    @Test
    public void aProductTheStoreDoesNotKnowReachesOnBillingKeyNotFound() {
        // The callback collects ids here and the first entry is read below, so if the callback
        // never ran the test fails with an index error rather than an assertion message.
        List<String> notFound = new ArrayList<>();
        // The key is set on the shared INSTANCE before initBillingClient, so the setup that
        // follows works with this key.
        ProductPurchaseHelper.INSTANCE.setSubscriptionKey("no_such_product");
        ProductPurchaseHelper.INSTANCE.initBillingClient(RuntimeEnvironment.getApplication(), new ProductPurchaseHelper.ProductPurchaseListener() {
            public void onPurchasedSuccess(Purchase purchase) {}
            public void onPurchasedFound(String productType, List<Purchase> purchaseList) {}
            public void onBillingSetupFinished(BillingResult billingResult) {}
            public void onBillingKeyNotFound(String productId) {
                notFound.add(productId);
            }
        });
        // Idling runs whatever the billing setup posted to the main looper, so the not-found
        // callback has arrived before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("no_such_product", notFound.get(0));
        assertNull(ProductPurchaseHelper.INSTANCE.getProductInfo("no_such_product"));
    }
}
