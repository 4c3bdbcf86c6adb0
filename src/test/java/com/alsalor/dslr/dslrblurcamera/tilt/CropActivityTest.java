/*
 * Tests the crop screen end to end. A generated 40x30 picture is loaded, the crop frame's top-left
 * corner is dragged to the picture's middle, and Done is tapped. The result must be the 20x15
 * lower-right quarter, and the editor started next must show it with the same 4:3 shape.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.alsalor.dslr.dslrblurcamera.Finger;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.crop.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    @Test
    public void cropCutsTheFramedPartAndHandsItToTheEditor() throws Exception {
        // AsyncTask work now runs on the calling thread, so idling the main looper is enough for
        // loading and cropping to finish.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .setData(Uri.parse(EffectsActivityTest.picture("crop.png")));
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, pick).setup().get();
        EffectsActivityTest.idle();
        CropImageView view = crop.findViewById(R.id.cropimage);

        // Drag the frame's top-left corner to the middle of the 40x30 picture.
        float[] points = {0, 0, 20, 15};
        // Turns the bitmap points (0,0) and (20,15) into view coordinates, so the finger lands on
        // those pixels however the picture is scaled on screen.
        view.getImageMatrix().mapPoints(points);
        // The end point is given twice, so the stroke rests at the picture's middle before it
        // ends.
        Finger.stroke(view, points[0], points[1], points[2], points[3], points[2], points[3]);
        Finger.tap(crop.findViewById(R.id.done_crop));
        EffectsActivityTest.idle();

        Bitmap cropped = CropActivity.finalBitmap;
        assertEquals(20, cropped.getWidth());
        assertEquals(15, cropped.getHeight());
        // Every source pixel has its own colour, so a first pixel equal to colour(20,15) proves
        // the crop starts at the dragged corner.
        assertEquals(EffectsActivityTest.colour(20, 15), cropped.getPixel(0, 0));
        Intent next = shadowOf(crop).getNextStartedActivity();
        assertEquals(EffectsActivity.class.getName(), next.getComponent().getClassName());
        // The hand-off carries no "src" path, unlike the editor's start in
        // EffectsActivityTest.open.
        assertNull(next.getStringExtra("src"));

        EffectsActivity editor = Robolectric.buildActivity(EffectsActivity.class, next).setup().get();
        assertFalse(editor.isFinishing());
        Bitmap shown = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.imageView)).getDrawable()).getBitmap();
        // 4 × height and 3 × width may differ by up to 4, which leaves room for rounding when the
        // editor scales the 20x15 crop.
        assertEquals(4 * shown.getHeight(), 3 * shown.getWidth(), 4);
    }
}
