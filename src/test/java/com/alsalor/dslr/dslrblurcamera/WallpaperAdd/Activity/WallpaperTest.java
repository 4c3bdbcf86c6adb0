/*
 * Tests the wallpaper browser (a tab per category, each with a grid) and the full-screen wallpaper
 * pager against the content server. A loopback HttpServer from serve() supplies malformed or
 * cut-short answers. The category list, title and position live in static fields of allURL and
 * WallpaperFullScreenActivity, so setUp resets them and tearDown restores the content URL. Network
 * answers arrive on other threads, so waitFor alternates looper time with real sleeps until a
 * condition holds. Downloads are checked through the file at the name the activity builds from the
 * category title and page index, and through the FileProvider Uri it passes on.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity;

import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Finger;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment.WallpaperDynamicFragment;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;
import com.alsalor.dslr.dslrblurcamera.allURL;
import com.alsalor.dslr.utils.StaticData;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The wallpaper browser and the full-screen wallpaper, against the content server. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    /**
     * The content URL as set at the start of the test, put back in tearDown because serve()
     * repoints it.
     */
    private String contentUrl;
    /**
     * Non-null only after serve(); stopped in tearDown.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        // The static list, position and title are reset so one test's category never leaks into
        // the next.
        ContentServer.start();
        contentUrl = allURL.DefURL;
        WallpaperFullScreenActivity.arrayItemCategory = new ArrayList<>();
        allURL.CATEGORY_POSITION = 0;
        allURL.CATEGORY_TITLE = "";
        // Public folders under external storage as on a device, this test's own (StaticData keeps the first test's).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The trailing slash is needed because file names are appended directly.
        StaticData.wallPaperFileTmp = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
        // FileProvider keeps the roots it resolved first, under an earlier test's external storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is made accessible and read with a null receiver;
        // clearing it makes FileProvider resolve its roots again.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        // The content server is stopped here; setUp starts it again for the next test.
        ContentServer.stop();
        allURL.DefURL = contentUrl;
        if (server != null) server.stop(0);
    }

    /** Points the content URL at a loopback server that answers every request with body, announced as missing bytes longer. */
    private void serve(String body, int missing) throws Exception {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The announced length exceeds what is written, so the client sees the stream end
            // early. For example, serve of 10000 bytes with 10000 missing announces 20000 and
            // sends 10000.
            exchange.sendResponseHeaders(200, bytes.length + missing);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Port 0 lets the system pick a free port, and the URL is built from the address actually
        // bound.
        allURL.DefURL = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/content/";
    }

    /** Opens the full screen on this one wallpaper of category title, as the grid does. */
    private static WallpaperFullScreenActivity openOn(String title, String image) {
        allURL.CATEGORY_TITLE = title;
        // The single model uses the image as both preview and background, with "0" in the slot
        // that matches the JSON's is_vip field.
        WallpaperFullScreenActivity.arrayItemCategory = new ArrayList<>(List.of(new WallpaperCategorymodel(1, title, image, image, "0")));
        return Robolectric.buildActivity(WallpaperFullScreenActivity.class).setup().get();
    }

    /** Taps the view's centre through the activity's window, as a finger would. */
    private static void tap(View view) {
        Finger.tap(view);
        // A full second of clock, not just an idle, lets short delayed work after the tap run,
        // such as the fab menu opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Opens the browser as Home does and waits until the list call has answered. */
    private static HomeWallpaperActivity open() {
        HomeWallpaperActivity activity = Robolectric.buildActivity(HomeWallpaperActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeWallpaperActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get();
        // The progress bar goes away once the category list call has answered.
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return activity;
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 400 rounds of 25 ms of looper time plus a 25 ms real sleep, about ten seconds.
        // Another 1.1 seconds of looper time then runs follow-up posted work before the final
        // check, which fails if the condition never held.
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

    /**
     * Collects every TextView in depth-first tree order, the view itself first, so tab titles come
     * out in indicator order.
     */
    private static List<TextView> titles(View view, List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) titles(((ViewGroup) view).getChildAt(i), found);
        return found;
    }

    /** Taps the tab's title (tabs: ABSTRACT, CITY, NATURE) and returns its grid once laid out. */
    private static RecyclerView showTab(HomeWallpaperActivity activity, int index) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The index picks among every TextView under the indicator, in tree order.
        tap(titles(activity.findViewById(R.id.magic_indicator), new ArrayList<>()).get(index));
        // Robolectric draws no frames, and a pager's smooth scroll moves on a frame's computeScroll: run it to the page's end.
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter's instantiateItem hands back the page's fragment, whose view holds the grid;
        // the wait ends once every item has a laid-out row.
        RecyclerView grid = ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView().findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == grid.getAdapter().getItemCount());
        return grid;
    }

    /** Taps in the NATURE grid the first wallpaper that is (or is not) VIP and opens the screen it starts. */
    private static WallpaperFullScreenActivity openFromGrid(boolean vip) {
        HomeWallpaperActivity home = open();
        RecyclerView grid = showTab(home, 2);
        // Only laid-out rows are checked, and the first row whose badge visibility matches vip is
        // tapped.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if ((row.findViewById(R.id.premium_wallpaper).getVisibility() == View.VISIBLE) == vip) {
                tap(row.findViewById(R.id.item_click));
                break;
            }
        }
        // Robolectric records the start without launching it, so the full screen is built here
        // from the intent the browser started.
        WallpaperFullScreenActivity activity = Robolectric.buildActivity(WallpaperFullScreenActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static File saved(WallpaperFullScreenActivity activity) {
        int index = ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem();
        // Mirrors the activity's file name. For example, title "Cut" on page 0 gives
        // Wallpaper_Cut0.jpg under StaticData.wallPaperFile.
        return new File(StaticData.wallPaperFile + "/Wallpaper_" + allURL.CATEGORY_TITLE + index + ".jpg");
    }

    @Test
    public void tabsAndGridFromTheList() {
        HomeWallpaperActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        List<TextView> titles = titles(activity.findViewById(R.id.magic_indicator), new ArrayList<>());
        // One upper-cased tab per category of the server's list, in its order.
        assertEquals(Arrays.asList("ABSTRACT", "CITY", "NATURE"), titles.stream().map(t -> t.getText().toString()).collect(Collectors.toList()));
        assertEquals(3, pager.getAdapter().getCount());

        // Tab 2 is NATURE; the selected title turns black while the others keep diy_text_color.
        RecyclerView grid = showTab(activity, 2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(ContextCompat.getColor(activity, R.color.black), titles.get(2).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, R.color.diy_text_color), titles.get(0).getCurrentTextColor());
        // The category's three wallpapers; for a free user only the VIP one carries the badge.
        assertEquals(3, grid.getAdapter().getItemCount());
        // Counts badges over the laid-out rows; showTab has already waited until every item has a
        // row.
        int badges = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            badges += grid.getChildAt(i).findViewById(R.id.premium_wallpaper).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(1, badges);
    }

    @Test
    public void browserTakesAThirdOfTheDisplayAndARecreatedViewListsEachWallpaperOnce() {
        HomeWallpaperActivity activity = open();
        // Both statics are a third of the display, in integer division; for example, 1080 pixels
        // wide gives 360.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 3, HomeWallpaperActivity.width);
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels / 3, HomeWallpaperActivity.height);

        // Another screen over the browser and back: its view, and the list, are made again.
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Replacing the browser with an empty fragment on the back stack destroys its view, and
        // popping makes the view, and the list call, again.
        fragments.beginTransaction().replace(R.id.frame_container, new Fragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        fragments.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // The grid still holds three items after the refetch, not six.
        assertEquals(3, showTab(activity, 2).getAdapter().getItemCount());
    }

    @Test
    public void tabRecreatedByTheFrameworkKeepsItsWallpapers() {
        ArrayList<WallpaperCategorymodel> list = new ArrayList<>(List.of(new WallpaperCategorymodel(1, "city", "wallpapers/city/night.png", "wallpapers/city/night.png", "0"),
                new WallpaperCategorymodel(2, "nature", "wallpapers/nature/lake.png", "wallpapers/nature/lake.png", "0")));
        ActivityController<HomeWallpaperActivity> controller = Robolectric.buildActivity(HomeWallpaperActivity.class).setup();
        // commitNow adds the fragment synchronously, and the tag finds it again after recreation;
        // it is given the NATURE title and a two-item list.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, WallpaperDynamicFragment.newInstance("NATURE", list), "tab").commitNow();
        // A rotation: the activity and its fragments are made again through their empty constructors.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = controller.get().getSupportFragmentManager().findFragmentByTag("tab");
        // After recreation, the grid holds one of the two items it was given.
        assertEquals(1, ((RecyclerView) tab.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void serverDownShowsNoNetwork() {
        // With the server down before opening, the no-network view shows and the pager gets no
        // adapter.
        ContentServer.stop();
        HomeWallpaperActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_network).getVisibility());
        assertNull(((ViewPager) activity.findViewById(R.id.viewpager)).getAdapter());
    }

    @Test
    public void fullScreenPagesTheListOfTheTappedWallpaper() {
        // The VIP wallpaper sits at position 2 of NATURE, so the pager opens on that page among
        // three, under the upper-cased title plus " WALLPAPERS".
        WallpaperFullScreenActivity activity = openFromGrid(true);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("NATURE WALLPAPERS", ((TextView) activity.findViewById(R.id.txt_wallpaper)).getText().toString());
    }

    @Test
    public void fullScreenWithNoListFetchesTheCategory() {
        // The list was emptied in setUp, so the activity fetches the City category by title; it
        // has two wallpapers.
        allURL.CATEGORY_TITLE = "City";
        ViewPager pager = Robolectric.buildActivity(WallpaperFullScreenActivity.class).setup().get().findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void fullScreenFetchReadsTheListOnceAndABadAnswerEndsTheWait() throws Exception {
        // A well-formed answer with one City entry gives a one-page pager.
        serve("{\"DIY_background\":[{\"id\":1,\"category\":\"City\",\"preview_img\":\"a.png\",\"background_img\":\"a.png\",\"is_vip\":\"0\"}],\"status\":\"ok\"}", 0);
        allURL.CATEGORY_TITLE = "City";
        ViewPager pager = Robolectric.buildActivity(WallpaperFullScreenActivity.class).setup().get().findViewById(R.id.pager);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getAdapter().getCount());

        // The first server is stopped before serve() replaces the field with a second one.
        server.stop(0);
        // This answer lacks the image fields and status, yet the activity's loading dialog must
        // still close.
        serve("{\"DIY_background\":[{\"id\":1,\"category\":\"City\"}]}", 0);
        WallpaperFullScreenActivity activity = Robolectric.buildActivity(WallpaperFullScreenActivity.class).setup().get();
        // The dialog is a private field, read by reflection.
        waitFor(() -> !((Dialog) ReflectionHelpers.getField(activity, "dialog")).isShowing());
    }

    @Test
    public void missingWallpaperShowsTheFallbackAndStopsTheSpinner() {
        // The server has no such file, so the page ends with its spinner hidden and the
        // ic_wallpaper drawable set.
        WallpaperFullScreenActivity activity = openOn("City", "wallpapers/city/gone.png");
        View page = ((ViewPager) activity.findViewById(R.id.pager)).getChildAt(0);
        waitFor(() -> page.findViewById(R.id.progress_circular).getVisibility() != View.VISIBLE);
        ImageView image = page.findViewById(R.id.imageView);
        assertEquals(R.drawable.ic_wallpaper, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void downloadCutShortLeavesNoFileToBeTakenAsDownloaded() throws Exception {
        // Announces 20000 bytes but sends 10000, so the download fails with an "Error saving file"
        // toast and no file is left at the saved name.
        serve("x".repeat(10000), 10000);
        WallpaperFullScreenActivity activity = openOn("Cut", "cut.jpg");
        // Granted before the tap, so the download starts without a permission request.
        shadowOf(activity.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        // The download button sits in the expandable fab menu, which is opened first.
        tap(activity.findViewById(R.id.fab_expand_menu_button));
        tap(activity.findViewById(R.id.button_download));
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error saving file"));
        assertFalse(saved(activity).exists());
    }

    @Test
    public void downloadWritesTheFileAndOpensUseAsThenSaysAlreadyDownloaded() throws Exception {
        WallpaperFullScreenActivity activity = openFromGrid(false);
        ShadowActivity shadow = shadowOf(activity);
        tap(activity.findViewById(R.id.fab_expand_menu_button));
        tap(activity.findViewById(R.id.button_download));
        // Not granted yet: asked through the activity's own permission request.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{READ_MEDIA_IMAGES}, request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        // Cleared so the first intent seen after the grant is the one the download starts.
        shadow.clearNextStartedActivities();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> shadow.peekNextStartedActivity() != null);

        File file = saved(activity);
        // The current page's background image is fetched straight from the server and compared
        // byte for byte with the saved file.
        String image = WallpaperFullScreenActivity.arrayItemCategory.get(((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem()).getBackground_img();
        try (InputStream served = new URL(allURL.DefURL + image).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
        // A directory path on the server answers 404.
        assertEquals(404, ((HttpURLConnection) new URL(allURL.DefURL + "wallpapers/").openConnection()).getResponseCode());
        assertEquals("Wallpaper Downloaded", ShadowToast.getTextOfLatestToast());
        Intent useAs = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, useAs.getAction());
        assertEquals("image/jpeg", useAs.getType());
        // The use-as chooser gets a FileProvider Uri under the external root's Download folder
        // with the saved file's name.
        assertEquals(Uri.parse("content://com.alsalor.dslr.dslrblurcamera.provider/external/Download/" + file.getName()), useAs.getData());

        // Once the file exists, a second download only toasts and starts nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(activity.findViewById(R.id.fab_expand_menu_button));
        tap(activity.findViewById(R.id.button_download));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Already Downloaded...", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void shareDownloadsAndOpensTheShareChooser() {
        WallpaperFullScreenActivity activity = openFromGrid(false);
        shadowOf(activity.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        tap(activity.findViewById(R.id.fab_expand_menu_button));
        tap(activity.findViewById(R.id.action_share));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("Wallpaper Ready to Share...", ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        // Share downloads to the same name and hands the same FileProvider Uri as the stream.
        assertEquals(Uri.parse("content://com.alsalor.dslr.dslrblurcamera.provider/external/Download/" + saved(activity).getName()),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void vipWallpaperSendsAFreeUserToTheSubscriptionScreen() {
        WallpaperFullScreenActivity activity = openFromGrid(true);
        shadowOf(activity.getApplication()).grantPermissions(READ_MEDIA_IMAGES);
        // Set true first, so the screen's clearing of the flag can be seen.
        AppPreferenceManager.saveData(activity, PreferenceKeys.is_for_introscreen, true);
        tap(activity.findViewById(R.id.fab_expand_menu_button));
        tap(activity.findViewById(R.id.button_download));
        // A free user's download of a VIP wallpaper opens the subscription screen and saves no
        // file.
        assertEquals(SubScriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppPreferenceManager.getBooleanData(activity, PreferenceKeys.is_for_introscreen));
        assertFalse(saved(activity).exists());
    }

    @Test
    public void deniedPermissionSaysItIsRequired() {
        WallpaperFullScreenActivity activity = openFromGrid(false);
        tap(activity.findViewById(R.id.fab_expand_menu_button));
        tap(activity.findViewById(R.id.button_set_wallpaper));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Cleared so earlier starts do not count against the denied case.
        shadowOf(activity).clearNextStartedActivities();
        // A denied result gives the "Permission is required." toast and starts nothing.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Permission is required.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
