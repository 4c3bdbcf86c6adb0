/*
 * Robolectric tests of SubScriptionActivity against the test store product: the price and trial
 * text, a tap on start with and without a recorded purchase, the close and back paths for the two
 * entry modes, and the offline layout with its refresh. The open helper builds the activity after
 * saving the intro-screen flag and waits for the asynchronously loaded trial text. click taps a
 * wrapper's first child and runs a second of queued looper work. waitFor is shared with
 * RenewalActivityTest.
 */
package com.alsalor.dslr.StartLikePro.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.Finger;
import com.alsalor.dslr.dslrblurcamera.HomeActivity;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;
import com.android.billingclient.api.BillingTestPurchases;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SubScriptionActivityTest {

    /**
     * Class name compared against started intents to confirm navigation to HomeActivity.
     */
    static final String HOME = HomeActivity.class.getName();
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startContentServer() {
        ContentServer.start();
    }

    @AfterClass
    public static void stopContentServer() {
        ContentServer.stop();
    }

    // Runs the main looper until done (the key request answers from another thread).
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds; on timeout it returns quietly and the
        // caller's assertion reports the failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle runs whatever the final answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SubScriptionActivity open(boolean forIntroScreen) throws InterruptedException {
        // Saved before the activity is built so its setup sees the entry mode.
        PreferenceManager.saveData(app, PreferenceKeys.is_for_introscreen, forIntroScreen);
        SubScriptionActivity activity = Robolectric.buildActivity(SubScriptionActivity.class).setup().get();
        TextView trial = activity.findViewById(R.id.subscription_month_trial);
        waitFor(() -> trial.getText().length() > 0);
        return activity;
    }

    private static void click(Object rippleOrView) {
        // Taps the first child of the wrapper, then advances the clock by a second so delayed
        // click handling runs.
        Finger.tap(((ViewGroup) rippleOrView).getChildAt(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsPriceAndTrialOfTheStoreProduct() throws Exception {
        SubScriptionActivity activity = open(true);
        TextView trial = activity.findViewById(R.id.subscription_month_trial);
        // The expected text is the test product's trial length, price and billing period,
        // formatted into the same string resource.
        assertEquals(activity.getString(R.string.subscription_month_trial, "3 Day", "$2.99", "1 Month"), trial.getText().toString());
    }

    @Test
    public void startOnTheUnpaidStoreEndsUnpurchased() throws Exception {
        SubScriptionActivity activity = open(true);
        Finger.tap(activity.findViewById(R.id.rel_start));
        shadowOf(Looper.getMainLooper()).idle();
        // No purchase was recorded, so starting leaves premium off, shows no dialog, opens nothing
        // and keeps the screen open.
        assertFalse(PreferenceManager.getBooleanData(app, Data.forRemoveAds));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void completedPurchaseTurnsPremiumOnAndOpensHome() throws Exception {
        SubScriptionActivity activity = open(false);
        // Recorded before the tap so the purchase flow finds it completed.
        BillingTestPurchases.markPurchasedForTest(app, Data.pro_app_key, System.currentTimeMillis());
        Finger.tap(activity.findViewById(R.id.rel_start));
        // The confirmation dialog appears only after the purchase is processed; by then premium,
        // the subscription flag and the stored product key have been set.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(PreferenceManager.getBooleanData(app, Data.forRemoveAds));
        assertTrue(PreferenceManager.getBooleanData(app, PreferenceKeys.inAppSubscriptionenabled));
        assertEquals(Data.pro_app_key, PreferenceManager.getStringData(app, PreferenceKeys.start_like_pro));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the dialog goes home and finishes the activity.
        click(dialog.findViewById(R.id.leave_yes));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HOME, home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeOpensHomeOnlyWhenCameFromTheIntro() throws Exception {
        SubScriptionActivity fromSplash = open(true);
        click(fromSplash.findViewById(R.id.close_lay));
        // Opened from the intro, closing goes to home; opened otherwise, back only finishes.
        assertEquals(HOME, shadowOf(fromSplash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(fromSplash.isFinishing());

        SubScriptionActivity fromEditor = open(false);
        fromEditor.onBackPressed();
        assertNull(shadowOf(fromEditor).getNextStartedActivity());
        assertTrue(fromEditor.isFinishing());
    }

    @Test
    public void noNetworkShowsNoSubscriptionAndRefreshTriesAgain() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so connectivity can be restored later.
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SubScriptionActivity activity = Robolectric.buildActivity(SubScriptionActivity.class).setup().get();
        // Offline, the start button is absent and only the refresh view exists.
        assertNull(activity.findViewById(R.id.rel_start));
        Object refresh = activity.findViewById(R.id.refresh_layout_click);
        assertNotNull(refresh);

        // Restoring the network before the refresh lets the product load as in the online case.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(refresh);
        TextView trial = activity.findViewById(R.id.subscription_month_trial);
        waitFor(() -> trial.getText().length() > 0);
        assertEquals(activity.getString(R.string.subscription_month_trial, "3 Day", "$2.99", "1 Month"), trial.getText().toString());
    }
}
