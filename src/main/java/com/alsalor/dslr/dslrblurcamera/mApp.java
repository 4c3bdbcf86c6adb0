/*
 * Application class that sets up Firebase and Remote Config, registers itself as the app-open ad
 * lifecycle listener and stores SHOW_OPEN_AD as true. It also wraps the base context through
 * LocaleHelper. onResumeApp returns false once after a system dialog was flagged open, and clears
 * that flag.
 */
package com.alsalor.dslr.dslrblurcamera;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.example.admob.adLoader.OpenAdApplication;
import com.example.admob.prefrence.PreferenceKeys;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;

public class mApp extends OpenAdApplication implements OpenAdApplication.AppLifecycleListener {
    private static mApp mInstance;
    public static Context con;
    /**
     * Returns null until onCreate has run.
     */
    public static synchronized mApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        mInstance = this;
        con = this;
        FirebaseApp.initializeApp(this);

        // Firebase Remote Config
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The XML defaults apply until a fetch has been activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // A zero minimum interval makes every fetch go to the server rather than use cached
        // values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(0)
                .build();

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // Once the first fetch succeeds, a second fetch-and-activate is started; its
                // result is not observed.
                mFirebaseRemoteConfig.fetchAndActivate();
                Log.w("msg", "mApp isAppSubscriptionenabled = " + Data.remoteConfig.getString(Data.isAppSubscriptionenabled));
                Log.w("msg", "mApp is_enabled_gamezone== " + Data.remoteConfig.getString(Data.is_enabled_gamezone));
            }
        });

        setAppLifeCycleListener(this);

        PreferenceManager.saveData(mApp.this, PreferenceKeys.SHOW_OPEN_AD,true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Every component gets a base context passed through LocaleHelper with "gu" before
        // anything else runs.
        super.attachBaseContext(LocaleHelper.onAttach(base, "gu"));
        MultiDex.install(this);
    }

    @Override
    public Boolean onResumeApp(Activity activity) {
        // When SystemDialogOpened is set, this resets it and returns false for that single resume;
        // every other resume returns true.
        if (PreferenceManager.getBooleanData(mApp.this, PreferenceKeys.SystemDialogOpened)){
            PreferenceManager.saveData(getApplicationContext(), PreferenceKeys.SystemDialogOpened, false);
            return false;
        }
        return true;
    }
}
