/*
 * Robolectric tests for the pattern blur editor BlurActivity, which stacks two image layers:
 * blur_image below and blur_image1 on top, with originalView holding the photo. Before each test,
 * writePhoto saves a 160x120 red and blue checkerboard as a JPEG in the cache folder. start()
 * passes its path and records the bitmap the activity decoded. Tests check three things: layer
 * bitmaps against fastblur at radius 70 of that photo, Robolectric's bitmap drawing descriptions
 * for painted paths, and the image matrices of both layers. FileProvider's static root cache is
 * emptied before and after every test.
 */
package com.alsalor.dslr.dslrblurcamera.fancyBlur;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.Finger;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.BlurFilter;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.ScanFile;
import com.alsalor.dslr.utils.StaticData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

/**
 * The pattern blur editor, started the way Home starts it: extra "image" = a photo's file path.
 */
@RunWith(RobolectricTestRunner.class)
public class BlurActivityTest {
    private Application app;
    private String photoPath;
    /**
     * The bitmap the activity shows in originalView, set again by every start(); it is scaled to
     * the screen width, so it is not the bitmap written to the file.
     */
    private Bitmap photo;

    /**
     * FileProvider keeps its roots in a static map for the whole run while each test gets its own
     * external storage folder, so each test starts and ends with that map empty.
     */
    @Before
    @After
    public void clearFileProviderRoots() throws Exception {
        // sCache is private, so it is opened with setAccessible; get(null) reads it because the
        // field is static.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void writePhoto() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[160 * 120];
        for (int i = 0; i < pixels.length; i++) {
            // Row is i / 160 and column is i % 160; the parity of row / 8 + column / 8 picks the
            // colour, giving 8-pixel squares. For example, i = 168 is row 1, column 8, so 0 + 1 is
            // odd and the pixel is blue.
            pixels[i] = (i / 160 / 8 + i % 160 / 8) % 2 == 0 ? 0xFFFF0000 : 0xFF0000FF;
        }
        bitmap.setPixels(pixels, 0, 160, 0, 0, 160, 120);
        File file = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG is lossy even at quality 100, so pixel checks use photo as decoded by the
            // activity, not this bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        photoPath = file.getAbsolutePath();
    }

    private BlurActivity start(String path) {
        Intent intent = new Intent(app, BlurActivity.class).putExtra("image", path).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BlurActivity activity = Robolectric.buildActivity(BlurActivity.class, intent).setup().get();
        // Read right after setup, before any stroke or tile can change the layers.
        photo = layer(activity, R.id.originalView);
        return activity;
    }

    private static Bitmap layer(BlurActivity activity, int id) {
        // Throws ClassCastException if the view's drawable is not a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static float[] values(ImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    /**
     * Coordinates are view pixels, used as given: down at (x, y), two moves of (30, 20) each, up
     * at (x + 60, y + 40).
     */
    private static void stroke(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + 30, y + 20, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + 60, y + 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x + 60, y + 40, 0));
    }

    /** A finger's tap at the middle of the view, sent to the window. */
    private static void tap(BlurActivity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The same for any view (Finger scrolls the tiles' HorizontalScrollView to it first). */
    private static void tap(View view) {
        Finger.tap(view);
        // Idling runs whatever the tap posted before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensThePhotoBlurredUnderASharpLayerAndStrokesReachTheLayers() {
        BlurActivity activity = start(photoPath);
        View top = activity.findViewById(R.id.blur_image1);
        // The decoded photo is scaled to the screen's pixel width.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels, photo.getWidth());
        // The bottom layer opens as the photo blurred at radius 70.
        assertArrayEquals(pixels(new BlurFilter().fastblur(photo, 70)), pixels(layer(activity, R.id.blur_image)));

        stroke(top, 60, 60);
        // The shadow bitmap's description logs drawing calls made on it, so "Path" shows the
        // stroke was drawn onto the top layer.
        assertTrue(shadowOf(layer(activity, R.id.blur_image1)).getDescription().contains("Path"));

        // Erase bakes the blurred work into a new top layer and puts the sharp photo under it.
        tap(activity, R.id.eraselayout);
        assertEquals("Drag Your Finger On Photo To Do Undo", ShadowToast.getTextOfLatestToast());
        // The bottom layer is now the sharp photo instance itself.
        assertSame(photo, layer(activity, R.id.blur_image));
        String baked = shadowOf(layer(activity, R.id.blur_image1)).getDescription();
        stroke(top, 60, 60);
        // Only the text after the baked description is searched, so the earlier stroke's Path
        // cannot satisfy the check.
        assertTrue(shadowOf(layer(activity, R.id.blur_image1)).getDescription().substring(baked.length()).contains("Path"));
    }

    @Test
    public void resetForgetsTheBrushedAreas() {
        BlurActivity activity = start(photoPath);
        stroke(activity.findViewById(R.id.blur_image1), 60, 60);
        tap(activity, R.id.resetbutton);
        // Confirms the reset in its dialog.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtYes));
        tap(activity, R.id.check3);
        // After the reset, picking a tile leaves the top layer pixel-for-pixel the photo, so no
        // brushed area carries over.
        assertArrayEquals(pixels(photo), pixels(layer(activity, R.id.blur_image1)));
    }

    @Test
    public void zoomMovesBothLayersTogether() {
        BlurActivity activity = start(photoPath);
        ImageView bottom = activity.findViewById(R.id.blur_image), top = activity.findViewById(R.id.blur_image1);
        float[] before = values(top);
        tap(activity, R.id.zoomLayout);
        stroke(top, 60, 60);
        // In zoom mode the stroke changes the top layer's matrix instead of painting.
        assertFalse(Arrays.equals(before, values(top)));
        // The bottom layer has exactly the same matrix values, with a tolerance of 0.
        assertArrayEquals(values(top), values(bottom), 0f);
        // Brushing again keeps the zoom: the layer set after each stroke has the same size.
        tap(activity, R.id.blurLayout);
        float[] zoomed = values(top);
        stroke(top, 60, 60);
        assertArrayEquals(zoomed, values(top), 0f);
    }

    @Test
    public void anEffectTileRebuildsTheBlurredLayer() {
        BlurActivity activity = start(photoPath);
        // check3 replaces the bottom layer with a different bitmap.
        tap(activity, R.id.check3);
        Bitmap pixelated = layer(activity, R.id.blur_image);
        tap(activity, R.id.mainblurcheck);
        Bitmap blurred = layer(activity, R.id.blur_image);
        assertNotSame(pixelated, blurred);
        // Going back to the main blur builds a new bitmap that again equals radius-70 fastblur of
        // the photo, and differs from the sharp photo.
        assertArrayEquals(pixels(new BlurFilter().fastblur(photo, 70)), pixels(blurred));
        assertFalse(Arrays.equals(pixels(photo), pixels(blurred)));
    }

    @Test
    public void premiumTileOpensTheSubscriptionForAFreeUserAndAppliesForASubscriber() {
        BlurActivity activity = start(photoPath);
        Bitmap blurred = layer(activity, R.id.blur_image);
        // For a free user, the lock overlay covers the premium tile.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_pixcelblurlayout5).getVisibility());
        tap(activity, R.id.pixcelblurlayout5);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubScriptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The tile tap only opens the subscription screen; the bottom layer is untouched.
        assertSame(blurred, layer(activity, R.id.blur_image));
        // Tapping the lock overlay itself also opens the subscription screen.
        tap(activity, R.id.premium_pixcelblurlayout5);
        assertEquals(SubScriptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppPreferenceManager.saveData(app, Data.forRemoveAds, true);
        activity = start(photoPath);
        blurred = layer(activity, R.id.blur_image);
        assertEquals(View.GONE, activity.findViewById(R.id.premium_pixcelblurlayout5).getVisibility());
        tap(activity, R.id.pixcelblurlayout5);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // For a subscriber the tile applies: a new bottom bitmap, check5 checked and mainblurcheck
        // cleared.
        assertNotSame(blurred, layer(activity, R.id.blur_image));
        assertTrue(((android.widget.CheckBox) activity.findViewById(R.id.check5)).isChecked());
        assertFalse(((android.widget.CheckBox) activity.findViewById(R.id.mainblurcheck)).isChecked());
    }

    @Test
    public void doneSavesAJpegUnderPhotoBlurAndOpensTheShareScreen() throws Exception {
        // As on a device, <Pictures>/<app>/Photo Blur lies in external storage (the FileProvider's
        // external-path).
        ShadowEnvironment.setExternalStorageDirectory(new File(StaticData.photoBlurPath).getParentFile().getParentFile().getParentFile().toPath());
        BlurActivity activity = start(photoPath);
        tap(activity, R.id.donebutton);
        // ScanFile.bmpPath holds the path of the file just saved.
        File saved = new File(ScanFile.bmpPath);
        assertEquals(new File(StaticData.photoBlurPath), saved.getParentFile());
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(saved)) {
            assertEquals(2, in.read(head));
        }
        // A JPEG file starts with the bytes FF D8.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
        assertTrue(activity.isFinishing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareImage.class.getName(), next.getComponent().getClassName());
        // Building the share screen from the started intent shows the saved toast and loads the
        // saved image.
        ShareImage share = Robolectric.buildActivity(ShareImage.class, next).setup().get();
        assertEquals("Photo Saved !", ShadowToast.getTextOfLatestToast());
        Bitmap shown = ((BitmapDrawable) ((ImageView) share.findViewById(R.id.imgbackground)).getDrawable()).getBitmap();
        assertEquals(photo.getWidth(), shown.getWidth());

        // The share buttons ignore taps within a second of the last one (the first counts from 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(share.findViewById(R.id.btn_share));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // EXTRA_STREAM is a content uri from the app's FileProvider authority.
        assertEquals("com.alsalor.dslr.dslrblurcamera.provider", stream.getAuthority());
        // Sharing stores SystemDialogOpened as true.
        assertTrue(AppPreferenceManager.getBooleanData(app, PreferenceKeys.SystemDialogOpened));
        tap(share.findViewById(R.id.layout_home));
        assertTrue(share.isFinishing());
    }

    @Test
    public void aMissingPhotoGivesTheToastAndCloses() {
        // This path is never written, so the file does not exist.
        Intent intent = new Intent(app, BlurActivity.class).putExtra("image", new File(app.getCacheDir(), "gone.jpg").getPath());
        BlurActivity activity = Robolectric.buildActivity(BlurActivity.class, intent).setup().get();
        // Idling lets any work the activity posted run before its toast and finishing state are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Photo Format Not Supported", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
