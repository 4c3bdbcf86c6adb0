/*
 * A single process-wide helper around one Play Billing client, one listener and one
 * product-details cache. A screen sets the subscription key, then calls initBillingClient with
 * itself as listener. On a good connection the subscription and one-time product details are
 * queried, and the purchases already owned of each type are reported. getProductInfo reads prices
 * from the cache, purchaseSelectedProduct launches the store's flow, and its outcome comes back
 * through purchasesUpdatedListener. Each initBillingClient call replaces the listener and the
 * client, so callbacks reach only the screen that connected last.
 */
package com.alsalor.dslr.StartLikePro

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object ProductPurchaseHelper {

    const val TAG = "ProductPurchaseHelper"
    /**
     * Replaced on each initBillingClient call; callbacks that fire later reach whichever screen
     * connected last.
     */
    var mPurchaseListener: ProductPurchaseListener? = null
    var isConsumable = false
    /**
     * One-time product ids queried as INAPP after connection; left empty, that query does nothing.
     */
    var lifeTimeProductKeyList: ArrayList<String> = ArrayList()
    private var subscriptionKeyList: ArrayList<String> = ArrayList()
    private var mBillingClient: BillingClient? = null
    /**
     * Keyed by product id; each query adds entries and nothing here removes them, so details
     * fetched once stay available to later screens.
     */
    private val mProductDetails = HashMap<String, ProductDetails>()

    interface ProductPurchaseListener {
        fun onPurchasedSuccess(purchase: Purchase)
        fun onPurchasedFound(productType: String, purchaseList: MutableList<Purchase>?)
        fun onBillingSetupFinished(billingResult: BillingResult)
        fun onBillingKeyNotFound(productId: String)
    }

    data class ProductInfo(
        val id: String,
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
        val freeTrialPeriod: String,
        val productDetail: ProductDetails
    )

    /**
     * Receives the outcome of every billing flow launched on this client.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        logResponseCode("onPurchasesUpdated: ", billingResult)
        /**
         * A cancelled or failed flow, or an OK with no list, is only logged.
         */
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Pending purchases are skipped here; only completed ones turn into a success
                // callback.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    CoroutineScope(Dispatchers.Main).launch {
                        // Runs before the listener is told, inside one coroutine per purchase.
                        acknowledgeAndConsumePurchase(purchase)
                        mPurchaseListener?.onPurchasedSuccess(purchase)
                    }
                }
            }
        }
    }

    fun setSubscriptionKey(key: String) {
        // Replaces the list, so only the latest key is queried as a subscription.
        subscriptionKeyList = arrayListOf(key)
    }

    // Connects, tells the listener through BillingSetupListener, then reports the purchases of each type found
    // once that type's products are known.
    fun initBillingClient(context: Context, listener: ProductPurchaseListener) {
        mPurchaseListener = listener
        // A fresh client on every call, bound to purchasesUpdatedListener so flow results return
        // through it.
        mBillingClient = BillingClient.newBuilder(context).setListener(purchasesUpdatedListener).enablePendingPurchases().build()
        val setupListener = BillingSetupListener()
        // Kotlin delegation with by forwards onBillingServiceDisconnected to setupListener; only
        // setup-finished is overridden, to add the queries.
        mBillingClient?.startConnection(object : BillingClientStateListener by setupListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                setupListener.onBillingSetupFinished(billingResult)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // The subscription and one-time lookups start side by side; each reports owned
                    // purchases of its own type only after its own product lookup.
                    initSubscriptionKeys(context) { queryPurchases(BillingClient.ProductType.SUBS) }
                    CoroutineScope(Dispatchers.Main).launch {
                        initProductsKeys(context) { queryPurchases(BillingClient.ProductType.INAPP) }
                    }
                }
            }
        })
    }

    /**
     * The listener gets the list whatever the response code, so it has to allow for a null or
     * empty list itself.
     */
    private fun queryPurchases(productType: String) {
        mBillingClient?.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build()) { billingResult, purchaseList ->
            logResponseCode("queryPurchasesAsync $productType: ", billingResult)
            mPurchaseListener?.onPurchasedFound(productType, purchaseList)
        }
    }

    fun initSubscriptionKeys(context: Context, onComplete: () -> Unit) {
        CoroutineScope(Dispatchers.Main).launch {
            // Fully qualified because inside this object the bare name would resolve to this
            // member and call itself.
            com.alsalor.dslr.StartLikePro.initSubscriptionKeys(context, onComplete)
        }
    }

    /**
     * onComplete runs after the query returns, whether or not the store knew the keys.
     */
    suspend fun initSubscription(context: Context, onComplete: () -> Unit) {
        queryProducts(subscriptionKeyList, BillingClient.ProductType.SUBS)
        onComplete()
    }

    suspend fun initProducts(context: Context, onComplete: () -> Unit) {
        queryProducts(lifeTimeProductKeyList, BillingClient.ProductType.INAPP)
        onComplete()
    }

    // Keeps the details the store knows; each key it doesn't know reaches onBillingKeyNotFound.
    private suspend fun queryProducts(keyList: List<String>, productType: String) {
        // Without a client, or with no keys, nothing is queried and nothing is reported.
        val billingClient = mBillingClient ?: return
        if (keyList.isEmpty()) return
        val productList = keyList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }
        val result = fetchProductDetails(billingClient, QueryProductDetailsParams.newBuilder().setProductList(productList).build())
        logResponseCode("fetchProductDetails: ", result.billingResult)
        // Example: keys [a, b] with the store returning only a caches a and reports b as not
        // found; a key cached by an earlier query counts as found.
        result.productDetailsList?.forEach { mProductDetails[it.productId] = it }
        for (key in keyList) {
            if (!mProductDetails.containsKey(key)) notifyBillingKeyNotFound(key)
        }
    }

    /**
     * Returns null for an id not in the cache. A one-time product carries its single price, with
     * "Not Found" for period and trial.
     */
    fun getProductInfo(productId: String): ProductInfo? {
        val productDetails = mProductDetails[productId] ?: return null
        val oneTime = productDetails.oneTimePurchaseOfferDetails
        if (oneTime != null) {
            return ProductInfo(productId, oneTime.formattedPrice, oneTime.priceAmountMicros, oneTime.priceCurrencyCode, "Not Found", "Not Found", productDetails)
        }
        // Only the first subscription offer is read, the same one purchaseSelectedProduct buys.
        val phases = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList ?: return null
        // The last pricing phase is the recurring price: phases [free P1W, 4.99 P1M] give price
        // 4.99 and billing period "1 Month", and the zero-priced first phase gives trial "1 Week".
        val price = phases.last()
        // With no zero-priced phase the trial reads "Not Found"; a paid introductory phase is not
        // treated as a trial.
        val trial = phases.firstOrNull { it.priceAmountMicros == 0L }
        return ProductInfo(productId, price.formattedPrice, price.priceAmountMicros, price.priceCurrencyCode,
            getPeriod(price.billingPeriod), trial?.let { getPeriod(it.billingPeriod) } ?: "Not Found", productDetails)
    }

    // ISO 8601 period ("P1M", "P3D") in the "1 Month" form; "Not Found" when it can't be read.
    private fun getPeriod(isoPeriod: String): String {
        // Only the first number and unit are read: "P1Y6M" gives "1 Year".
        val match = Regex("P(\\d+)([YMWD])").find(isoPeriod) ?: return "Not Found"
        // The regex admits only these four letters, so the lookup always finds a unit.
        val unit = mapOf("Y" to "Year", "M" to "Month", "W" to "Week", "D" to "Day")[match.groupValues[2]]
        return "${match.groupValues[1]} $unit"
    }

    fun logResponseCode(msg: String, billingResult: BillingResult) {
        logI(TAG, "$msg${billingResult.responseCode} ${billingResult.debugMessage}")
    }

    fun acknowledgePurchase(purchase: Purchase) {
        // Purchases already acknowledged are skipped; the result is only logged.
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        mBillingClient?.acknowledgePurchase(params) { logResponseCode("acknowledgePurchase: ", it) }
    }

    fun consumePurchase(purchase: Purchase) {
        // Consuming lets a one-time product be bought again; the result is only logged.
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        mBillingClient?.consumeAsync(params) { billingResult, _ -> logResponseCode("consumePurchase: ", billingResult) }
    }

    // Fetches the product first when its details are not known yet; an unknown one reaches onBillingKeyNotFound.
    suspend fun purchaseSelectedProduct(tag: String, activity: Activity, productId: String, keyList: ArrayList<String>, productType: String) {
        val billingClient = mBillingClient ?: return
        // The id is added to the key list; distinct keeps it from being asked for twice, so [k]
        // with k gives [k].
        if (!mProductDetails.containsKey(productId)) queryProducts((keyList + productId).distinct(), productType)
        // When the id is still missing after the query, no flow is launched; the unknown id has
        // already gone to onBillingKeyNotFound.
        val productDetails = mProductDetails[productId] ?: return
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        // Subscriptions need the first offer's token; one-time products have no subscription
        // offers and go without one.
        productDetails.subscriptionOfferDetails?.firstOrNull()?.let { productDetailsParams.setOfferToken(it.offerToken) }
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailsParams.build())).build()
        // Only the launch result is logged here; the purchase itself arrives through
        // purchasesUpdatedListener.
        logResponseCode("$tag: launchBillingFlow: ", billingClient.launchBillingFlow(activity, flowParams))
    }
}
