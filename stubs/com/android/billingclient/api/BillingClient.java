// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing, not served here): a plain
// local store that answers unpaid. It connects, knows the products listed in stubs/data/billing/products.json,
// holds no purchase, and a purchase flow ends USER_CANCELED. Only test code may mark a purchase (src/test: BillingTestPurchases).
// Every answer arrives posted to the main looper, never inside the call.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class BillingClient {

  public static final class BillingResponseCode {
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;
    public static final int ITEM_ALREADY_OWNED = 7;
    public static final int ITEM_NOT_OWNED = 8;
  }

  public static final class ProductType {
    public static final String INAPP = "inapp";
    public static final String SUBS = "subs";
  }

  // The purchases of each device (application), as a test marked them.
  private static final Map<Context, List<Purchase>> OWNED = new WeakHashMap<>();

  private final Context context;
  private final PurchasesUpdatedListener listener;
  private final Handler main = new Handler(Looper.getMainLooper());
  private boolean ready;

  private BillingClient(Context context, PurchasesUpdatedListener listener) {
    this.context = context.getApplicationContext();
    this.listener = listener;
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;
    private PurchasesUpdatedListener listener;

    private Builder(Context context) {
      this.context = context;
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    /**
     * The call is ignored here and no purchase in this stub is ever pending.
     */
    public Builder enablePendingPurchases() {
      return this;
    }

    public BillingClient build() {
      if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      return new BillingClient(context, listener);
    }
  }

  public boolean isReady() {
    return ready;
  }

  /**
   * Setup always succeeds here, on the next main-looper turn. Play Billing can instead finish with
   * errors such as BILLING_UNAVAILABLE.
   */
  public void startConnection(BillingClientStateListener stateListener) {
    main.post(() -> {
      ready = true;
      stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    });
  }

  public void endConnection() {
    ready = false;
  }

  public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
    main.post(() -> {
      List<Purchase> found = new ArrayList<>();
      if (!ready) {
        responseListener.onQueryPurchasesResponse(disconnected(), found);
        return;
      }
      for (Purchase purchase : owned(context)) {
        if (params.productType.equals(purchase.productType)) found.add(purchase);
      }
      responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    });
  }

  public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
    main.post(() -> {
      List<ProductDetails> found = new ArrayList<>();
      if (!ready) {
        responseListener.onProductDetailsResponse(disconnected(), found);
        return;
      }
      for (QueryProductDetailsParams.Product product : params.productList) {
        ProductDetails details = catalogue(product.productId);
        if (details != null && details.getProductType().equals(product.productType)) found.add(details);
      }
      responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    });
  }

  // The flow "shows" (OK) and then ends: with the purchase a test marked for the product, else USER_CANCELED.
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!ready) return disconnected();
    String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
    main.post(() -> {
      for (Purchase purchase : owned(context)) {
        if (purchase.getProducts().contains(productId)) {
          List<Purchase> bought = new ArrayList<>();
          bought.add(purchase);
          listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), bought);
          return;
        }
      }
      listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
    });
    return new BillingResult(BillingResponseCode.OK, "");
  }

  /**
   * Here acknowledgePurchase and consumeAsync never check ready, so they still answer after
   * endConnection. Play Billing answers SERVICE_DISCONNECTED when the client is not connected.
   */
  public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
    main.post(() -> {
      Purchase purchase = ownedByToken(params.purchaseToken);
      if (purchase != null) purchase.acknowledged = true;
      responseListener.onAcknowledgePurchaseResponse(result(purchase));
    });
  }

  public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
    main.post(() -> {
      Purchase purchase = ownedByToken(params.purchaseToken);
      if (purchase != null) owned(context).remove(purchase);
      responseListener.onConsumeResponse(result(purchase), params.purchaseToken);
    });
  }

  static synchronized List<Purchase> owned(Context context) {
    return OWNED.computeIfAbsent(context.getApplicationContext(), k -> new ArrayList<>());
  }

  private Purchase ownedByToken(String token) {
    for (Purchase purchase : owned(context)) {
      if (purchase.getPurchaseToken().equals(token)) return purchase;
    }
    return null;
  }

  private static BillingResult result(Purchase purchase) {
    return purchase != null ? new BillingResult(BillingResponseCode.OK, "")
        : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned");
  }

  private static BillingResult disconnected() {
    return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
  }

  // The store's products, read from the data file each time.
  static ProductDetails catalogue(String productId) {
    try (InputStream in = BillingClient.class.getResourceAsStream("/stubs/billing/products.json")) {
      JSONArray products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      for (int i = 0; i < products.length(); i++) {
        JSONObject product = products.getJSONObject(i);
        if (product.getString("id").equals(productId)) return new ProductDetails(product);
      }
      return null;
    } catch (Exception e) {
      throw new IllegalStateException("stubs/billing/products.json", e);
    }
  }
}
