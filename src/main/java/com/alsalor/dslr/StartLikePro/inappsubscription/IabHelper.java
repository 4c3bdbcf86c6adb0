/*
 * Calls must come in order: construct, optionally enable debug logging, call startSetup, then call
 * queryInventoryAsync only after setup, since startSetup creates the client the query uses.
 * Setup's result is handed on as an IabResult; a disconnect is only logged and no reconnect is
 * tried. The inventory query runs the one-time query inside the subscription query's callback,
 * fills one shared Inventory through signature checks and reports a single combined result.
 */
package com.alsalor.dslr.StartLikePro.inappsubscription;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

/**
 * In-app billing helper over the Play Billing client. startSetup connects to the store;
 * queryInventoryAsync lists what the store holds (subscriptions, then one-time products) as an
 * Inventory. A purchase enters the inventory only when its signature verifies against the licence
 * public key given to the constructor, so with no key no purchase counts.
 */
public class IabHelper {

    private static final String TAG = "IabHelper";

    private final Context mContext;
    private final String mSignatureBase64;
    /**
     * Read by logDebug; off by default.
     */
    private boolean mDebugLog;
    private BillingClient mBillingClient;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public IabHelper(Context ctx, String base64PublicKey) {
        mContext = ctx;
        mSignatureBase64 = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        // Purchases are made through the subscription screen's helper; this one only reads them.
        mBillingClient = BillingClient.newBuilder(mContext).setListener((billingResult, purchases) -> {
        }).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                logDebug("Billing setup finished: " + billingResult);
                // Any response code is passed on, so the listener checks isSuccess before
                // querying.
                listener.onIabSetupFinished(new IabResult(billingResult.getResponseCode(), billingResult.getDebugMessage()));
            }

            @Override
            public void onBillingServiceDisconnected() {
                logDebug("Billing service disconnected.");
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        // One inventory serves both queries, so a product id owned as both types keeps the
        // one-time purchase, which is added last.
        final Inventory inventory = new Inventory();
        mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (subsResult, subs) -> {
            addVerifiedPurchases(inventory, subs);
            mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), (inappResult, inapps) -> {
                addVerifiedPurchases(inventory, inapps);
                // A failed subscription query outranks the other: that error is reported, else the
                // one-time result is, so OK means both queries succeeded.
                BillingResult result = subsResult.getResponseCode() != BillingClient.BillingResponseCode.OK ? subsResult : inappResult;
                logDebug("Query inventory finished: " + result);
                listener.onQueryInventoryFinished(new IabResult(result.getResponseCode(), result.getDebugMessage()), inventory);
            });
        });
    }

    private void addVerifiedPurchases(Inventory inventory, List<com.android.billingclient.api.Purchase> purchases) {
        for (com.android.billingclient.api.Purchase purchase : purchases) {
            // Each purchase is checked against its original JSON and signature; a failure leaves
            // it out of the inventory and logs its product ids.
            if (verifyPurchase(mSignatureBase64, purchase.getOriginalJson(), purchase.getSignature())) {
                inventory.addPurchase(new Purchase(purchase));
            } else {
                Log.w(TAG, "Purchase signature verification failed: " + purchase.getProducts());
            }
        }
    }

    private static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // A missing key, data or signature fails before any cryptography runs.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // The key is a Base64 X.509 encoding of an RSA public key, and the signature is
            // SHA1withRSA over the JSON's bytes.
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature sig = Signature.getInstance("SHA1withRSA");
            sig.initVerify(key);
            sig.update(signedData.getBytes());
            return sig.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }

    private void logDebug(String msg) {
        // Debug lines appear only after enableDebugLogging(true).
        if (mDebugLog) Log.d(TAG, msg);
    }
}
