/*
 * Robolectric tests of RenewalActivity. One records a purchase of the pro key at a fixed time,
 * then checks the purchase and renewal text, the premium preference, and the cancel path through a
 * dialog to the store's subscriptions page. The other removes the network and expects the
 * no-internet view in place of the main layout. ContentServer is started once before the class and
 * stopped after it.
 */
package com.alsalor.dslr.StartLikePro.Activity;

import static com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.Finger;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;
import com.android.billingclient.api.BillingTestPurchases;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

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
public class RenewalActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startContentServer() {
        ContentServer.start();
    }

    @AfterClass
    public static void stopContentServer() {
        ContentServer.stop();
    }

    @Test
    public void showsPurchaseDateAndRenewalOfATestMarkedPurchase() throws Exception {
        Calendar bought = Calendar.getInstance();
        // Day 31 is chosen so that the renewal one month later lands on the last day of February,
        // the 29th in a leap year, as the second assertion expects.
        bought.set(2024, Calendar.JANUARY, 31, 12, 0, 0);
        BillingTestPurchases.markPurchasedForTest(app, Data.pro_app_key, bought.getTimeInMillis());
        RenewalActivity activity = Robolectric.buildActivity(RenewalActivity.class).setup().get();
        TextView date = activity.findViewById(R.id.date);
        // The text fills in asynchronously, so the test polls before asserting.
        waitFor(() -> date.getText().length() > 0);

        assertEquals("Jan 31, 2024", date.getText().toString());
        assertEquals("Renewal Feb 29, 2024 $2.99 /- 1 Month",
                ((TextView) activity.findViewById(R.id.renewal_text)).getText().toString());
        assertTrue(PreferenceManager.getBooleanData(app, Data.forRemoveAds));

        Finger.tap(activity.findViewById(R.id.btnCancel));
        // Idling between taps lets the dialog show and lets the click post its intent before the
        // next lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_sub));
        shadowOf(Looper.getMainLooper()).idle();
        // The cancel action opens a view intent for the store's subscriptions page, with the pro
        // key as sku and this app's package.
        Intent cancel = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, cancel.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?sku=" + Data.pro_app_key
                + "&package=" + app.getPackageName(), cancel.getDataString());
    }

    @Test
    public void withoutNetworkShowsNoInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before setup makes the activity take its offline branch.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RenewalActivity activity = Robolectric.buildActivity(RenewalActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noInternet).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.main_layout).getVisibility());
    }
}
