/*
 * Walks the app from its launcher entry, one screen at a time, for up to ten screens. Each screen
 * is given up to thirty seconds of main-looper time to start the next one. The walk stops when no
 * screen is started or when an intent names a class this build lacks. Started activities are
 * looked for on the activity and then on the application, so starts made from either context are
 * followed.
 */
package com.alsalor.dslr.dslrblurcamera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start command's host: launches the manifest's MAIN/LAUNCHER intent in the app's own
 * Application under Robolectric, runs the main looper through the app's timers, follows each
 * activity the app starts and prints each screen reached (activity class, visible texts).
 * Run by `mvn -B -q test-compile exec:exec` through JUnitCore; surefire does not pick it up.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        // The content server is started first, so the screens' requests get answers.
        System.out.println("Content server: " + contentserver.ContentServer.start());
        android.content.Context app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The cap of ten screens ends the walk even if screens keep starting one another.
        for (int screen = 0; intent != null && screen < 10; screen++) {
            Class<? extends Activity> type = activityClass(intent);
            if (type == null) {
                System.out.println("Reached: " + intent + " (not in this build)");
                return;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Cleared so the inner loop waits for an intent started by this screen.
            intent = null;
            for (int second = 0; second < 30 && intent == null; second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) {
                    // Starts made through the application context are recorded on the
                    // application's shadow, not the activity's.
                    intent = shadowOf(activity.getApplication()).getNextStartedActivity();
                }
            }
            System.out.println("Screen: " + type.getName() + (activity.isFinishing() ? " (finished)" : ""));
            printTexts(activity.getWindow().getDecorView(), "  ");
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // An implicit intent has no component, so the call throws a NullPointerException; that
            // and an unknown class both yield null.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException | NullPointerException e) {
            return null;
        }
    }

    private static void printTexts(View view, String indent) {
        // An invisible view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Every text is printed at the same indent, whatever its depth.
                printTexts(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
