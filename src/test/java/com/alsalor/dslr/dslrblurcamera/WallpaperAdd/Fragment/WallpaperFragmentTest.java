package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity.HomeWallpaperActivity;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The wallpaper browser against the content server: tabs and grids from its list, no_network when it is down. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperFragmentTest {

    @Before
    public void setUp() {
        ContentServer.start();
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    /** Opens the browser as Home does and waits until the list call has answered. */
    public static HomeWallpaperActivity open() {
        Context app = RuntimeEnvironment.getApplication();
        HomeWallpaperActivity activity = Robolectric.buildActivity(HomeWallpaperActivity.class,
                new Intent(app, HomeWallpaperActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return activity;
    }

    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(done.getAsBoolean());
    }

    /** The grid of a tab, after a tap on its title. */
    public static RecyclerView showTab(HomeWallpaperActivity activity, String tab) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        List<TextView> titles = titles(activity.findViewById(R.id.magic_indicator));
        int index = texts(titles).indexOf(tab);
        titles.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        WallpaperDynamicFragment page = (WallpaperDynamicFragment) pager.getAdapter().instantiateItem(pager, index);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == grid.getAdapter().getItemCount());
        return grid;
    }

    @Test
    public void tabsAndGridFromTheList() {
        HomeWallpaperActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        List<TextView> titles = titles(activity.findViewById(R.id.magic_indicator));
        // One upper-cased tab per category folder of the server's data, in the server's order.
        assertEquals(Arrays.asList("ABSTRACT", "CITY", "NATURE"), texts(titles));
        assertEquals(3, pager.getAdapter().getCount());

        RecyclerView grid = showTab(activity, "NATURE");
        assertEquals(2, pager.getCurrentItem());
        assertEquals(ContextCompat.getColor(activity, R.color.black), titles.get(2).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.diy_text_color), titles.get(0).getCurrentTextColor());
        // The tab's three wallpapers; only the VIP one carries the badge for a free user.
        assertEquals(3, grid.getAdapter().getItemCount());
        int badges = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            badges += grid.getChildAt(i).findViewById(R.id.premium_wallpaper).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, badges);
    }

    @Test
    public void serverDownShowsNoNetwork() {
        ContentServer.stop();
        HomeWallpaperActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_network).getVisibility());
        assertNull(((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter());
    }

    static List<TextView> titles(View view) {
        List<TextView> found = new ArrayList<>();
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(titles(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }

    static List<String> texts(List<TextView> titles) {
        List<String> texts = new ArrayList<>();
        for (TextView title : titles) texts.add(title.getText().toString());
        return texts;
    }
}
