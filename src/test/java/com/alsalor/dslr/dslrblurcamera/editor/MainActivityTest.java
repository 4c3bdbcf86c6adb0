/*
 * Robolectric tests for the brush-blur editor MainActivity, driven the way a user would drive it.
 * start() stores the tip preference and builds the activity, which at once asks for a photo.
 * pick() answers that request with a generated 40x40 checkerboard PNG, or cancels it. Strokes are
 * touch events at bitmap pixel coordinates, mapped to the screen through the image view's current
 * matrix. Results are checked by comparing pixels of activity.result with activity.original, or
 * with a fresh fastblur of the original at the seek bar's radius.
 */
package com.alsalor.dslr.dslrblurcamera.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.Finger;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.blureffects.ShareImageActivity;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.BlurFilter;
import com.alsalor.dslr.utils.StaticData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Side of the square checkerboard photo in pixels; every stroke coordinate used below (5 to
     * 35) falls inside it.
     */
    static final int SIZE = 40;

    /** Starts the editor as Home does, skipping the tip unless asked. */
    private MainActivity start(boolean tip) {
        // DONT_SHOW is stored as the inverse of tip, so start(true) saves false and the tip dialog
        // appears. It is written before setup() so the value is in place when the activity starts.
        AppPreferenceManager.saveData(RuntimeEnvironment.getApplication(), MainActivity.DONT_SHOW, !tip);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setup() runs create, start and resume, so the picker request is already recorded on the
        // shadow when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Answers the picker with uri; content://photos/1 holds a checkerboard photo, null cancels. */
    private void pick(MainActivity activity, String uri) throws Exception {
        // receiveResult routes the answer by matching this exact request intent.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The same start is also queued in the plain started-activity list, so it is drained here;
        // later getNextStartedActivity calls then see only newer starts, such as the share screen
        // or none at all.
        shadowOf(activity).getNextStartedActivity();
        Intent picked = null;
        if (uri != null) {
            // Pixel (x, y) is white when x + y is even and black otherwise: i = 41 gives column 1,
            // row 1, sum 2, so white.
            BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < SIZE * SIZE; i++) {
                image.setRGB(i % SIZE, i / SIZE, (i % SIZE + i / SIZE) % 2 == 0 ? 0xFFFFFF : 0);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            shadowOf(activity.getContentResolver()).registerInputStream(Uri.parse("content://photos/1"), new ByteArrayInputStream(png.toByteArray()));
            picked = new Intent().setData(Uri.parse(uri));
        }
        // A null uri sends RESULT_CANCELED with no data intent.
        shadowOf(activity).receiveResult(request, uri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked);
    }

    /** Touches the photo at bitmap pixel (x, y) plus dy view pixels. */
    private void touch(View view, int action, float x, float y, float dy) {
        // Bitmap coordinates go through the view's image matrix, so the touch follows any zoom or
        // pan; dy is then added in screen pixels, below the point.
        float[] p = {x, y};
        ((MainActivity) view.getContext()).binding.drawingImageView.getImageMatrix().mapPoints(p);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, p[0], p[1] + dy, 0));
    }

    /**
     * A single dab: down and up at the same spot with no move in between.
     */
    private void stroke(MainActivity activity, float x, float y, float dy) {
        View image = activity.binding.drawingImageView;
        touch(image, MotionEvent.ACTION_DOWN, x, y, dy);
        touch(image, MotionEvent.ACTION_UP, x, y, dy);
    }

    /** A finger's tap at the view's middle, sent to its window, and what it posts run. */
    private static void tap(View view) {
        Finger.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True when the result pixel still equals the photo's, either because it was never brushed or
     * because it was brushed back.
     */
    private boolean original(MainActivity activity, int x, int y) {
        return activity.original.getPixel(x, y) == activity.result.getPixel(x, y);
    }

    /**
     * Recomputes the expected blurred colour from the original with the same filter, so exact
     * equality can be asserted.
     */
    private int blurred(MainActivity activity, int radius, int x, int y) {
        return new BlurFilter().fastblur(activity.original, radius).getPixel(x, y);
    }

    @Test
    public void picksAPhotoAtStartAndWithNew() throws Exception {
        MainActivity activity = start(false);
        // The chooser wraps the real GET_CONTENT request in EXTRA_INTENT; peek leaves it queued
        // for pick().
        Intent chooser = shadowOf(activity).peekNextStartedActivityForResult().intent;
        Intent target = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, target.getAction());
        assertEquals("image/*", target.getType());
        pick(activity, "content://photos/1");
        assertFalse(activity.isFinishing());
        // The view shows the result bitmap instance itself, not a copy.
        assertSame(activity.result, ((BitmapDrawable) activity.binding.drawingImageView.getDrawable()).getBitmap());

        // With a photo on screen, a cancelled or unreadable pick keeps it.
        Bitmap shown = activity.result;
        tap(activity.binding.newBtn);
        pick(activity, null);
        tap(activity.binding.newBtn);
        pick(activity, "file:///nonexistent/photo.png");
        assertEquals("Photo Format Not Supported", ShadowToast.getTextOfLatestToast());
        assertSame(shown, activity.result);
        assertFalse(activity.isFinishing());

        // Without one, a cancelled pick closes the screen.
        MainActivity empty = start(false);
        pick(empty, null);
        assertTrue(empty.isFinishing());
    }

    @Test
    public void brushesBlurOnAndTheOriginalBackWithWidthAndOffset() throws Exception {
        MainActivity activity = start(false);
        pick(activity, "content://photos/1");
        // The blur radius is whatever value the seek bar starts with.
        int blur = activity.binding.blurrinessSeekBar.getProgress();
        // Screen pixels per bitmap pixel under the fitted matrix; for example, at scale 9, 45
        // screen pixels is 5 bitmap rows, so edge would be 25.
        float scale = activity.binding.drawingImageView.getImageMatrix().mapRadius(1);
        stroke(activity, 20, 20, 0);
        assertEquals(blurred(activity, blur, 20, 20), activity.result.getPixel(20, 20));
        assertFalse(original(activity, 20, 20));

        // At width 70 the brush radius is 45 screen pixels, further than the first stroke reached.
        int edge = 20 + (int) (45 / scale);
        assertTrue(original(activity, 20, edge));
        activity.binding.widthSeekBar.setProgress(70);
        stroke(activity, 20, 20, 0);
        assertFalse(original(activity, 20, edge));

        // colorBtn brushes the photo back.
        tap(activity.binding.colorBtn);
        stroke(activity, 20, 20, 0);
        assertTrue(original(activity, 20, 20));

        // The offset bar moves the brush above the finger.
        tap(activity.binding.grayBtn);
        activity.binding.widthSeekBar.setProgress(0);
        activity.binding.offsetBar.setProgress(100);
        // With offset 100, a touch 100 screen pixels below (5, 5) paints at (5, 5). Width 0 keeps
        // the dab small enough that the finger's own point, about 100 / scale rows lower, stays
        // original.
        stroke(activity, 5, 5, 100);
        assertEquals(blurred(activity, blur, 5, 5), activity.result.getPixel(5, 5));
        int finger = 5 + (int) (100 / scale);
        assertTrue(original(activity, 5, finger));
    }

    @Test
    public void blurrinessBarRebuildsTheBlurredLayer() throws Exception {
        MainActivity activity = start(false);
        pick(activity, "content://photos/1");
        stroke(activity, 20, 20, 0);
        activity.binding.blurrinessSeekBar.setProgress(3);
        // setProgress from code does not fire the tracking callbacks, so the stop callback that
        // rebuilds the layer is called directly.
        shadowOf(activity.binding.blurrinessSeekBar).getOnSeekBarChangeListener().onStopTrackingTouch(activity.binding.blurrinessSeekBar);
        assertEquals(blurred(activity, 3, 20, 20), activity.result.getPixel(20, 20));
        // (20, 35) lies outside the earlier stroke at the default width, so the rebuild does not
        // blur it.
        assertTrue(original(activity, 20, 35));
    }

    @Test
    public void zoomModePaintsNothingAndPreviewHoldsTheOriginal() throws Exception {
        MainActivity activity = start(false);
        pick(activity, "content://photos/1");
        // A copy, so later changes to the view's matrix cannot alter the saved fitted values.
        Matrix fitted = new Matrix(activity.binding.drawingImageView.getImageMatrix());
        tap(activity.binding.zoomBtn);
        View image = activity.binding.drawingImageView;
        touch(image, MotionEvent.ACTION_DOWN, 20, 20, 0);
        // In zoom mode, a 60-pixel drag moves the photo's matrix and paints nothing.
        touch(image, MotionEvent.ACTION_MOVE, 20, 20, 60);
        touch(image, MotionEvent.ACTION_UP, 20, 20, 60);
        assertTrue(original(activity, 20, 20));
        assertNotEquals(fitted, activity.binding.drawingImageView.getImageMatrix());
        // fitBtn restores exactly the matrix the photo had when it was first fitted.
        tap(activity.binding.fitBtn);
        assertEquals(fitted, activity.binding.drawingImageView.getImageMatrix());

        long now = SystemClock.uptimeMillis();
        // Holding the preview shows the original bitmap; lifting the finger shows the result
        // again.
        activity.binding.preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertSame(activity.original, ((BitmapDrawable) activity.binding.drawingImageView.getDrawable()).getBitmap());
        activity.binding.preview.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertSame(activity.result, ((BitmapDrawable) activity.binding.drawingImageView.getDrawable()).getBitmap());
    }

    @Test
    public void undoTakesBackTheLastStrokeAndResetAll() throws Exception {
        MainActivity activity = start(false);
        pick(activity, "content://photos/1");
        stroke(activity, 10, 10, 0);
        stroke(activity, 30, 30, 0);
        // Undo removes only the latest stroke at (30, 30); the one at (10, 10) stays blurred.
        tap(activity.binding.undoBtn);
        assertTrue(original(activity, 30, 30));
        assertFalse(original(activity, 10, 10));
        stroke(activity, 30, 30, 0);
        // Reset clears every stroke, including the one painted after the undo.
        tap(activity.binding.resetBtn);
        assertTrue(original(activity, 10, 10));
        assertTrue(original(activity, 30, 30));
        // With no strokes left, back closes the screen at once instead of asking to save.
        tap(activity.binding.back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savesAndOpensTheShareScreen() throws Exception {
        MainActivity activity = start(false);
        pick(activity, "content://photos/1");
        stroke(activity, 20, 20, 0);
        tap(activity.binding.saveBtn);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());
        // The share intent carries the saved file's path in the "uri" extra.
        assertTrue(new File(share.getStringExtra("uri")).length() > 0);
        assertTrue(activity.isFinishing());

        // A folder that cannot be made fails the save: a toast, and the screen stays.
        MainActivity failing = start(false);
        pick(failing, "content://photos/1");
        String folder = StaticData.dslrBlurPath;
        // createTempFile makes a regular file, so a folder path beneath it cannot be created. The
        // static path is restored in finally so later tests use the real folder.
        StaticData.dslrBlurPath = new File(File.createTempFile("file", null), "DSLR Blur").getPath();
        try {
            tap(failing.binding.saveBtn);
        } finally {
            StaticData.dslrBlurPath = folder;
        }
        assertEquals("The picture could not be saved. ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(failing).getNextStartedActivity());
        assertFalse(failing.isFinishing());
    }

    @Test
    public void backWithStrokesAsksToSave() throws Exception {
        MainActivity activity = start(false);
        pick(activity, "content://photos/1");
        stroke(activity, 20, 20, 0);
        tap(activity.binding.back);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // "No" closes the editor without starting any other screen.
        tap(dialog.findViewById(R.id.txtNo));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        MainActivity saving = start(false);
        pick(saving, "content://photos/1");
        stroke(saving, 20, 20, 0);
        // The system back press, not the back button; the idle lets the dialog's posted work run.
        saving.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtYes));
        assertEquals(ShareImageActivity.class.getName(), shadowOf(saving).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tipShowsUntilDontShowIsChecked() throws Exception {
        MainActivity activity = start(true);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // The blur view stays visible only while the tip dialog is open; it turns GONE after the
        // dismiss, once the looper runs.
        assertEquals(View.VISIBLE, activity.binding.blurView.getVisibility());
        tap(tip.findViewById(R.id.dismiss));
        assertFalse(tip.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.binding.blurView.getVisibility());
        MainActivity backed = start(true);
        // Closing the tip with back hides the blur view as well.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, backed.binding.blurView.getVisibility());

        // Built without start(), so the DONT_SHOW value stored by start(true) above (false) still
        // applies and the tip shows.
        Robolectric.buildActivity(MainActivity.class).setup();
        tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tap(tip.findViewById(R.id.dont_show));
        tap(tip.findViewById(R.id.dismiss));
        Robolectric.buildActivity(MainActivity.class).setup();
        // Once dont_show is checked, a new activity opens no dialog, so the latest dialog is still
        // the old one.
        assertSame(tip, ShadowDialog.getLatestDialog());
    }

    @Test
    public void tabsSwitchBarsAndOffsetShowsItsDemo() {
        MainActivity activity = start(false);
        // The offset tab swaps the width bar for the offset bar and shows the demo until offsetOk
        // is tapped.
        tap(activity.binding.linearLayoutOffsetBtn);
        assertEquals(View.VISIBLE, activity.binding.offsetBar.getVisibility());
        assertEquals(View.GONE, activity.binding.widthSeekBar.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.offsetDemo.getVisibility());
        tap(activity.binding.offsetOk);
        assertEquals(View.GONE, activity.binding.offsetDemo.getVisibility());
        tap(activity.binding.linearLayoutBlurriness);
        assertEquals(View.VISIBLE, activity.binding.blurrinessSeekBar.getVisibility());
    }

    @Test
    public void bannerOnlyForFreeUsers() {
        // A free user gets one child view in the banner container; with forRemoveAds set, the
        // container is hidden and left empty.
        assertEquals(1, start(false).binding.admobBanner.getChildCount());
        AppPreferenceManager.saveData(RuntimeEnvironment.getApplication(), Data.forRemoveAds, true);
        MainActivity paid = start(false);
        assertEquals(View.GONE, paid.binding.admobBanner.getVisibility());
        assertEquals(0, paid.binding.admobBanner.getChildCount());
    }
}
