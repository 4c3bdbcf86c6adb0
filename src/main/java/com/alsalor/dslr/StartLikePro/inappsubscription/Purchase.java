/*
 * Holds only the product ids and auto-renew flag of a verified store purchase, read once at
 * construction; the package-private constructor limits creation to this package, where IabHelper
 * builds it after verification.
 */
package com.alsalor.dslr.StartLikePro.inappsubscription;

import java.util.List;

/**
 * A verified purchase of the inventory.
 */
public class Purchase {

    private final List<String> mSkus;
    private final boolean mIsAutoRenewing;

    Purchase(com.android.billingclient.api.Purchase purchase) {
        mSkus = purchase.getProducts();
        mIsAutoRenewing = purchase.isAutoRenewing();
    }

    public List<String> getSkus() {
        return mSkus;
    }

    public boolean isAutoRenewing() {
        return mIsAutoRenewing;
    }
}
