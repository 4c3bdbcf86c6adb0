/*
 * Drives the home screen under Robolectric and checks the intents it starts, the dialogs and
 * toasts it shows, and the preferences it writes. Taps go through the window with Finger, and the
 * main looper is then idled so posted clicks run. When a test needs delayed work, it advances the
 * clock with idleFor. Subscription flags, connectivity and remote-config defaults are set before
 * open(), because each open() builds a new activity that reads them during setup. Gallery answers
 * the picked-image query, so the pattern-blur path can resolve a content Uri to a file path.
 */
package com.alsalor.dslr.dslrblurcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity.HomeWallpaperActivity;
import com.alsalor.dslr.dslrblurcamera.editor.MainActivity;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.BlurActivity;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;
import com.alsalor.dslr.dslrblurcamera.tilt.EffectsActivity;
import com.alsalor.dslr.dslrblurcamera.tilt.TiltActivity;
import com.alsalor.dslr.inAppUpdate.InAppUpdateManager;
import com.alsalor.dslr.inAppUpdate.InAppUpdateStatus;
import com.alsalor.dslr.utils.StaticData;
import com.selrabex.common.utilities.appredirector.dialog.AppRedirectorDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The application context, used for preferences, the package name and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, and each call makes a new
     * instance, so state saved beforehand is what that instance sees.
     */
    private HomeActivity open() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Idles first so clicks and posted work finish. getNextStartedActivity removes the intent from
     * the shadow's queue, so a later call returns the next one or null, which is how the tests
     * check that nothing more was started.
     */
    private static Intent started(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A finger's tap on the view, then the posted click runs. */
    private static void tap(View view) {
        Finger.tap(view);
        // idle() runs only the tasks due now; anything delayed still needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String target(Intent intent) {
        // Works only for explicit intents; an implicit intent has no component, and this throws.
        return intent.getComponent().getClassName();
    }

    private void grantAll() {
        // Grants on the application shadow, so later permission checks see them. Both the
        // media-images permission and the older storage permissions are granted, so whichever set
        // the activity asks for is covered.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void opensWithTheRowOfTheUsersPlanAndThePicturesFolder() {
        // A first run with no subscription flag saved: the crown row shows and manage-subscription
        // is hidden, and opening creates the pictures folder.
        HomeActivity free = open();
        assertEquals(View.VISIBLE, free.findViewById(R.id.pro_member).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.rlManageSubscription).getVisibility());
        assertTrue(new File(StaticData.imageFilePath).isDirectory());
        assertFalse(free.isFinishing());

        // With the remove-ads flag saved, the second instance takes the subscriber layout and its
        // manage row opens the store's subscriptions page as a data Uri.
        PreferenceManager.saveData(app, Data.forRemoveAds, true);
        HomeActivity subscriber = open();
        assertEquals(View.GONE, subscriber.findViewById(R.id.pro_member).getVisibility());
        tap(subscriber.findViewById(R.id.rlManageSubscription));
        assertEquals("https://play.google.com/store/account/subscriptions", started(subscriber).getDataString());
    }

    @Test
    public void crownOpensTheSubscriptionOnlineAndToastsOffline() {
        HomeActivity home = open();
        // Online, the crown sets is_for_introscreen, starts the subscription screen and finishes
        // home.
        tap(home.findViewById(R.id.pro_member));
        assertTrue(PreferenceManager.getBooleanData(app, PreferenceKeys.is_for_introscreen));
        assertEquals(SubScriptionActivity.class.getName(), target(started(home)));
        assertTrue(home.isFinishing());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, a fresh instance, opened after the change, must toast
        // instead of starting anything.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HomeActivity offline = open();
        tap(offline.findViewById(R.id.pro_member));
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
        assertNull(started(offline));
    }

    @Test
    public void shareOpensTheChooserAndRateWithinASecondIsIgnored() {
        HomeActivity home = open();
        // A second of clock passes after opening before the share tap; the chooser wraps a share
        // intent whose text ends with this package's store details query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(home.findViewById(R.id.ivShare));
        Intent chooser = started(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));

        // The rate tap follows the share tap with no clock advanced, and only tasks due now run
        // before the check that nothing was started.
        tap(home.findViewById(R.id.ivRate));
        assertNull(started(home));
    }

    /**
     * Opens the overflow popup from the menu button and clicks an item by position.
     */
    private static void chooseMenuItem(HomeActivity home, int position) {
        tap(home.findViewById(R.id.menu_navigation));
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is either the ListView itself or a group whose first child is the
        // list.
        ListView items = content instanceof ListView ? (ListView) content : (ListView) ((ViewGroup) content).getChildAt(0);
        // performItemClick with a null view still calls the list's item-click listener for that
        // position.
        items.performItemClick(null, position, position);
    }

    @Test
    public void menuOpensThePrivacyPolicyAndRatesUs() {
        HomeActivity home = open();
        chooseMenuItem(home, 0);
        assertEquals(home.getString(R.string.Privacy_policy), started(home).getDataString());
        chooseMenuItem(home, 1);
        // The market page is started only once the clock is advanced; five seconds are enough
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("market://details?id=" + app.getPackageName(), started(home).getDataString());
    }

    @Test
    public void rateEndsOnTheMarketPage() {
        HomeActivity home = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(home.findViewById(R.id.ivRate));
        // As in the menu case, the market intent appears only after five seconds of clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("market://details?id=" + app.getPackageName(), started(home).getDataString());
    }

    @Test
    public void galleryAsksForThePermissionsThenPicksForTheFocusEditor() {
        HomeActivity home = open();
        tap(home.findViewById(R.id.ivGallery));
        // Without permissions, the gallery tap makes a runtime request, which the shadow records
        // along with its code.
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(51515, request.requestCode);
        grantAll();
        // The grant on the shadow comes before the callback, so any check the activity makes
        // inside it also passes.
        home.onRequestPermissionsResult(51515, request.requestedPermissions, new int[]{0});
        Intent chooser = started(home);
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // receiveResult hands the picked Uri to the activity's result handling for the chooser's
        // request, and the activity then starts the focus editor with the Uri string as "src".
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        Intent editor = started(home);
        assertEquals(EffectsActivity.class.getName(), target(editor));
        assertEquals(picked.toString(), editor.getStringExtra("src"));
    }

    @Test
    public void patternBlurPicksAPhotoFileForTheBlurEditor() throws Exception {
        // A real 8 by 8 JPEG in the cache, so the path handed to the blur editor names an existing
        // image file.
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Gallery.path = photo.getPath();
        HomeActivity home = open();
        tap(home.findViewById(R.id.ivPatternBlur));
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        grantAll();
        // Answers with whatever request code the activity used.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        Intent chooser = started(home);
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        // The activity queries the picked Uri, reads the DATA column and passes that file path to
        // the blur editor as "image".
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/7")));
        Intent editor = started(home);
        assertEquals(BlurActivity.class.getName(), target(editor));
        assertEquals(photo.getPath(), editor.getStringExtra("image"));
    }

    @Test
    public void aCancelledPickShowsNoError() {
        // Granted before opening, so the tap goes straight to the chooser with no permission
        // request.
        grantAll();
        HomeActivity home = open();
        tap(home.findViewById(R.id.ivPatternBlur));
        Intent chooser = started(home);
        // Counted before the result, so any toast caused by the cancel would change the count.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(home).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertNull(started(home));
    }

    @Test
    public void cameraAutoBlurAndWallpapersOpenTheirScreens() {
        // Each started() call consumes its own intent, so every tap is checked against the screen
        // it alone opened.
        grantAll();
        HomeActivity home = open();
        tap(home.findViewById(R.id.ivCamera));
        assertEquals(TiltActivity.class.getName(), target(started(home)));
        tap(home.findViewById(R.id.auto_blur));
        assertEquals(MainActivity.class.getName(), target(started(home)));
        tap(home.findViewById(R.id.wallpapers_images));
        assertEquals(HomeWallpaperActivity.class.getName(), target(started(home)));
        tap(home.findViewById(R.id.wallpaper_more));
        assertEquals(HomeWallpaperActivity.class.getName(), target(started(home)));
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonLeaves() {
        HomeActivity home = open();
        // The first back shows the exit dialog; cancelling it leaves home running.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        assertFalse(home.isFinishing());

        // A second back shows a new dialog, and its exit view finishes the activity.
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.clExit));
        assertTrue(home.isFinishing());
    }

    @Test
    public void aRetiredAppShowsTheFlexibleRedirectorAfterThreeSeconds() {
        // Remote defaults mark the app as not live, with a flexible (not immediate) redirect to
        // the given store link; the dialog appears once three seconds of clock have run.
        Map<String, Object> remote = new HashMap<>();
        remote.put(Data.is_app_live, false);
        remote.put(Data.is_app_redirect_immediate, false);
        remote.put(Data.app_redirect_package, "market://details?id=com.example.next");
        Data.remoteConfig.setDefaultsAsync(remote);
        HomeActivity home = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppRedirectorDialog && dialog.isShowing());
        // In flexible mode, the immediate-button row is hidden.
        assertEquals(View.GONE, dialog.findViewById(com.selrabex.common.utilities.appredirector.R.id.ll_dialog_btn_immediate).getVisibility());
        tap(dialog.findViewById(com.selrabex.common.utilities.appredirector.R.id.btn_flexible));
        // The flexible button opens the redirect target as a data Uri and dismisses the dialog.
        assertEquals("market://details?id=com.example.next", started(home).getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theRedirectorSpansAPhoneScreen() {
        // Only the not-live key is set here; the qualifiers give a phone-sized screen, and the
        // dialog's decor must be as wide as the activity's.
        Data.remoteConfig.setDefaultsAsync(Collections.singletonMap(Data.is_app_live, false));
        HomeActivity home = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(home.getWindow().getDecorView().getWidth(), dialog.getWidth());
    }

    @Test
    public void withNoStoreTheUpdateCheckReportsAnError() {
        HomeActivity home = open();
        // A one-slot array, so the anonymous handler can record the error.
        Throwable[] error = new Throwable[1];
        InAppUpdateManager.Builder(home, 530).handler(new InAppUpdateManager.InAppUpdateHandler() {
            @Override
            public void onInAppUpdateError(int code, Throwable throwable) {
                error[0] = throwable;
            }

            @Override
            public void onInAppUpdateStatus(InAppUpdateStatus status) {
            }
        }).checkForAppUpdate();
        // Five seconds of clock let the check finish; in this environment it is expected to end in
        // onInAppUpdateError.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(error[0] != null);
    }

    /** The gallery's answer to the picked Uri: one row whose DATA column is the photo's path. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the activity queries the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Every query, whatever its Uri or projection, returns the same single row.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
