/*
 * Shows the purchase date and next renewal date of the app's subscription, and offers a dialog
 * that opens the Play Store subscription page for cancelling. onCreate either shows the
 * no-internet layout or fetches product keys through CallAPIAppPurchase, falling back to the
 * built-in keys in Data when the list is empty or the request fails. initINP passes the first key
 * to ProductPurchaseHelper and starts its billing client with this activity as listener. The
 * helper then calls back: onBillingSetupFinished stores the product's billing period, and
 * onPurchasedFound turns each purchase into displayed dates and saved preferences. Every later
 * step reads objKeyList[0], so the list must be filled before initINP runs.
 */
package com.alsalor.dslr.StartLikePro.Activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.alsalor.dslr.StartLikePro.ProductPurchaseHelper
import com.alsalor.dslr.StartLikePro.logE
import com.alsalor.dslr.StartLikePro.model.InAppPurchaseModel
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys
import com.alsalor.dslr.StartLikePro.service.CallAPIAppPurchase
import com.alsalor.dslr.dslrblurcamera.Data
import com.alsalor.dslr.dslrblurcamera.R
import com.alsalor.dslr.dslrblurcamera.databinding.ActivityRenewalBinding
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Response

class RenewalActivity : AppCompatActivity(), ProductPurchaseHelper.ProductPurchaseListener {

    private lateinit var binding: ActivityRenewalBinding
    private var TAG = "RenewalActivity"
    /**
     * Set to the first key's inappPurchaseKey right after billing is initialized.
     */
    private var mSelectedSubscriptionPeriod = ""
    private var removeSubDialog: AlertDialog? = null
    /**
     * Entries are only appended and never cleared, so index 0 keeps the first key added even if a
     * later fallback appends another.
     */
    private var objKeyList = ArrayList<InAppPurchaseModel>()
    private var cancelUrl = "https://play.google.com/store/account/subscriptions?sku="
    /**
     * A getter, so packageName is read each time the URL is built; the cancel link becomes
     * cancelUrl + key + "&package=<packageName>".
     */
    private val urlPackage get() = "&package=$packageName"
    /**
     * Parsed by getNextDate as "<number> <unit>". Until onBillingSetupFinished replaces it,
     * renewal dates use one month.
     */
    private var billingPeriod = "1 Month"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRenewalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keys are loaded only when a network is available and the setup-failed flag is not set;
        // otherwise the no-internet layout is shown and billing is never initialized.
        if (Data.isNetworkAvailable(this) && !PreferenceManager.getBooleanData(
                this,
                PreferenceKeys.in_app_subscription_setup_failed
            )
        )
            getInAppPurchaseData()
        else
            showNetworkLay()

        binding.btnCancel.setOnClickListener {
            leaveDialog()
        }
        binding.BackButton.setOnClickListener {
            finish()
        }
        binding.termCondition.setOnClickListener {
            try {
                // The flag is saved before the browser launch, so it stays set even when the
                // launch fails.
                PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Privacy_policy))))
            } catch (e: ActivityNotFoundException) {

                // ActivityNotFoundException is a subclass of Exception and must be caught first,
                // so a missing browser gets its own message while any other error falls to the
                // generic one.
                Toast.makeText(this, R.string.No_application_request_install_web_browser, Toast.LENGTH_LONG)
                    .show()
            } catch (e: Exception) {

                Toast.makeText(this, R.string.Error_Try_Again_Later, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    private fun showNetworkLay() {
        binding.noInternet.visibility = View.VISIBLE
        binding.mainLayout.visibility = View.GONE
    }

    private fun getInAppPurchaseData() {
        // Hidden again at the end of onLoaded, in loadAgainData, or after the product info arrives
        // in onBillingSetupFinished.
        binding.progress.visibility= View.VISIBLE
        CallAPIAppPurchase.callApiDataForIAP(this, object : CallAPIAppPurchase.callBack {
            override fun onLoaded(response: Response<InAppPurchaseModel>) {
                try {
                    val objInAppPurchaseModel = response.body()
                    // The !! turns a null body into an exception, which the catch below routes to
                    // the built-in fallback keys.
                    val objInAppPurchaseModelList = objInAppPurchaseModel!!.objInAppKeyList
                    Log.w(TAG, "objInAppPurchaseModelList== $objInAppPurchaseModelList")

                    // A non-empty server list is copied entry by entry; an empty list uses the
                    // built-in key and public key from Data.
                    if (objInAppPurchaseModelList.size > 0) {
                        val size = objInAppPurchaseModelList.size
                        for (i in 0 until size) {
                            val key = objInAppPurchaseModelList[i].inappPurchaseKey
                            val base64EncodedKey =
                                objInAppPurchaseModelList[i].base64EncodedPublicKey
                            Log.w(
                                TAG,
                                "pro_app_key_from_server at position " + i + "key : " + key + " base64EncodedKey : " + base64EncodedKey
                            )
                            // Only the key and public key are copied into a new model, not the
                            // whole server entry.
                            objKeyList.add(InAppPurchaseModel(key, base64EncodedKey))
                        }
                        if (objKeyList.size > 0) {
                            Log.w(
                                TAG,
                                "pro_app_key_from_server== key : " + objKeyList[0].inappPurchaseKey + " base64EncodedKey : " + objKeyList[0].base64EncodedPublicKey
                            )

                            initINP()
                            mSelectedSubscriptionPeriod = objKeyList[0].inappPurchaseKey
                        } else {
                            loadAgainData()
                        }
                    } else {
                        objKeyList.add(InAppPurchaseModel(Data.pro_app_key, Data.base64EncodedPublicKey))
                        Log.w(
                            TAG,
                            "pro_app_key_from_app2== key : " + objKeyList[0].inappPurchaseKey + " base64EncodedKey : " + objKeyList[0].base64EncodedPublicKey
                        )
                        initINP()
                        mSelectedSubscriptionPeriod = objKeyList[0].inappPurchaseKey
                    }
                } catch (e: Exception) {
                    loadAgainData()
                }
                binding.progress.visibility= View.GONE
            }

            override fun onServerError() {
                loadAgainData()
            }

            override fun onNetworkError() {
                loadAgainData()
            }
        })
    }

    /**
     * Requires objKeyList to be non-empty. The key is set before initBillingClient so the helper
     * already knows which product to query when setup completes.
     */
    private fun initINP() {

        ProductPurchaseHelper.setSubscriptionKey(objKeyList[0].inappPurchaseKey)
        ProductPurchaseHelper.initBillingClient(this, this)
    }

    /**
     * Shared fallback for server errors, network errors and unreadable responses: it hides both
     * the spinner and the no-internet view, appends the built-in key and still starts billing.
     */
    private fun loadAgainData() {
        binding.progress.visibility= View.GONE
        binding.noInternet.visibility = View.GONE
        objKeyList.add(InAppPurchaseModel(Data.pro_app_key, Data.base64EncodedPublicKey))
        Log.w(
            TAG,
            "pro_app_key_from_app5==  key : " + objKeyList[0].inappPurchaseKey + " base64EncodedKey : " + objKeyList[0].base64EncodedPublicKey
        )
        initINP()

        mSelectedSubscriptionPeriod = objKeyList[0].inappPurchaseKey
    }

    override fun onPurchasedSuccess(purchase: Purchase) {


    }

    /**
     * Every purchase rewrites the same views and preference, so the last purchase in the list is
     * what stays shown. purchaseList must not be null, because the !! throws on null.
     */
    override fun onPurchasedFound(productType: String, purchaseList: MutableList<Purchase>?) {

        logE("RenewalActivity", "onPurchasedFound: =>> ++++++++++++++++++++++++++++++++++")
        for (purchase in purchaseList!!) {

            logE("RenewalActivity", "products:"+ purchase.products[0])
            logE("RenewalActivity", "purchaseTime:" + purchase.purchaseTime)
            logE("RenewalActivity", "packageName:" + purchase.packageName)
            logE("RenewalActivity", "originalJson:" + purchase.originalJson)

            // Both dates use the English month format "MMM dd, yyyy", so the text does not follow
            // the device language.
            val purchaseDate: String = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(purchase.purchaseTime)
            // Uses whatever billingPeriod holds at the time this runs: "1 Month" unless
            // onBillingSetupFinished has already replaced it.
            val renewalTime : Long = getNextDate(purchaseTime = purchase.purchaseTime, billingPeriod)
            val renewalDate: String = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(renewalTime)
            logE("RenewalActivity", "purchaseDate:" + purchaseDate)

            PreferenceManager.saveData(this, "purchase_date", purchaseDate)

            // View updates are posted through runOnUiThread, so they run on the main thread
            // whichever thread delivers this callback.
            runOnUiThread {
                binding.date.text = "$purchaseDate"
                binding.date.invalidate()

                val productInfo = ProductPurchaseHelper.getProductInfo(objKeyList[0].inappPurchaseKey)
                logE("RenewalActivity", "renewalDate:" + renewalDate)
                binding.renewalText.text = "Renewal $renewalDate ${productInfo?.formattedPrice} /- ${productInfo?.billingPeriod}"
            }

            // Dates and text are updated for every purchase, but the auto-renew state and
            // remove-ads flag are saved only when the first product matches the active key.
            if (purchase.products[0] == objKeyList[0].inappPurchaseKey) {
                Log.w(TAG, "inAppPurchase Marwick subscription purchased.")
                PreferenceManager.saveData(this, PreferenceKeys.inAppSubscriptionenabled, purchase.isAutoRenewing)
                PreferenceManager.saveData(this, Data.forRemoveAds, true)
            }
        }
    }

    // Adds one billing period, given as e.g. "1 Month", to the purchase time.
    private fun getNextDate(purchaseTime : Long, period: String) : Long {
        val cal = Calendar.getInstance()
        cal.timeInMillis = purchaseTime
        var prefix = ""
        var num = 1
        // For "Not Found" the calendar is left unchanged, so the renewal date equals the purchase
        // date.
        if (!period.equals("Not Found", ignoreCase = true)) {

            // "3 Month" gives num 3 and prefix "Month", while "Month" gives num 1. A first word
            // that is not an integer makes toInt throw NumberFormatException.
            if (period.contains(" ")) {
                num = period.substring(0, period.indexOf(" ")).trim().toInt()
                prefix = period.substring(period.indexOf(" ")).trim()
            } else {
                num = 1
                prefix = period.trim()
            }

            logE("RenewalActivity", "getNextDate:period:" + period)
            logE("RenewalActivity", "getNextDate:prefix:" + prefix)
            logE("RenewalActivity", "getNextDate:num:" + num)

            // Units are matched case-insensitively and only in singular form, so "2 Months" or any
            // other unit leaves the date unchanged. Calendar.add clamps the day, so day 31 plus
            // one month in a 30-day month lands on day 30.
            if (prefix.equals("Day", ignoreCase = true)) {
                cal.add(Calendar.DATE, num)
            } else if (prefix.equals("Week", ignoreCase = true)) {
                // Adding WEEK_OF_MONTH moves the date forward by seven days per unit.
                cal.add(Calendar.WEEK_OF_MONTH, num)
            } else if (prefix.equals("Month", ignoreCase = true)) {
                cal.add(Calendar.MONTH, num)
            } else if (prefix.equals("Year", ignoreCase = true)) {
                cal.add(Calendar.YEAR, num)
            }
        }
        return cal.timeInMillis
    }

    /**
     * The billingResult code is not checked; product info is requested as soon as setup reports
     * finished.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {

        logE("RenewalActivity", "getProductInfo: =>> ++++++++++++++++++++++++++++++++++")

        // The lambda runs once the helper has loaded the subscription keys, and only then can
        // getProductInfo return details for objKeyList[0].
        ProductPurchaseHelper.initSubscriptionKeys(this) {
            Log.e("TAG", "onBillingSetupFinished:")
            val productInfo = ProductPurchaseHelper.getProductInfo(objKeyList[0].inappPurchaseKey)
            logE("RenewalActivity", "getProductInfo: =>> ++++++++++++++++++++++++++++++++++")
            logE("RenewalActivity", "getProductInfo: =>> productID -> " + productInfo?.id)
            logE("RenewalActivity", "getProductInfo: =>> formattedPrice -> " + productInfo?.formattedPrice)
            logE("RenewalActivity", "getProductInfo: =>> priceAmountMicros -> " + productInfo?.priceAmountMicros)
            logE("RenewalActivity", "getProductInfo: =>> priceCurrencyCode -> " + productInfo?.priceCurrencyCode)
            logE("RenewalActivity", "getProductInfo: =>> billingPeriod -> " + productInfo?.billingPeriod)
            logE("RenewalActivity", "getProductInfo: =>> freeTrialPeriod -> " + productInfo?.freeTrialPeriod)
            logE("RenewalActivity", "getProductInfo: =>> productDetail -> " + productInfo?.productDetail)

            // If the product info is null, this throws instead of keeping the default. Otherwise
            // the stored period feeds every later getNextDate call.
            billingPeriod = productInfo?.billingPeriod!!

            binding.progress.visibility= View.GONE
        }
    }

    override fun onBillingKeyNotFound(productId: String) {

    }

    /**
     * When the activity is already finishing, no dialog is built and finish() is called instead.
     */
    private fun leaveDialog() {

        if (!this.isFinishing) {

            val dialogBuilder : AlertDialog.Builder = AlertDialog.Builder(this)
            val inflater : LayoutInflater = layoutInflater
            val dialogView: View = inflater.inflate(R.layout.remove_sub_dialog, null)
            val cancel_sub = dialogView.findViewById<ImageView>(R.id.cancel_sub)
            dialogBuilder.setView(dialogView)
            val btnNo = dialogView.findViewById<ImageView>(R.id.leave_no)
            // Both click handlers read removeSubDialog when clicked, so they dismiss the dialog
            // that the assignment below creates.
            btnNo.setOnClickListener {
                removeSubDialog?.dismiss()
            }
            cancel_sub.setOnClickListener {
                // Built from the first key, for example cancelUrl + key + "&package=" + the app's
                // package name.
                val subscriptionUrl = cancelUrl + objKeyList[0].inappPurchaseKey + urlPackage
                Log.w(TAG, "cancelUrl== $subscriptionUrl")
                removeSubDialog?.dismiss()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(subscriptionUrl)))
            }

            // Each call builds a new dialog and replaces the stored reference.
            removeSubDialog = dialogBuilder.create()
            removeSubDialog!!.show()
            removeSubDialog!!.setOnDismissListener { }
            val window = removeSubDialog!!.window
            // Clears the default dialog background so only the inflated layout's own drawing
            // shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            finish()
        }
    }
}
