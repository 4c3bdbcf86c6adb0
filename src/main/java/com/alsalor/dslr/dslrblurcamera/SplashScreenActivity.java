/*
 * Runs the launch screen: it initialises mobile ads, starts a purchase-key request when remote
 * config enables subscriptions, and then runs the ad-consent flow. When consent finishes, init
 * either waits six seconds and shows an app-open ad, or goes straight on, and checkUpdate then
 * waits three more seconds and opens the subscription screen or the home screen. Alongside this,
 * the purchase path fills objKeyList and sets up the billing helper with the first entry's public
 * key. It then queries inventory, so the stored remove-ads flag follows whether the saved
 * subscription is auto-renewing. The billing helper and the receiver are static and shared, and
 * onDestroy unregisters the receiver.
 */
package com.alsalor.dslr.dslrblurcamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.selrabex.common.utilities.appredirector.utils.AppRedirectorBuilder;
import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.inappsubscription.IabBroadcastReceiver;
import com.alsalor.dslr.StartLikePro.inappsubscription.IabHelper;
import com.alsalor.dslr.StartLikePro.inappsubscription.IabResult;
import com.alsalor.dslr.StartLikePro.inappsubscription.Inventory;
import com.alsalor.dslr.StartLikePro.inappsubscription.Purchase;
import com.alsalor.dslr.StartLikePro.model.InAppPurchaseModel;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.StartLikePro.service.CallAPIAppPurchase;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;
import com.alsalor.dslr.dslrblurcamera.tilt.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

public class SplashScreenActivity extends Activity implements LifecycleObserver, IabBroadcastReceiver.IabBroadcastListener {
    /**
     * Shared billing helper, created in initINP and read by the inventory listener and
     * receivedBroadcast; the listener returns early while it is null.
     */
    static IabHelper mHelper;
    Handler delayHandler;
    Runnable nextScreenRunnable;
    DatabaseHandler databaseHandler;
    /**
     * Set on back press; the delayed callback in init checks it, because that callback is never
     * removed from its Handler.
     */
    boolean backPressed;

    static IabBroadcastReceiver mBroadcastReceiver;
    /**
     * Purchase keys from the server response or the built-in fallback; initINP reads only index 0,
     * so the list must hold at least one entry before that call.
     */
    private ArrayList<InAppPurchaseModel> objKeyList = new ArrayList<>();
    /**
     * Whether the subscription found in inventory is auto-renewing; it is copied into both stored
     * flags.
     */
    private boolean mAutoRenewEnabled;

    /**
     * Reports online whenever an active network exists; checkUpdate uses it only to show a warning
     * toast, and navigation still goes ahead.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo() != null;
    }

    @Override
    public void onBackPressed() {
        try {
            // delayHandler stays null until checkUpdate has run, so a back press during the
            // consent or ad delay throws here and the catch absorbs it.
            delayHandler.removeCallbacks(nextScreenRunnable);
        } catch (Exception e) {

        }
        SplashScreenActivity.this.backPressed = true;

        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);

        // Set your test devices. Check your logcat output for the hashed device ID to
        // get test ads on a physical device.
        MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
        List<String> testDeviceIds = Arrays.asList("6EA6A5DE713AB4FDD4FF226E04FB04B2", "D750209B92CEFABB225E0EEAC4EB9F2C");
        RequestConfiguration configuration =
                new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);


        databaseHandler = new DatabaseHandler(this);

        AppRedirectorBuilder.with(this)
                .setAppMainColor(getResources().getColor(R.color.txtcolor_header))
                .setAppDialogBgColor(getResources().getColor(R.color.white))
                .setAppLauncherIcon(R.mipmap.ic_launcher);

        Log.w("msg", "splash isAppSubscriptionenabled = " + Data.remoteConfig.getString(Data.isAppSubscriptionenabled));
        Log.w("msg", "splash is_enabled_gamezone== " + Data.remoteConfig.getString(Data.is_enabled_gamezone));
        // The purchase-key request runs apart from the consent and navigation chain below, so
        // navigation never waits for it to finish.
        if (Data.remoteConfig.getBoolean(Data.isAppSubscriptionenabled)){
            GetInAppPurchaseData_Service();
        }

        // init runs only from the consent callback, whether the form was shown, skipped or failed
        // to load.
        consentManagement(this::init);
    }

    /**
     * Each path ends by running consentFinish: no network, a failed info request, a status other
     * than REQUIRED, or the form closing or failing to load.
     */
    public void openConsentDialog(Runnable consentFinish) {
        if (Utils.isNetworkConnected(SplashScreenActivity.this)) {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .build();

            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(SplashScreenActivity.this)
                    .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                    .setForceTesting(true)
                    .build();

            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(SplashScreenActivity.this);
            consentInformation.requestConsentInfoUpdate(
                    SplashScreenActivity.this,
                    params,
                    () -> {
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // Consent form is available. Load and show it
                            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                    SplashScreenActivity.this,
                                    loadAndShowError -> consentFinish.run()
                            );
                        } else {
                            consentFinish.run();
                        }
                    },
                    requestConsentError -> consentFinish.run());
        } else {
            consentFinish.run();
        }
    }
    public void consentManagement(Runnable consentFinish) {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.getNetworkCountryIso();

        openConsentDialog(consentFinish);
    }
    /**
     * Scans the gdpr_country_codes resource array for an exact, case-sensitive match; a null
     * countryCode throws at isEmpty.
     */
    private boolean isGdprCountryCodeAvailable(String countryCode) {
        String[] gdprCountries = getResources().getStringArray(R.array.gdpr_country_codes);

        if (!countryCode.isEmpty()) {
            for (String country : gdprCountries) {
                if (country.equals(countryCode)) return true;
            }
        } else {
            return true; // An unknown country is treated as a GDPR country.
        }

        return false;
    }

    private void init() {
        // With ads not removed it waits 6000 ms and shows an app-open ad through the application,
        // continuing to checkUpdate once the ad is done. If the application is not an mApp, it
        // goes straight to checkUpdate. With ads removed, the splash lasts only checkUpdate's 3000
        // ms instead of about 9000 ms plus the ad.
        if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)){
            new Handler().postDelayed(() -> {
                if (backPressed) return;
                if (!(getApplication() instanceof mApp)) {
                    checkUpdate();
                    return;
                }
                ((mApp) getApplication()).showAdIfAvailable(
                        SplashScreenActivity.this, this::checkUpdate);
            }, 6000);
        }else {
            checkUpdate();
        }
    }

    /**
     * Whatever the outcome, objKeyList ends with at least one entry and initINP is called. An
     * empty list, a null response, a server or network error, or any exception falls back to the
     * built-in Data.pro_app_key.
     */
    private void GetInAppPurchaseData_Service() {
        CallAPIAppPurchase.callApiDataForIAP(this, new CallAPIAppPurchase.callBack() {
            @Override
            public void onLoaded(Response<InAppPurchaseModel> response) {

                try {
                    if (response != null) {
                        // A null body throws here and is caught below, which takes the fallback
                        // path.
                        ArrayList<InAppPurchaseModel> objInAppPurchaseModelList = response.body().getObjInAppKeyList();
                        Log.w("msg", "objInAppPurchaseModelList== " +objInAppPurchaseModelList);
                        if (objInAppPurchaseModelList.size() > 0) {
                            String id, name, inappPurchaseKey;
                            for (int i = 0; i < objInAppPurchaseModelList.size(); i++) {
                                id = objInAppPurchaseModelList.get(i).getId();
                                name = objInAppPurchaseModelList.get(i).getName();
                                inappPurchaseKey = objInAppPurchaseModelList.get(i).getInappPurchaseKey();
                                // Each entry keeps only the server's purchase key, with an empty
                                // id and name and the built-in public key.
                                objKeyList.add(new InAppPurchaseModel("", "", inappPurchaseKey, Data.base64EncodedPublicKey));
                            }
                            if (objKeyList.size() > 0) {
                                Log.w("msg", "pro_app_key_from_server== " + objKeyList.get(0).getInappPurchaseKey());
                                initINP(SplashScreenActivity.this);
                            }else {
                                loadAgainData();
                            }

                        } else {
                            // An empty server list falls back to the built-in key.
                            objKeyList.add(new InAppPurchaseModel("", "", Data.pro_app_key, Data.base64EncodedPublicKey));
                            Log.w("msg", "pro_app_key_from_app2== " + objKeyList.get(0).getInappPurchaseKey());
                            initINP(SplashScreenActivity.this);
                        }
                    } else {
                        loadAgainData();
                    }
                }catch (Exception e) {
                    // Any exception above lands here, including one thrown inside initINP. Entries
                    // already added stay, so the fallback is appended after them and index 0 still
                    // holds the first server key.
                    loadAgainData();
                }
            }

            @Override
            public void onServerError() {
                loadAgainData();
            }

            @Override
            public void onNetworkError() {
                loadAgainData();
            }
        });
    }
    /**
     * Appends the built-in key and starts billing setup; index 0 is the new entry only when the
     * list was empty before.
     */
    private void loadAgainData() {
        objKeyList.add(new InAppPurchaseModel("", "", Data.pro_app_key, Data.base64EncodedPublicKey));
        Log.w("msg", "pro_app_key_from_app5== " + objKeyList.get(0).getInappPurchaseKey());
        initINP(SplashScreenActivity.this);
    }

    /**
     * Schedules navigation 3000 ms later and keeps the Handler and runnable in fields so
     * onBackPressed can cancel them.
     */
    private void checkUpdate() {
        delayHandler = new Handler();
        nextScreenRunnable = () -> {
            if (!isNetworkConnected()) {
                Toast.makeText(SplashScreenActivity.this, "Please Check Your Internet Connection..", Toast.LENGTH_SHORT).show();
            }

            // The remove-ads flag holds whatever was stored last, so if the inventory query has
            // not finished yet, an earlier value decides the screen. Without ads removed,
            // is_for_introscreen is stored as true before the subscription screen opens.
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)){
                PreferenceManager.saveData(this, PreferenceKeys.is_for_introscreen,true);
                startActivity(new Intent(SplashScreenActivity.this, SubScriptionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }else {
                startActivity(new Intent(SplashScreenActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }

            // Finishing takes the splash off the back stack, so back from the next screen does not
            // return here.
            finish();

        };
        delayHandler.postDelayed(nextScreenRunnable, 3000);
    }


    /**
     * Creates the static helper with the first entry's public key and starts setup. On failure it
     * stores in_app_subscription_setup_failed as true and stops. On success it clears that flag,
     * registers for purchase-update broadcasts and queries inventory.
     */
    public void initINP(Context context) {
        if (context != null) {
            mHelper = new IabHelper(context, objKeyList.get(0).getBase64EncodedPublicKey());
            mHelper.enableDebugLogging(true);
            mHelper.startSetup(new
                                       IabHelper.OnIabSetupFinishedListener() {
                                           public void onIabSetupFinished(IabResult result) {
                                               Log.w("msg", "Splash onIabSetupFinished." + result.isSuccess());

                                               if (!result.isSuccess()) {
                                                   AppPreferenceManager.saveData(SplashScreenActivity.this, PreferenceKeys.in_app_subscription_setup_failed,true);
                                                   Log.w("msg", "in_app_subscription_setup_failed Splash onIabSetupFinished11." + AppPreferenceManager.getBooleanData(SplashScreenActivity.this,PreferenceKeys.in_app_subscription_setup_failed));
                                                   return;
                                               }
                                               Log.w("msg", "in_app_subscription_setup_failed Splash onIabSetupFinished." + AppPreferenceManager.getBooleanData(SplashScreenActivity.this, PreferenceKeys.in_app_subscription_setup_failed));
                                               AppPreferenceManager.saveData(SplashScreenActivity.this,PreferenceKeys.in_app_subscription_setup_failed,false);
                                               if (mHelper == null)
                                                   return;

                                               try {
                                                   mBroadcastReceiver = new
                                                           IabBroadcastReceiver(SplashScreenActivity.this);
                                                   IntentFilter broadcastFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                                                   // Registered on the passed context, which every
                                                   // caller here gives as this activity, matching the
                                                   // unregister call in onDestroy.
                                                   context.registerReceiver(mBroadcastReceiver, broadcastFilter);


                                                   // Dynamically register for broadcast messages about updated purchases.


                                                   // IAB is fully set up. Now, let's get an inventory of stuff we own.
                                                   Log.w("msg", "Splash Setup successful. Querying inventory.");
                                                   mHelper.queryInventoryAsync(mGotInventoryListener);

                                               } catch (Exception e) {

                                               }

                                           }
                                       });
        }
    }
    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        // Looks up the product id stored under start_like_pro in the inventory. For example, a
        // found purchase with auto-renew on stores true in both inAppSubscriptionenabled and
        // forRemoveAds. A missing or non-renewing purchase stores false in both, which checkUpdate
        // and init read on this or later launches.
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            Log.w("msg", "Query inventory finished.");

            // Have we been disposed of in the meantime? If so, quit.
            if (mHelper == null)
                return;

            // Is it a failure?
            if (result.isFailure()) {
                // On a failed query, both stored flags keep their previous values.
                return;
            }

            Log.w("msg", "Splash Query inventory was successful.");


            final Purchase premiumPurchase = inventory.getPurchase(AppPreferenceManager.getStringData(SplashScreenActivity.this, PreferenceKeys.start_like_pro));
            mAutoRenewEnabled = premiumPurchase != null && premiumPurchase.isAutoRenewing();
            Log.w("msg", "Splash Setup mAutoRenewEnabled." + mAutoRenewEnabled);
            AppPreferenceManager.saveData(SplashScreenActivity.this, PreferenceKeys.inAppSubscriptionenabled, mAutoRenewEnabled);
            AppPreferenceManager.saveData(SplashScreenActivity.this, Data.forRemoveAds, mAutoRenewEnabled);

        }
    };

    /**
     * The receiver is static, so setting it to null after unregistering keeps a later onDestroy
     * from unregistering it again.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    /**
     * Called when a purchase-update broadcast arrives, and re-queries inventory so the stored
     * flags follow the change. If setup never created mHelper, the call throws and the catch
     * absorbs it.
     */
    @Override
    public void receivedBroadcast() {
        Log.w("msg", "Splash Received broadcast notification. Querying inventory.");
        try {
            mHelper.queryInventoryAsync(mGotInventoryListener);
        } catch (Exception e) {

        }
    }


}
