package com.alsalor.dslr.StartLikePro.inappsubscription;

import java.util.HashMap;
import java.util.Map;

/**
 * The verified purchases the store holds, by product id.
 */
public class Inventory {

    private final Map<String, Purchase> mPurchaseMap = new HashMap<>();

    /**
     * Returns null when no verified purchase holds this product.
     */
    public Purchase getPurchase(String sku) {
        return mPurchaseMap.get(sku);
    }

    void addPurchase(Purchase purchase) {
        for (String sku : purchase.getSkus()) {
            mPurchaseMap.put(sku, purchase);
        }
    }
}
