package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment.WallpaperFragmentTest.open;
import static com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment.WallpaperFragmentTest.showTab;
import static com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment.WallpaperFragmentTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;
import com.alsalor.dslr.dslrblurcamera.allURL;
import com.alsalor.dslr.utils.StaticData;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

/** The full-screen wallpaper pager and its menu, against the content server. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperFullScreenActivityTest {

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        WallpaperFullScreenActivity.arrayItemCategory = new ArrayList<>();
        allURL.CATEGORY_POSITION = 0;
        allURL.CATEGORY_TITLE = "";
        // Public folders under external storage, as on a device, and this test's own (StaticData keeps the first test's).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        StaticData.wallPaperFileTmp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
        // FileProvider keeps the roots it resolved first, under an earlier test's external storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        ContentServer.stop();
    }

    /** Taps, in the grid of the tab, the first wallpaper that is (or is not) VIP and opens the screen it starts. */
    private static WallpaperFullScreenActivity openFromGrid(String tab, boolean vip) {
        HomeWallpaperActivity home = open();
        RecyclerView grid = showTab(home, tab);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if ((row.findViewById(R.id.premium_wallpaper).getVisibility() == View.VISIBLE) == vip) {
                row.findViewById(R.id.item_click).performClick();
                break;
            }
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        WallpaperFullScreenActivity activity = Robolectric.buildActivity(WallpaperFullScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static WallpaperCategorymodel current(WallpaperFullScreenActivity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        return WallpaperFullScreenActivity.arrayItemCategory.get(pager.getCurrentItem());
    }

    @Test
    public void pagesTheListOfTheTappedWallpaper() {
        WallpaperFullScreenActivity activity = openFromGrid("NATURE", true);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(allURL.CATEGORY_POSITION, pager.getCurrentItem());
        assertEquals("1", current(activity).getIs_vip());
        assertEquals("NATURE WALLPAPERS", ((TextView) activity.findViewById(R.id.txt_wallpaper)).getText().toString());
        activity.findViewById(R.id.wallpaper_backbutton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoListFetchesTheCategory() {
        allURL.CATEGORY_TITLE = "City";
        WallpaperFullScreenActivity activity = Robolectric.buildActivity(WallpaperFullScreenActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void downloadWritesTheFileAndOpensUseAsThenSaysAlreadyDownloaded() throws Exception {
        WallpaperFullScreenActivity activity = openFromGrid("NATURE", false);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.button_download).performClick();
        // Not yet granted: asked through the activity's own permission request.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{READ_MEDIA_IMAGES}, request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        shadow.clearNextStartedActivities();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shadow.peekNextStartedActivity() != null);

        ViewPager pager = activity.findViewById(R.id.pager);
        File file = new File(StaticData.wallPaperFile + "/Wallpaper_" + allURL.CATEGORY_TITLE + pager.getCurrentItem() + ".jpg");
        try (InputStream served = new URL(allURL.DefURL + current(activity).getBackground_img()).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        assertEquals("Wallpaper Downloaded", ShadowToast.getTextOfLatestToast());
        Intent chooser = shadow.getNextStartedActivity();
        Intent useAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, useAs.getAction());
        assertEquals("image/jpeg", useAs.getType());
        assertEquals(Uri.parse("content://com.alsalor.dslr.dslrblurcamera.provider/external/Download/" + file.getName()), useAs.getData());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.button_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Already Downloaded...", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void shareDownloadsAndOpensTheShareChooser() {
        WallpaperFullScreenActivity activity = openFromGrid("NATURE", false);
        shadowOf(activity.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        activity.findViewById(R.id.action_share).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("Wallpaper Ready to Share...", ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void vipWallpaperSendsAFreeUserToTheSubscriptionScreen() {
        WallpaperFullScreenActivity activity = openFromGrid("NATURE", true);
        shadowOf(activity.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        AppPreferenceManager.saveData(activity, PreferenceKeys.is_for_introscreen, true);
        activity.findViewById(R.id.button_download).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubScriptionActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(AppPreferenceManager.getBooleanData(activity, PreferenceKeys.is_for_introscreen));
        ViewPager pager = activity.findViewById(R.id.pager);
        assertFalse(new File(StaticData.wallPaperFile + "/Wallpaper_" + allURL.CATEGORY_TITLE + pager.getCurrentItem() + ".jpg").exists());
    }

    @Test
    public void deniedPermissionSaysItIsRequired() {
        WallpaperFullScreenActivity activity = openFromGrid("NATURE", false);
        activity.findViewById(R.id.button_set_wallpaper).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity).clearNextStartedActivities();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission is required.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
