/*
 * Launches the splash with the manifest's launcher intent and runs its timers to see which screen
 * it starts for a free user and for a subscriber. It also checks that back cancels the pending
 * start and that a missing key server leads to the fallback key. Other tests check that the
 * billing re-check revokes a subscription it cannot verify, and that a later splash can be
 * destroyed. The re-check's key request answers on another thread, so awaitRecheck mixes looper
 * idling with real sleeps until the re-check's preference is written. A content server is started
 * before each test, and tests that stop it start it again.
 */
package com.alsalor.dslr.dslrblurcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;
import com.android.billingclient.api.BillingTestPurchases;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startContentServer() {
        ContentServer.start();
    }

    // The splash as the launcher starts it, in mApp.
    private ActivityController<SplashScreenActivity> launch() {
        // The launcher intent from the manifest, so the splash gets the same intent as a real
        // launch.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup();
    }

    // Runs the main looper through the splash's timers until it starts the next screen.
    private static Intent nextScreen(SplashScreenActivity splash) {
        // Up to thirty one-second steps; the first started intent ends the loop, and none at all
        // fails the test.
        for (int second = 0; second < 30; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
        }
        throw new AssertionError("the splash started no screen");
    }

    // The subscription re-check ends when the inventory listener saves inAppSubscriptionenabled; the
    // key request answers from another thread.
    private void awaitRecheck() throws InterruptedException {
        // Up to 400 rounds of a looper idle and a 25 ms sleep, about ten seconds of real time,
        // waiting for the preference key to exist whatever its value.
        for (int i = 0; i < 400 && !app.getSharedPreferences(PreferenceKeys.THEME_PREFS, 0).contains(PreferenceKeys.inAppSubscriptionenabled); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue("re-check finished", app.getSharedPreferences(PreferenceKeys.THEME_PREFS, 0).contains(PreferenceKeys.inAppSubscriptionenabled));
    }

    @Test
    public void freeUserReachesTheSubscriptionScreen() throws Exception {
        SplashScreenActivity splash = launch().get();
        Intent next = nextScreen(splash);

        assertEquals(SubScriptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PreferenceManager.getBooleanData(app, PreferenceKeys.is_for_introscreen));
        assertTrue(splash.isFinishing());
        awaitRecheck();
    }

    @Test
    public void backOnTheSplashStartsNothingLater() {
        SplashScreenActivity splash = launch().get();
        // Back is pressed two seconds in, then thirty more seconds of clock must pass with nothing
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void subscriberReachesHome() {
        // Re-check off: with it on, the unpaid store would take the subscription back (see below).
        Data.remoteConfig.setDefaultsAsync(Collections.singletonMap(Data.isAppSubscriptionenabled, false));
        // The remove-ads flag is saved before launch, so the splash reads it at start.
        AppPreferenceManager.saveData(app, Data.forRemoveAds, true);
        SplashScreenActivity splash = launch().get();

        assertEquals(HomeActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
        assertFalse(PreferenceManager.getBooleanData(app, PreferenceKeys.is_for_introscreen));
    }

    @Test
    public void keyServerDownTakesTheFallbackKey() throws Exception {
        // Stopped only for this test; the finally block restarts it so later tests find it.
        ContentServer.stop();
        try {
            launch();
            awaitRecheck();
        } finally {
            ContentServer.start();
        }
        // The log line under tag "msg" shows the key was taken from Data.pro_app_key, and the
        // setup-failed flag stays false.
        assertTrue(ShadowLog.getLogsForTag("msg").stream().anyMatch(log -> log.msg.equals("pro_app_key_from_app5== " + Data.pro_app_key)));
        assertFalse(PreferenceManager.getBooleanData(app, PreferenceKeys.in_app_subscription_setup_failed));
    }

    @Test
    public void iabRecheckTakesBackAnUnverifiedSubscription() throws Exception {
        // The store holds a paid subscription, but no licence key is in the app to verify it.
        BillingTestPurchases.markPurchasedForTest(app, Data.pro_app_key, System.currentTimeMillis());
        // Records a purchase of the pro product in the billing test store, timed now, and saves
        // the same product as the chosen plan.
        PreferenceManager.saveData(app, PreferenceKeys.start_like_pro, Data.pro_app_key);
        AppPreferenceManager.saveData(app, Data.forRemoveAds, true);
        launch();
        awaitRecheck();

        // After the re-check, both the remove-ads flag and the subscription-enabled flag read
        // false.
        assertFalse(AppPreferenceManager.getBooleanData(app, Data.forRemoveAds));
        assertFalse(AppPreferenceManager.getBooleanData(app, PreferenceKeys.inAppSubscriptionenabled));
    }

    @Test
    public void aLaterSplashWithoutReceiverIsDestroyedCleanly() throws Exception {
        // The first splash finishes its re-check and is destroyed. The second is launched with the
        // re-check off and destroyed at once, and the test passes if neither step throws.
        ActivityController<SplashScreenActivity> first = launch();
        awaitRecheck();
        first.destroy();

        Data.remoteConfig.setDefaultsAsync(Collections.singletonMap(Data.isAppSubscriptionenabled, false));
        launch().destroy();
    }
}
