package com.example.admob.adLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admob.R;
import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The ads library's public calls on the Google Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoaderTest {

    /**
     * A fresh activity for each test; setup() takes it through create, start and resume, so the
     * loaders get an activity that is already on screen.
     */
    private Activity activity;
    private FrameLayout frame;
    /**
     * JUnit 4 creates a new test instance for each test method, so this list starts empty every
     * time and only clear() resets it within a test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        // Called with no pairs, so the defaults map is empty and every remote key falls back to
        // the library's resources.
        remoteConfig();
        // The cached interstitial is static. Without this reset, an ad loaded by an earlier test
        // would make isAdLoaded true and change which path showAdWithControl takes.
        IntertitialAdLoader.mAdmobInterstitialAd = null;
        // This static flag makes an interstitial finish without showing, as
        // interstitialFinishesAtOnceWhileAnotherAdIsShowing checks. A test that leaves it true
        // would change the tests that follow.
        PreferenceKeys.isAnyAdShowing = false;
    }

    /** Remote values as a fetch would bring them; the rest fall back to the library's resources. */
    private static void remoteConfig(String... keysAndValues) {
        Map<String, Object> values = new HashMap<>();
        // Arguments are read in pairs: ("a", "1", "b", "2") gives {a=1, b=2}. An odd count makes
        // keysAndValues[i + 1] run past the end and throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) values.put(keysAndValues[i], keysAndValues[i + 1]);
        FirebaseKeys.remoteConfig.setDefaultsAsync(values);
    }

    /** Installed by the Play Store: FirebaseAds hands out the remote or resource ids, not the test ids. */
    private void installedFromPlayStore() {
        activity.getPackageManager().setInstallerPackageName(activity.getPackageName(), "com.android.vending");
    }

    private static void idle() {
        // Runs every main-looper task that is due now without moving the clock. Delayed posts,
        // such as the 3 s progress dialog, stay queued until idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private IntertitialAdLoader.adfinishwithControl finish() {
        return finish("finished");
    }

    /**
     * The failed and dismiss routes are recorded as well, so any unexpected callback shows up as
     * an extra entry in events.
     */
    private IntertitialAdLoader.adfinishwithControl finish(String name) {
        return new IntertitialAdLoader.adfinishwithControl() {
            public void adfinished() { events.add(name); }
            public void rewaredfailed() { events.add("failed"); }
            public void rewareddismiss(boolean rewarded) { events.add("dismiss " + rewarded); }
        };
    }

    /**
     * Each event carries the callback's boolean, such as "dismiss true", so the tests check the
     * reported reward flag along with the route.
     */
    private RewardedAdLoader.mCallBack rewardedCallback() {
        return new RewardedAdLoader.mCallBack() {
            public void onAdLoaded(boolean rewarded) { events.add("loaded " + rewarded); }
            public void onAdLoadFailed(boolean rewarded) { events.add("failed " + rewarded); }
            public void onAdDismiss(boolean rewarded) { events.add("dismiss " + rewarded); }
        };
    }

    private RewardedInterstrialAdLoader.mCallBack rewardedInterstitialCallback() {
        return new RewardedInterstrialAdLoader.mCallBack() {
            public void onAdLoaded(boolean loaded) { events.add("loaded " + loaded); }
            public void onAdLoadFailed(boolean loaded) { events.add("failed " + loaded); }
            public void onAdDismiss(boolean rewarded) { events.add("dismiss " + rewarded); }
        };
    }

    @Test
    public void bannerLoadsWithTheTestIdOffTheStore() {
        // No remote value is set and the app is not from the store, so the ad unit comes from the
        // test ids.
        BannerAds.loadAdmob_BannerADs(activity, "is_Enbale_HomeActivity_Banner", frame);
        idle();

        assertEquals(1, frame.getChildCount());
        AdView adView = (AdView) frame.getChildAt(0);
        assertEquals("Google's test id", "ca-app-pub-3940256099942544/6300978111", adView.getAdUnitId());
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(View.VISIBLE, frame.getVisibility());
    }

    @Test
    public void failedBannerHidesTheFrameAndLoadsTheBackupIdWhenRequired() {
        // From the store, the resource id is used. The test expects that load to fail and the
        // backup id to be tried next.
        installedFromPlayStore();
        remoteConfig("back_admob_banner", "backup-banner");
        BannerAds.loadAdmob_BannerADs(activity, "is_Enbale_HomeActivity_Banner", frame);
        idle();

        // The failed AdView stays in the frame as child 0, hidden, and the backup AdView is added
        // as child 1. The frame itself stays visible because the backup loaded.
        assertEquals(2, frame.getChildCount());
        assertEquals(View.GONE, frame.getChildAt(0).getVisibility());
        assertEquals("backup-banner", ((AdView) frame.getChildAt(1)).getAdUnitId());
        assertEquals(View.VISIBLE, frame.getVisibility());

        FrameLayout other = new FrameLayout(activity);
        // The same backup id is given again, but with back_id_required "false" no backup view is
        // added and the whole frame is hidden.
        remoteConfig("back_admob_banner", "backup-banner", "back_id_required", "false");
        BannerAds.loadAdmob_BannerADs(activity, "is_Enbale_HomeActivity_Banner", other);
        idle();
        assertEquals(1, other.getChildCount());
        assertEquals(View.GONE, other.getVisibility());
    }

    @Test
    public void interstitialShowsThroughShowAdWithControlWithItsProgressDialog() {
        IntertitialAdLoader.showAdWithControl(activity, true, false, false, finish());
        assertEquals("isShow false finishes at once", List.of("finished"), events);
        events.clear();

        IntertitialAdLoader.loadAdmobInt(activity);
        idle();
        assertTrue(IntertitialAdLoader.isAdLoaded(activity));

        // The last flag is now true and an ad is loaded, so a progress dialog appears and
        // adfinished has not run yet.
        IntertitialAdLoader.showAdWithControl(activity, true, false, true, finish());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.Laoding_ADS), shadowOf(dialog).getMessage().toString());
        assertTrue(events.isEmpty());

        // After 2999 ms the dialog is still up. The next second passes the 3000 ms mark (3999 ms
        // in all), the ad runs and is dismissed, and adfinished is called once.
        shadowOf(Looper.getMainLooper()).idleFor(2999, TimeUnit.MILLISECONDS);
        assertTrue("the progress dialog shows for 3 s first", dialog.isShowing() && events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertFalse(dialog.isShowing());
        assertEquals(List.of("finished"), events);
        // The test expects the OPENAD preference to be true and isAnyAdShowing to be false once
        // the interstitial is gone.
        assertTrue(PreferenceManager.getBooleanData(activity, "OPENAD", false));
        assertFalse(PreferenceKeys.isAnyAdShowing);
        assertTrue("the next interstitial is preloaded", IntertitialAdLoader.isAdLoaded(activity));
    }

    @Test
    public void interstitialFinishesAtOnceWhileAnotherAdIsShowing() {
        IntertitialAdLoader.loadAdmobInt(activity);
        idle();
        // With this flag true, the dialog still waits out its 3 s, but then the call finishes
        // without showing. The loaded ad is kept for a later call.
        PreferenceKeys.isAnyAdShowing = true;
        IntertitialAdLoader.showAdWithControl(activity, true, false, true, finish());
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("finished"), events);
        assertTrue("the ad stays for later", IntertitialAdLoader.isAdLoaded(activity));

        events.clear();
        PreferenceKeys.isAnyAdShowing = false;
        // Two calls in a row with these flags. A single idle, which does not move the clock,
        // delivers both finishes, so no 3 s wait is involved. The second caller is expected to
        // finish before the first, and each finishes once.
        IntertitialAdLoader.showAdWithControl(activity, false, true, true, finish("first"));
        IntertitialAdLoader.showAdWithControl(activity, false, true, true, finish("second"));
        idle();
        assertEquals("each caller finishes once", List.of("second", "first"), events);
    }

    @Test
    public void rewardedAdReportsItsRewardOnDismissAndFailsWithoutAnAd() {
        // One idle covers the load, the show and the dismiss. The only event expected is "dismiss
        // true", with no "loaded" entry, and afterward no rewarded ad remains loaded.
        RewardedAdLoader.loadRewardedVideoAd(activity, "rewarded", "backup", "true", rewardedCallback());
        idle();
        assertEquals(List.of("dismiss true"), events);
        assertTrue(PreferenceManager.getBooleanData(activity, "OPENAD", false));
        assertFalse(RewardedAdLoader.isAdLoaded());

        events.clear();
        // An empty primary id falls through to the backup id, which shows the same way.
        RewardedAdLoader.loadRewardedVideoAd(activity, "", "backup", "true", rewardedCallback());
        idle();
        assertEquals("the backup id is shown", List.of("dismiss true"), events);

        events.clear();
        // With both ids empty, the load reports nothing. The failure appears only when showVideoAd
        // is called, and it arrives within that call, with no idle before the assertion.
        RewardedAdLoader.loadRewardedVideoAd(activity, "", "", "true", rewardedCallback());
        idle();
        assertTrue("a failed load is not reported", events.isEmpty());
        RewardedAdLoader.showVideoAd(activity, rewardedCallback());
        assertEquals(List.of("failed false"), events);
    }

    @Test
    public void rewardedInterstitialReportsItsRewardOnDismiss() {
        // The rewarded interstitial follows the same pattern: a reward on dismiss, the backup id
        // when the primary is empty, and silence plus isRewardedInterstitialAdLoaded false when
        // both ids are empty.
        RewardedInterstrialAdLoader.loadRewardedVideoAd(activity, "rewarded", "backup", "true", rewardedInterstitialCallback());
        idle();
        assertEquals(List.of("dismiss true"), events);
        assertTrue(PreferenceManager.getBooleanData(activity, "OPENAD", false));

        events.clear();
        RewardedInterstrialAdLoader.loadRewardedVideoAd(activity, "", "backup", "true", rewardedInterstitialCallback());
        idle();
        assertEquals("the backup id is shown", List.of("dismiss true"), events);

        events.clear();
        RewardedInterstrialAdLoader.loadRewardedVideoAd(activity, "", "", "true", rewardedInterstitialCallback());
        idle();
        assertTrue(events.isEmpty());
        assertFalse(RewardedInterstrialAdLoader.isRewardedInterstitialAdLoaded);
    }

    @Test
    public void nativeAdFillsItsFrameInTheChosenLayout() {
        // Both loads are queued before a single idle. The boolean picks the layout: false gives a
        // vertical LinearLayout as the ad view's first child, true a horizontal one.
        NativeAdLoader.loadSmallNativeAD(activity, frame, false);
        FrameLayout row = new FrameLayout(activity);
        NativeAdLoader.loadSmallNativeAD(activity, row, true);
        idle();

        NativeAdView adView = (NativeAdView) frame.getChildAt(0);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertFalse(((TextView) adView.findViewById(R.id.ad_headline)).getText().toString().isEmpty());
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) adView.getChildAt(0)).getOrientation());
        NativeAdView rowView = (NativeAdView) row.getChildAt(0);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) rowView.getChildAt(0)).getOrientation());
    }

    @Test
    public void failedNativeAdHidesItsFrame() {
        // From the store, the resource native id fails. The frame is left with no child and is
        // hidden.
        installedFromPlayStore();
        NativeAdLoader.loadSmallNativeAD(activity, frame, false);
        idle();

        assertEquals(0, frame.getChildCount());
        assertEquals(View.GONE, frame.getVisibility());

        // The same frame is reused. A backup id makes it visible again with one ad view, so the
        // earlier failure does not block the frame.
        remoteConfig("back_admob_native", "backup-native");
        NativeAdLoader.loadSmallNativeAD(activity, frame, false);
        idle();
        assertEquals("the backup id fills it", View.VISIBLE, frame.getVisibility());
        assertEquals(1, frame.getChildCount());
    }

    @Test
    public void removedAdsSkipEachCall() {
        // An interstitial is loaded before ads are removed, so the skip cannot come from a missing
        // ad.
        IntertitialAdLoader.loadAdmobInt(activity);
        idle();
        // Once is_remove_ads is saved true, each call below is expected to do nothing visible. The
        // interstitial calls adfinished at once, and the rewarded loaders add no event at all.
        PreferenceManager.saveData(activity, PreferenceKeys.is_remove_ads, true);

        BannerAds.loadAdmob_BannerADs(activity, "is_Enbale_HomeActivity_Banner", frame);
        FrameLayout nativeFrame = new FrameLayout(activity);
        NativeAdLoader.loadSmallNativeAD(activity, nativeFrame, true);
        IntertitialAdLoader.showAdWithControl(activity, false, false, true, finish());
        RewardedAdLoader.loadRewardedVideoAd(activity, "rewarded", "backup", "true", rewardedCallback());
        RewardedInterstrialAdLoader.loadRewardedVideoAd(activity, "rewarded", "backup", "true", rewardedInterstitialCallback());
        idle();

        assertEquals(0, frame.getChildCount());
        assertEquals(0, nativeFrame.getChildCount());
        assertEquals(View.GONE, nativeFrame.getVisibility());
        assertEquals("no interstitial, straight to adfinished", List.of("finished"), events);
        assertFalse(PreferenceKeys.isAnyAdShowing);
        // No progress dialog was created, so the 3 s wait is skipped entirely when ads are
        // removed.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
