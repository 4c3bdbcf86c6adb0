// Stand-in for Play Billing's Purchase (see BillingClient): a purchase read from its JSON, with the store's
// signature.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

  public static final class PurchaseState {
    public static final int UNSPECIFIED_STATE = 0;
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;
  }

  private final String originalJson;
  private final String signature;
  private final JSONObject json;
  String productType;
  boolean acknowledged;

  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    this.originalJson = jsonPurchaseInfo;
    this.signature = signature;
    this.json = new JSONObject(jsonPurchaseInfo);
    this.acknowledged = json.optBoolean("acknowledged");
  }

  public List<String> getProducts() {
    List<String> products = new ArrayList<>();
    JSONArray ids = json.optJSONArray("productIds");
    for (int i = 0; ids != null && i < ids.length(); i++) products.add(ids.optString(i));
    return products;
  }

  public String getOriginalJson() {
    return originalJson;
  }

  public String getSignature() {
    return signature;
  }

  public String getPackageName() {
    return json.optString("packageName");
  }

  public long getPurchaseTime() {
    return json.optLong("purchaseTime");
  }

  public String getPurchaseToken() {
    return json.optString("purchaseToken");
  }

  public int getPurchaseState() {
    return json.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
  }

  public boolean isAutoRenewing() {
    return json.optBoolean("autoRenewing");
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }

  @Override
  public String toString() {
    return "Purchase. Json: " + originalJson;
  }
}
