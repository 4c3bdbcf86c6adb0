/*
 * Subscription screen: it fetches the subscription product id from the key server, or falls back
 * to a built-in id, and connects ProductPurchaseHelper with that id and this activity as its
 * listener. It shows the price and trial once product details arrive, and starts the purchase flow
 * on tap. The helper calls back into the listener methods here for setup, unknown keys and
 * finished purchases. mSubscriptionKey is written by initINP and read by the buy button and the
 * price display, so both act on the id last loaded. Without network, or when the store fails or
 * lacks the product, a retry layout replaces the screen.
 */
package com.alsalor.dslr.StartLikePro.Activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.alsalor.dslr.StartLikePro.ProductPurchaseHelper
import com.alsalor.dslr.StartLikePro.logE
import com.alsalor.dslr.StartLikePro.model.InAppPurchaseModel
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys
import com.alsalor.dslr.StartLikePro.service.CallAPIAppPurchase
import com.alsalor.dslr.dslrblurcamera.Data
import com.alsalor.dslr.dslrblurcamera.HomeActivity
import com.alsalor.dslr.dslrblurcamera.R
import com.alsalor.dslr.dslrblurcamera.databinding.ActivitySubScriptionBinding
import com.alsalor.dslr.dslrblurcamera.databinding.NoSubscriptionAvailableBinding
import com.alsalor.dslr.dslrblurcamera.databinding.PurchaseRestartDialogBinding
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class SubScriptionActivity : AppCompatActivity(), ProductPurchaseHelper.ProductPurchaseListener {

    private lateinit var binding: ActivitySubScriptionBinding
    private var TAG = "SubScriptionActivity"
    /**
     * Product id chosen by loadData and stored through initINP before billing connects.
     */
    private var mSubscriptionKey = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubScriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.BackButton.setOnClickListener { closeScreen() }
        binding.closeLay.setOnClickListener { closeScreen() }
        binding.skipLay.setOnClickListener { closeScreen() }
        // Buying needs the network; the purchase runs in a main-thread coroutine because
        // purchaseSelectedProduct suspends while it may first fetch the product's details.
        binding.relStart.setOnClickListener {
            if (!Data.isNetworkAvailable(this)) {
                Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show()
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    // The key list holds only this id, so a detail fetch on tap asks the store for
                    // this one subscription alone.
                    ProductPurchaseHelper.purchaseSelectedProduct(TAG, this@SubScriptionActivity, mSubscriptionKey, arrayListOf(mSubscriptionKey), BillingClient.ProductType.SUBS)
                }
            }
        }
        loadData()
    }

    // The subscription key comes from the server, else Data.pro_app_key, as on the splash and the renewal screen.
    private fun loadData() {
        // Offline, the retry layout shows at once and no billing connection is made.
        if (!Data.isNetworkAvailable(this)) {
            showNoSubscription()
            return
        }
        // The spinner stays until the product lookup in onBillingSetupFinished completes.
        binding.progressbar.visibility = View.VISIBLE
        CallAPIAppPurchase.callApiDataForIAP(this, object : CallAPIAppPurchase.callBack {
            override fun onLoaded(response: Response<InAppPurchaseModel>) {
                val objInAppKeyList = response.body()?.objInAppKeyList
                // Only the first key of the list is used: with keys [k1, k2] the screen sells k1;
                // an empty or missing list falls back to the built-in id.
                initINP(if (objInAppKeyList.isNullOrEmpty()) Data.pro_app_key else objInAppKeyList[0].inappPurchaseKey)
            }

            override fun onServerError() {
                // A server or network failure still goes on with the built-in id rather than
                // stopping.
                initINP(Data.pro_app_key)
            }

            override fun onNetworkError() {
                initINP(Data.pro_app_key)
            }
        })
    }

    private fun initINP(key: String) {
        logE(TAG, "subscription key: $key")
        // Stored before connecting, so the buy button and the price text read this id.
        mSubscriptionKey = key
        // The helper's subscription list is set before initBillingClient, whose successful
        // connection starts the subscription product query.
        ProductPurchaseHelper.setSubscriptionKey(key)
        ProductPurchaseHelper.initBillingClient(this, this)
    }

    /**
     * Swaps the whole content view; the original binding stays alive, so refresh can put it back
     * and run loadData again, which returns here while still offline.
     */
    private fun showNoSubscription() {
        val noSubscriptionBinding = NoSubscriptionAvailableBinding.inflate(layoutInflater)
        setContentView(noSubscriptionBinding.root)
        noSubscriptionBinding.refreshLayoutClick.setOnClickListener {
            setContentView(binding.root)
            loadData()
        }
    }

    // Back, close and skip: from the splash or Home (which finished) the app goes on to Home; from an editor or
    // the wallpapers the screen only closes.
    private fun closeScreen() {
        if (PreferenceManager.getBooleanData(this, PreferenceKeys.is_for_introscreen)) {
            openHome()
        }
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        closeScreen()
    }

    private fun openHome() {
        // NEW_TASK with CLEAR_TASK drops every activity of the task, so back from Home can't
        // return to this screen.
        startActivity(Intent(this, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any response other than OK shows the retry layout and skips the product lookup.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            showNoSubscription()
            return
        }
        // The callback runs once the product query completes; for a product the store doesn't
        // know, the spinner still hides and the trial text stays as the layout has it.
        ProductPurchaseHelper.initSubscriptionKeys(this) {
            binding.progressbar.visibility = View.GONE
            val productInfo = ProductPurchaseHelper.getProductInfo(mSubscriptionKey) ?: return@initSubscriptionKeys
            // Example: a one-week free phase before a monthly price gives freeTrialPeriod "1
            // Week", billingPeriod "1 Month" and the store's formatted price; with no free phase
            // the trial part reads "Not Found".
            binding.subscriptionMonthTrial.text = getString(R.string.subscription_month_trial,
                productInfo.freeTrialPeriod, productInfo.formattedPrice, productInfo.billingPeriod)
        }
    }

    /**
     * Called for each requested id the store doesn't return, so any unknown product id replaces
     * the screen with the retry layout.
     */
    override fun onBillingKeyNotFound(productId: String) {
        showNoSubscription()
    }

    override fun onPurchasedFound(productType: String, purchaseList: MutableList<Purchase>?) {
    }

    // A completed purchase turns premium on (the splash re-checks the product saved under start_like_pro),
    // then the restart dialog opens Home afresh.
    override fun onPurchasedSuccess(purchase: Purchase) {
        // All three preferences are written before the dialog opens, so premium holds even if the
        // app closes before the user taps.
        PreferenceManager.saveData(this, Data.forRemoveAds, true)
        PreferenceManager.saveData(this, PreferenceKeys.inAppSubscriptionenabled, true)
        // products[0] is the first product id of the purchase; this screen buys one subscription
        // at a time.
        PreferenceManager.saveData(this, PreferenceKeys.start_like_pro, purchase.products[0])

        val dialogBinding = PurchaseRestartDialogBinding.inflate(layoutInflater)
        // Not cancellable: back and outside taps are ignored, so the only way on is the button
        // that restarts Home.
        val alertDialog = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(false).create()
        dialogBinding.leaveYes.setOnClickListener {
            alertDialog.dismiss()
            openHome()
            finish()
        }
        alertDialog.show()
        // A transparent window background lets the inflated layout's own shape show without the
        // default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
