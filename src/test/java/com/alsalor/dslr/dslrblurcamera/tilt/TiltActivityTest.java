/*
 * Tests the tilt-shift camera screen under Robolectric with shadow cameras. Before each test a
 * front camera is registered as id 0 and a back camera as id 1. start() fills in the parameter
 * lists each camera lacks and then builds TiltActivity. touch() sends raw MotionEvents with chosen
 * timestamps, so tap timing and drags can be controlled. The tests cover the preview and back
 * button, the seek bars and gestures, switching cameras, a picked picture, the popup menu, a
 * capture driven through the GL callbacks, and the camera-failure dialog.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaActionSound;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import com.alsalor.dslr.dslrblurcamera.Finger;
import com.alsalor.dslr.dslrblurcamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaActionSound;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class TiltActivityTest {

    @Before
    public void cameras() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        // The front camera comes first, so the screen must look for the back one.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamera.addCameraInfo(1, back);
    }

    // Robolectric's default parameters list no white balance modes; a real camera lists them.
    static void completeParameters(int id) {
        // Each camera is opened, given its mode lists, and released again, so the screen can open
        // it itself.
        Camera camera = Camera.open(id);
        // These lists let the screen choose auto white balance and continuous-picture focus, as
        // previewOpensBackCameraAndBackFinishes checks.
        camera.getParameters().set("whitebalance-values", "auto,daylight");
        camera.getParameters().set("focus-mode-values", "auto,continuous-picture");
        camera.release();
    }

    static TiltActivity start() {
        // Both ids are completed, since switching cameras opens the other one.
        completeParameters(0);
        completeParameters(1);
        return Robolectric.buildActivity(TiltActivity.class).setup().get();
    }

    static void touch(View view, int action, float y, long time) {
        // Every event has down time 0 and x 100, and only the action, y and event time vary. The
        // event time is what lets a double tap be told from two separate taps.
        MotionEvent event = MotionEvent.obtain(0, time, action, 100f, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger's tap at the middle of the view, sent to the window; the click it posts then runs. */
    private static void tap(View view) {
        Finger.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void previewOpensBackCameraAndBackFinishes() {
        TiltActivity activity = start();
        Camera camera = activity.camView.camera;
        // Index 1 is the back camera, since the front one was registered at 0.
        assertEquals(1, activity.camView.camaraIndex);
        assertTrue(shadowOf(camera).isPreviewing());
        Camera.Parameters parameters = camera.getParameters();
        assertEquals(320, parameters.getPreviewSize().width);
        assertEquals("continuous-picture", parameters.getFocusMode());
        assertEquals("auto", parameters.getWhiteBalance());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.save).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.overlayView).getVisibility());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void barsSetFilterValuesAndGesturesMoveThem() {
        TiltActivity activity = start();
        CameraView camView = activity.camView;
        assertEquals(-0.1f, camView.sbCenterProgress, 1e-5f);
        assertEquals(0.125f, camView.sbBlurRidusProgress, 1e-5f);
        assertEquals(0.1f, camView.sbRangeProgress, 1e-5f);
        assertEquals(1.0f, camView.sbSaturationProgress, 1e-5f);

        View settings = activity.findViewById(R.id.setting_level);
        tap(activity.findViewById(R.id.tuner));
        assertEquals(View.VISIBLE, settings.getVisibility());
        ((SeekBar) activity.findViewById(R.id.seekY)).setProgress(1000);
        ((SeekBar) activity.findViewById(R.id.seekR)).setProgress(1000);
        ((SeekBar) activity.findViewById(R.id.seekS)).setProgress(300);
        ((SeekBar) activity.findViewById(R.id.seekC)).setProgress(250);
        // These readings follow the progress set just above: seekY at 1000 gives 1, seekR at 1000
        // gives 0.25, seekS at 300 gives 0.3 and seekC at 250 gives 0.5.
        assertEquals(1f, camView.sbCenterProgress, 1e-5f);
        assertEquals(0.25f, camView.sbBlurRidusProgress, 1e-5f);
        assertEquals(0.3f, camView.sbRangeProgress, 1e-5f);
        assertEquals(0.5f, camView.sbSaturationProgress, 1e-5f);

        // A double tap on a bar puts it back to its start, and a touch shows the overlay.
        SeekBar center = activity.findViewById(R.id.seekY);
        long t = SystemClock.uptimeMillis();
        // The first touch on the bar shows the overlay.
        touch(center, MotionEvent.ACTION_DOWN, 10f, t);
        assertEquals(View.VISIBLE, activity.camOverLayView.getVisibility());
        touch(center, MotionEvent.ACTION_UP, 10f, t + 50);
        // The second tap begins 150 ms after the first, close enough to count as a double tap.
        touch(center, MotionEvent.ACTION_DOWN, 10f, t + 150);
        touch(center, MotionEvent.ACTION_UP, 10f, t + 200);
        // The double tap resets the center bar to progress 450, which is center value −0.1, the
        // value the screen started with.
        assertEquals(450, center.getProgress());
        assertEquals(-0.1f, camView.sbCenterProgress, 1e-5f);

        // Dragging up on the preview raises the band by the distance moved.
        touch(camView, MotionEvent.ACTION_DOWN, 300f, t + 1000);
        touch(camView, MotionEvent.ACTION_MOVE, 200f, t + 1050);
        // The gain is the 100 px moved, scaled from the view's height onto the bar's 0–1000 range
        // and rounded. For example, in an 800 px tall view the bar rises by 125, to 575.
        assertEquals(450 + Math.round(100 * 1000f / camView.getHeight()), center.getProgress());
        touch(camView, MotionEvent.ACTION_UP, 200f, t + 1100);

        tap(activity.findViewById(R.id.tuner));
        assertEquals(View.GONE, settings.getVisibility());
    }

    @Test
    public void selfieSwitchesCamera() {
        TiltActivity activity = start();
        Camera back = activity.camView.camera;
        tap(activity.findViewById(R.id.selfi));
        // Switching releases the back camera first, then opens and previews camera 0, and a second
        // tap goes back to camera 1.
        assertTrue(shadowOf(back).isReleased());
        assertEquals(0, activity.camView.camaraIndex);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(activity.camView.camera).isPreviewing());
        tap(activity.findViewById(R.id.selfi));
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void pickedPictureOpensSizesRotatesAndCloses() throws Exception {
        TiltActivity activity = start();
        Camera camera = activity.camView.camera;
        tap(activity.findViewById(R.id.open));
        // Opening the gallery releases the camera and hides the selfie button while a picture is
        // picked.
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.selfi).getVisibility());
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(7, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 2000x1000 PNG is made with the host JVM's ImageIO, because Robolectric bitmaps
        // cannot encode real image bytes.
        ImageIO.write(new BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB), "png", png);
        Uri uri = Uri.parse("content://media/external/images/media/42");
        // The content resolver's shadow serves these bytes for the picked Uri.
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        CameraView camView = activity.camView;
        // The picture is shown scaled down to 1280x640, keeping its 2:1 shape.
        assertEquals(1280, camView.displayBitmap.getWidth());
        assertEquals(640, camView.displayBitmap.getHeight());
        assertEquals(activity.directory, activity.saveDirectory);
        for (int id : new int[]{R.id.close, R.id.rotate, R.id.size, R.id.save}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.photo).getVisibility());

        // The buttons the picture shows are laid out before a finger can reach them.
        shadowOf(Looper.getMainLooper()).idle();
        tap(activity.findViewById(R.id.size));
        // The size button switches to the full 2000x1000 picture and reports it in a toast.
        assertEquals(2000, camView.displayBitmap.getWidth());
        assertEquals("Full size\n2000x1000", ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.rotate));
        // Rotating swaps width and height, giving 1000x2000.
        assertEquals(1000, camView.displayBitmap.getWidth());
        assertEquals(2000, camView.displayBitmap.getHeight());

        tap(activity.findViewById(R.id.close));
        // Closing drops the picture and brings back the camera controls and a live preview.
        assertNull(camView.displayBitmap);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.selfi).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.photo).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.close).getVisibility());
        assertTrue(shadowOf(camView.camera).isPreviewing());
    }

    @Test
    public void menuItemsRotateSwitchAndRate() {
        TiltActivity activity = start();
        tap(activity.findViewById(R.id.menuButton));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // The popup holds four items.
        assertEquals(4, popup.getMenu().size());
        PopupMenu.OnMenuItemClickListener listener = shadowOf(popup).getOnMenuItemClickListener();

        int orientation = activity.camView.cameraOrientation;
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.action_rotate_image));
        // Rotate adds 90 to the camera orientation.
        assertEquals(orientation + 90, activity.camView.cameraOrientation);

        listener.onMenuItemClick(popup.getMenu().findItem(R.id.action_switch_camera));
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        // Rate opens the store page for this package with ACTION_VIEW and records "rated" in the
        // activity's own preferences, so that flag can be checked.
        listener.onMenuItemClick(popup.getMenu().findItem(R.id.action_rate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());
        assertTrue(activity.getPreferences(0).getBoolean("rated", false));
    }

    @Test
    public void captureWritesRenderedFrameToDcim() {
        // As on a device, DCIM lies in external storage, which the FileProvider's paths cover.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        TiltActivity activity = start();
        Finger.tap(activity.findViewById(R.id.photo));
        // Only until the click the tap posted has run: idling on plays the 300 ms flash to its end.
        for (int i = 0; i < 10 && ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK) == 0; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.SHUTTER_CLICK));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flashView).getVisibility());

        // What the GL thread does with the surface: create, size, then draw the next frame.
        CameraView camView = activity.camView;
        // With null arguments, these calls stand in for the GL thread: create the surface, size it
        // to 480x800, then draw one frame.
        camView.onSurfaceCreated(null, null);
        camView.onSurfaceChanged(null, 480, 800);
        camView.onDrawFrame(null);
        // Only IMG_*.jpg files count as the capture.
        File[] saved = dcim.listFiles((dir, name) -> name.startsWith("IMG_") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // The saved path is handed to the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        // One capture per press.
        camView.onDrawFrame(null);
        // A second frame writes no file, so DCIM still holds exactly one.
        assertEquals(1, dcim.listFiles().length);
    }

    @Test
    public void cameraFailureShowsDialogAndRetryReopens() {
        // Built without completeParameters, unlike start(), so opening the camera fails and the
        // error dialog is shown.
        TiltActivity activity = Robolectric.buildActivity(TiltActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Failed to connect to camera.\n\n"));
        Camera failed = activity.camView.camera;

        // The back camera's lists are filled in before the retry, so the second attempt succeeds.
        completeParameters(1);
        Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
        // Retry releases the failed camera and previews a new Camera object.
        assertTrue(shadowOf(failed).isReleased());
        assertTrue(shadowOf(activity.camView.camera).isPreviewing());
        assertFalse(activity.camView.camera == failed);
    }
}
