/*
 * Tests the picture editor under Robolectric. picture() writes a 40x30 PNG whose pixel colours
 * encode their position, and open() starts the editor with that file's Uri as "src". touch, tap
 * and clickAndWait wrap synthetic fingers with looper idling, so posted work has run before each
 * assertion. The tests cover which view each tool shows, the tip and leave dialogs, undo and redo
 * counts, premium tools gated by the forRemoveAds preference, the pixelation overlay, the
 * free-style cut, saving, the two failure paths, dragging the focus circle, and how erasers map
 * touches onto a scaled picture.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.Finger;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerCircleView;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerCutBlurView;
import com.alsalor.dslr.dslrblurcamera.blureffects.ShareImageActivity;
import com.alsalor.dslr.utils.StaticData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EffectsActivityTest {

    /**
     * The shared application context, used to build intents and to write preferences before an
     * editor is opened.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void runBlurBuildsInline() {
        // Runs before each test, so AsyncTask background work, such as building the blur, finishes
        // inline and not on a separate thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Red is 6x, green is 8y and blue is x·y masked to its low byte. Red and green alone tell
     * every (x, y) of a 40x30 picture apart. For example, colour(20, 15) has red 120, green 120
     * and blue 300 & 0xff = 44.
     */
    static int colour(int x, int y) {
        return 0xff000000 | (x * 6) << 16 | (y * 8) << 8 | (x * y) & 0xff;
    }

    /** A 40x30 PNG in the cache folder, as a file Uri string. */
    static String picture(String name) throws IOException {
        // Each pixel is set from colour(x, y), so any cropped or shifted bitmap can be checked
        // against its source position.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 30; y++) {
            for (int x = 0; x < 40; x++) {
                bitmap.setPixel(x, y, colour(x, y));
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the colours read back are exactly the ones that were set.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** Starts the editor as Home's gallery button does. */
    private EffectsActivity open(String src) {
        // The Uri string goes in the "src" extra, which EffectsActivity reads to load the picture.
        Intent intent = new Intent(app, EffectsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("src", src);
        EffectsActivity activity = Robolectric.buildActivity(EffectsActivity.class, intent).setup().get();
        // Lets the picture loading that onCreate posts finish before the test touches anything.
        idle();
        return activity;
    }

    static void idle() {
        // Runs every main-looper task that is already due, without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the screen at points given in view's coordinates, sent through its window. */
    private static void touch(View view, float... xy) {
        // Idling before the stroke flushes pending layout, so the view has its size when the touch
        // points are placed.
        idle();
        Finger.stroke(view, xy);
        // Idling afterwards runs the handlers and redraws that the stroke posted.
        idle();
    }

    /** A tap at the view's middle (Finger scrolls its row to show it). */
    private static void tap(View view) {
        idle();
        Finger.tap(view);
        idle();
    }

    /** Undo and redo run on a worker that posts the change and holds a dialog for 0.5 s. */
    private static void clickAndWait(View button, TextView count, String expected) throws InterruptedException {
        tap(button);
        // The worker runs on a real thread, so the loop sleeps for real time and idles the looper
        // until the count shows the expected text. It gives up after 40 rounds of 50 ms, about 2
        // s, and the assertion then reports the mismatch.
        for (int i = 0; i < 40 && !count.getText().toString().equals(expected); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(expected, count.getText().toString());
    }

    @Test
    public void eachToolShowsItsViewTipsAndLeaveDialog() throws Exception {
        EffectsActivity a = open(picture("tools.png"));
        // The two arrays are parallel: tapping tools[t] must show views[t] and hide every other
        // view.
        int[] views = {R.id.drawView, R.id.drawRectView, R.id.drawEraserView, R.id.myBlurEraserView};
        int[] tools = {R.id.layCircle, R.id.layRect, R.id.layErase, R.id.layBlurErase};
        for (int t = 0; t < tools.length; t++) {
            tap(a.findViewById(tools[t]));
            for (int v = 0; v < views.length; v++) {
                assertEquals(v == t ? View.VISIBLE : View.GONE, a.findViewById(views[v]).getVisibility());
            }
        }
        // Blur type opens its panel and keeps the blur eraser view showing.
        tap(a.findViewById(R.id.layBlurType));
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_blrType).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.myBlurEraserView).getVisibility());

        // The blur-type tip: "don't show again" keeps it away.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.txt_txtDialog6), ((TextView) tip.findViewById(R.id.txt_free)).getText().toString());
        ((CheckBox) tip.findViewById(R.id.ckBox_blurtype)).setChecked(true);
        tap(tip.findViewById(R.id.ok));
        tap(a.findViewById(R.id.layBlurType));
        // With the box ticked, a second tap on blur type shows no new dialog, so the latest dialog
        // is still the old tip.
        assertEquals(tip, ShadowDialog.getLatestDialog());

        // Back does not leave straight away. It asks for confirmation first, and Yes is what
        // finishes the activity.
        a.onBackPressed();
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.warng_msg), ((TextView) leave.findViewById(R.id.txt_free)).getText().toString());
        tap(leave.findViewById(R.id.txtYes));
        assertTrue(a.isFinishing());
    }

    @Test
    public void pointFocusStrokeIsRecordedAndUndoRedoCountsFollowIt() throws Exception {
        EffectsActivity a = open(picture("focus.png"));
        tap(a.findViewById(R.id.layErase));
        TextView undos = a.findViewById(R.id.txt_undo), redos = a.findViewById(R.id.txt_redo);
        // Three points on the point-focus eraser make one stroke, so exactly one undo step is
        // recorded.
        touch(a.findViewById(R.id.drawEraserView), 10, 10, 30, 20, 40, 20);
        assertEquals("1", undos.getText().toString());
        // Undo moves the step to the redo side (undo 0, redo 1), and redo moves it back (undo 1,
        // redo 0).
        clickAndWait(a.findViewById(R.id.undo), undos, "0");
        assertEquals("1", redos.getText().toString());
        clickAndWait(a.findViewById(R.id.redo), undos, "1");
        assertEquals("0", redos.getText().toString());
    }

    @Test
    public void premiumToolsSendFreeUsersToSubscriptionAndWorkForSubscribers() throws Exception {
        EffectsActivity free = open(picture("free.png"));
        // Without the forRemoveAds preference the pixel tile carries the premium badge.
        assertEquals(View.VISIBLE, free.findViewById(R.id.premium_pixel).getVisibility());
        tap(free.findViewById(R.id.layBlurType));
        // Each premium tile, free style and pixel, starts the subscription screen for a free user.
        for (int premium : new int[]{R.id.layCute, R.id.imag_blur_pixl}) {
            tap(free.findViewById(premium));
            assertEquals(SubScriptionActivity.class.getName(), shadowOf(free).getNextStartedActivity().getComponent().getClassName());
        }
        // Tapping free style as a free user must not reveal the cut view.
        assertEquals(View.GONE, free.findViewById(R.id.myCutBlurView).getVisibility());

        // The preference is stored before the second editor opens, so that editor starts as a
        // subscriber with the badge hidden.
        AppPreferenceManager.saveData(app, Data.forRemoveAds, true);
        EffectsActivity paid = open(picture("paid.png"));
        assertEquals(View.GONE, paid.findViewById(R.id.premium_pixel).getVisibility());
        tap(paid.findViewById(R.id.layBlurType));
        // The pixel tile puts GPUImagePixelationFilter's variant on the overlay: 11 px blocks.
        tap(paid.findViewById(R.id.imag_blur_pixl));
        Bitmap overlay = ((BitmapDrawable) ((ImageView) paid.findViewById(R.id.overlay_image)).getDrawable()).getBitmap();
        // Every third pixel must equal the top-left pixel of its 11-pixel block. For example, (25,
        // 14) is compared with (22, 11).
        for (int y = 0; y < overlay.getHeight(); y += 3) {
            for (int x = 0; x < overlay.getWidth(); x += 3) {
                assertEquals(overlay.getPixel(x - x % 11, y - y % 11), overlay.getPixel(x, y));
            }
        }
        // The source colours change from pixel to pixel, so a block at (11, 11) that differs from
        // the one at (0, 0) shows the overlay is not one flat colour.
        assertNotEquals(overlay.getPixel(0, 0), overlay.getPixel(11, 11));

        // Free style: a drawn shape blocks saving until inside or outside is chosen.
        tap(paid.findViewById(R.id.layCute));
        DrawerCutBlurView cut = paid.findViewById(R.id.myCutBlurView);
        assertEquals(View.VISIBLE, cut.getVisibility());
        // Four corners of a rough rectangle, given in view coordinates, leave a pending shape.
        touch(cut, 5, 5, 60, 5, 60, 50, 5, 50);
        assertTrue(cut.getPathIs());
        // Done with a shape still pending shows the choose-inside-or-outside message and does not
        // save.
        tap(paid.findViewById(R.id.done));
        assertEquals(paid.getString(R.string.txt_txtDialog7), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_free)).getText().toString());
        // Choosing inside applies the pending shape: the shape flag clears and the second undo
        // counter shows one step.
        tap(paid.findViewById(R.id.lay_cutInside));
        assertFalse(cut.getPathIs());
        assertEquals("1", ((TextView) paid.findViewById(R.id.txt_undo2)).getText().toString());
        // Nothing was started, since Done had been blocked while the shape was pending.
        assertNull(shadowOf(paid).getNextStartedActivity());
    }

    @Test
    public void aPointFocusStrokeLandsOnTheRowTouchedAndTheSavedPictureKeepsThePicturesShape() throws Exception {
        EffectsActivity a = open(picture("area.png"));
        tap(a.findViewById(R.id.layErase));
        // The eraser tip dialog is closed so that the next touches reach the eraser.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        View eraser = a.findViewById(R.id.drawEraserView);
        touch(eraser, 20, 60, 200, 60, 300, 60);
        RectF stroke = new RectF();
        ((List<Path>) ReflectionHelpers.getField(eraser, "changes")).get(0).computeBounds(stroke, true);
        // Row 60 in the view is row 60 in the bitmap, so no offset or bar shifts the stroke.
        assertEquals(60, stroke.top, 0);
        tap(a.findViewById(R.id.done));
        // The picture is shown unscaled, so the stroke's row is the picture's row, with no bars.
        assertEquals(320, a.sourceBitmap.getWidth());
        assertEquals(a.sourceBitmap.getWidth(), a.capturedBitmap.getWidth());
        assertEquals(a.sourceBitmap.getHeight(), a.capturedBitmap.getHeight());
    }

    @Test
    public void freeStyleAsTheFirstToolDrawsAndOutsideBlursOnlyOutsideAtOnce() throws Exception {
        // Free style is premium, so the subscriber preference is set before the editor opens.
        AppPreferenceManager.saveData(app, Data.forRemoveAds, true);
        EffectsActivity a = open(picture("cut.png"));
        tap(a.findViewById(R.id.layCute));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        DrawerCutBlurView cut = a.findViewById(R.id.myCutBlurView);
        // A square from (100, 50) to (200, 150) in the cut view's coordinates.
        touch(cut, 100, 50, 200, 50, 200, 150, 100, 150);
        assertTrue(cut.getPathIs());
        tap(a.findViewById(R.id.lay_cutOutside));
        // The sharp picture is erased at once, feathered, outside the square only, so the blur shows there.
        ShadowCanvas picture = shadowOf((Canvas) ReflectionHelpers.getField(cut, "drawCanvas"));
        Path drawn = picture.getDrawnPath(0);
        drawn.setFillType(drawn.getFillType()); // the host's copy of a path keeps only the fill type's name
        Region erased = new Region();
        // The region is clipped to the view's bounds, so contains() tests only on-screen points.
        erased.setPath(drawn, new Region(0, 0, cut.getWidth(), cut.getHeight()));
        // (20, 20) lies outside the square and must be erased; (150, 100) lies inside it and must
        // stay sharp.
        assertTrue(erased.contains(20, 20));
        assertFalse(erased.contains(150, 100));
        // A BlurMaskFilter on the erasing paint is what feathers the cut's edge.
        assertTrue(picture.getDrawnPathPaint(0).getMaskFilter() instanceof BlurMaskFilter);
    }

    @Test
    public void saveWritesAPictureUnderDslrBlurAndOpensTheShareScreenWithIt() throws Exception {
        EffectsActivity a = open(picture("save.png"));
        tap(a.findViewById(R.id.layCircle));
        tap(a.findViewById(R.id.done));
        // Moves the looper clock 2 s forward, so delayed posts from the save run before the next
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());
        // The "uri" extra holds a plain file path, not a Uri string.
        File saved = new File(share.getStringExtra("uri"));
        assertTrue(saved.isFile());
        assertEquals("DSLR Blur", saved.getParentFile().getName());
        ShareImageActivity screen = Robolectric.buildActivity(ShareImageActivity.class, share).setup().get();
        assertNotNull(((ImageView) screen.findViewById(R.id.imgbackground)).getDrawable());
    }

    @Test
    public void anUnreadablePictureGivesTheToastAndFinishes() {
        // The file is never created, so decoding the picture fails.
        EffectsActivity a = open(Uri.fromFile(new File(app.getCacheDir(), "missing.jpg")).toString());
        assertEquals(a.getString(R.string.picUpImg), ShadowToast.getTextOfLatestToast());
        // Exactly one toast is shown, so the failure is reported only once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aSaveThatCannotBeWrittenSaysSoAndOpensNoShareScreen() throws Exception {
        // A plain file stands where a folder is needed, so no save folder can be made under it.
        File blocker = new File(app.getCacheDir(), "blocker");
        assertTrue(blocker.createNewFile());
        String folder = StaticData.dslrBlurPath;
        // StaticData.dslrBlurPath is a static field, so it is changed for this test and put back
        // in finally for the tests that follow.
        StaticData.dslrBlurPath = new File(blocker, "DSLR Blur").getPath();
        try {
            EffectsActivity a = open(picture("unsaved.png"));
            tap(a.findViewById(R.id.layCircle));
            tap(a.findViewById(R.id.done));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // A failed write starts no share screen and shows the save-failed toast.
            assertNull(shadowOf(a).getNextStartedActivity());
            assertEquals(a.getString(R.string.toast_saved_failed), ShadowToast.getTextOfLatestToast());
        } finally {
            StaticData.dslrBlurPath = folder;
        }
    }

    @Test
    public void aTouchRightOnTheFocusCenterMovesItAndKeepsTheRadius() throws Exception {
        EffectsActivity a = open(picture("center.png"));
        tap(a.findViewById(R.id.layCircle));
        DrawerCircleView circle = a.findViewById(R.id.drawView);
        // Density 1 here, so dpToPx(10) is 10 px.
        float x = circle.getWidth() / 2f, y = circle.getHeight() / 2f;
        // Dragging by (40, 30) moves the centre to the finger's end point, and the end point is
        // repeated as the last sample.
        touch(circle, x, y, x + 40, y + 30, x + 40, y + 30);
        assertEquals(x + 40, (float) ReflectionHelpers.getField(circle, "preX"), 0);
        assertEquals(y + 30, (float) ReflectionHelpers.getField(circle, "preY"), 0);
        assertEquals(65, (int) ReflectionHelpers.getField(circle, "radious"));
    }

    @Test
    public void bothErasersStrokeTheBitmapPointUnderTheFingerWhenThePictureIsScaled() throws Exception {
        EffectsActivity a = open(picture("scaled.png"));
        // Each row pairs a tool button with its eraser view, so both erasers go through the same
        // checks.
        int[][] tools = {{R.id.layErase, R.id.drawEraserView}, {R.id.layBlurErase, R.id.myBlurEraserView}};
        for (int t = 0; t < tools.length; t++) {
            tap(a.findViewById(tools[t][0]));
            ImageView eraser = a.findViewById(tools[t][1]);
            // A 40x30 picture in the 320x240 view is shown 8 times as large.
            eraser.setImageBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
            // View points x = 80, 160 and 240 at y = 80 divide by 8 to bitmap x = 10, 20 and 30 at
            // y = 10.
            touch(eraser, 80, 80, 160, 80, 240, 80);
            RectF stroke = new RectF();
            ((List<Path>) ReflectionHelpers.getField(eraser, "changes")).get(0).computeBounds(stroke, true);
            assertEquals(10, stroke.left, 0);
            assertEquals(10, stroke.top, 0);
            assertEquals(30, stroke.right, 0);
        }
    }
}
