/*
 * Robolectric tests that run OpenAdApplication as the test application and check its app-open ad.
 * The ad is checked on the splash's direct call and when the app comes back to the foreground.
 * setUp turns on both remote switches and the SHOW_OPEN_AD preference, and clears the static
 * isAnyAdShowing flag. runOneTask stops partway through a show, where the flag must be true and no
 * completion has fired; idle then finishes the show.
 */
package com.example.admob.adLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.example.admob.prefrence.PreferenceKeys;
import com.example.admob.prefrence.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** App-open ads: on the splash's call, and when the app comes back to the foreground. */
@RunWith(RobolectricTestRunner.class)
@Config(application = OpenAdApplication.class)
public class OpenAdApplicationTest {

    private OpenAdApplication app;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Returns the OpenAdApplication instance that @Config made the application.
        app = (OpenAdApplication) RuntimeEnvironment.getApplication();
        Map<String, Object> remote = new HashMap<>();
        remote.put(FirebaseKeys.isEnableSplashOpenAds, "true");
        remote.put(FirebaseKeys.IsOpenAds_Resume_Show, "true");
        FirebaseKeys.remoteConfig.setDefaultsAsync(remote);
        PreferenceManager.saveData(app, PreferenceKeys.SHOW_OPEN_AD, true);
        PreferenceKeys.isAnyAdShowing = false;
    }

    @Test
    public void splashAdShowsThenAlwaysCompletes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        app.showAdIfAvailable(activity, () -> events.add("done"));
        // runOneTask runs only the first queued task, leaving the ad on screen. The idle after the
        // checks runs the rest, giving one "done" and clearing the flag.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue("the ad is on screen", PreferenceKeys.isAnyAdShowing);
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("done"), events);
        assertFalse(PreferenceKeys.isAnyAdShowing);

        events.clear();
        // With ads removed, the completion runs inside the call itself, before any looper task.
        PreferenceManager.saveData(app, PreferenceKeys.is_remove_ads, true);
        app.showAdIfAvailable(activity, () -> events.add("done"));
        assertEquals("no ad: completes at once", List.of("done"), events);
    }

    @Test
    public void returnToForegroundAsksTheListenerFirst() {
        // The listener answers false and then true. remove(0) hands the answers out in order, and
        // a third question would throw IndexOutOfBoundsException.
        List<Boolean> answers = new ArrayList<>(List.of(false, true));
        app.setAppLifeCycleListener(activity -> {
            events.add("asked");
            return answers.remove(0);
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the first start is no return", events.isEmpty());

        // Pause, stop, restart and resume take the app to the background and back. The listener
        // answers false, so no ad shows.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("asked"), events);
        assertFalse(PreferenceKeys.isAnyAdShowing);

        // This time the answer is true. One task puts the resume ad on screen, and idling finishes
        // it.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(List.of("asked", "asked"), events);
        assertTrue("the resume ad shows", PreferenceKeys.isAnyAdShowing);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreferenceKeys.isAnyAdShowing);
    }
}
