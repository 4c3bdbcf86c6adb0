package com.android.billingclient.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Test code alone marks a purchase on the billing stand-in, which otherwise answers unpaid. */
public class BillingTestPurchases {

  /**
   * The device's Play account now owns productId, bought at purchaseTime.
   * Purchase queries list it, and a purchase flow for that product ends with it.
   */
  public static Purchase markPurchasedForTest(Context context, String productId, long purchaseTime) {
    ProductDetails details = BillingClient.catalogue(productId);
    if (details == null) throw new IllegalArgumentException("Not in stubs/billing/products.json: " + productId);
    try {
      JSONObject json = new JSONObject()
          .put("packageName", context.getPackageName())
          .put("productIds", new JSONArray().put(productId))
          .put("purchaseTime", purchaseTime)
          .put("purchaseToken", "test-token-" + productId + "-" + purchaseTime)
          .put("purchaseState", Purchase.PurchaseState.PURCHASED)
          .put("autoRenewing", BillingClient.ProductType.SUBS.equals(details.getProductType()));
      Purchase purchase = new Purchase(json.toString(), "");
      purchase.productType = details.getProductType();
      BillingClient.owned(context).add(purchase);
      return purchase;
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
