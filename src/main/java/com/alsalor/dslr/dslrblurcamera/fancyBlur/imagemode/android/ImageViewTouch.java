/*
 * Shows a bitmap fitted and centred in the view, with the user's pinch-zoom and drag pan kept
 * apart in mSuppMatrix. Touches feed a scale detector and a gesture detector whose callbacks
 * post-multiply mSuppMatrix in view pixels. Every such change, each layout and each new bitmap
 * then runs applyMatrix, which rebuilds the fit from the current view and bitmap sizes and puts
 * the user part after it. Releasing a touch while zoomed out below the fitted size animates the
 * user part back to none on the view's message queue.
 */
package com.alsalor.dslr.dslrblurcamera.fancyBlur.imagemode.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView in MATRIX scale type whose image matrix is the fit-centre base matrix followed by
 * the user's pinch-zoom and pan. The user's part survives setImageBitmap of a bitmap of the same
 * size and is cleared by setImageBitmapReset(bitmap, true, null). The drawable stays the
 * BitmapDrawable that ImageView.setImageBitmap makes.
 */
public class ImageViewTouch extends AppCompatImageView {
    /**
     * Rebuilt on every applyMatrix, so it always matches the current view and bitmap sizes.
     */
    protected final Matrix mBaseMatrix = new Matrix();
    /**
     * Within this class only the gesture listeners, setImageBitmapReset and zoomToFit write it, so
     * layout changes leave it as it is.
     */
    protected final Matrix mSuppMatrix = new Matrix();
    /**
     * Scratch matrix reused on each apply to hold the fit followed by the user part.
     */
    private final Matrix mDisplayMatrix = new Matrix();
    protected IScaleGestureDetector mScaleDetector;
    protected GestureDetector mGestureDetector;
    /**
     * Kept to compare sizes on the next setImageBitmap and to compute the fit.
     */
    private Bitmap mBitmap;

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the focus point keeps the spot under the fingers fixed on screen.
                mSuppMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // During a pinch only the scale detector moves the image.
                if (mScaleDetector.isInProgress()) {
                    return false;
                }
                // distanceX and distanceY are the old position minus the new one, so negating them
                // makes the image follow the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A 1000x800 bitmap replaced by another 1000x800 one keeps zoom and pan. An 800x1000 one,
        // or null on either side, resets them.
        setImageBitmapReset(bm, mBitmap == null || bm == null || bm.getWidth() != mBitmap.getWidth() || bm.getHeight() != mBitmap.getHeight(), null);
    }

    /**
     * Shows the bitmap; with reset the user's zoom and pan become matrix, or none when it is null.
     */
    public void setImageBitmapReset(Bitmap bitmap, boolean reset, Matrix matrix) {
        if (reset) {
            mSuppMatrix.reset();
            if (matrix != null) {
                mSuppMatrix.set(matrix);
            }
        }
        mBitmap = bitmap;
        super.setImageBitmap(bitmap);
        applyMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new view size changes the fit, so the base is recomputed after every layout.
        applyMatrix();
    }

    /**
     * The zoom of the user's part; 1 is the fitted image.
     */
    public float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        // The listeners add only uniform scales and translations, so MSCALE_X is the zoom:
        // pinching by 2 and then by 0.5 gives 1.
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A release at, say, scale 0.7 eases back over 200 ms, while any zoom of 1 or more stays.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && getScale() < 1f) {
            zoomToFit(200);
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Eases the user's zoom and pan back to none over durationMs.
     */
    protected void zoomToFit(final long durationMs) {
        final long startTime = SystemClock.uptimeMillis();
        final float[] start = new float[9];
        mSuppMatrix.getValues(start);
        post(new Runnable() {
            public void run() {
                // Clamped so the last frame is computed at exactly durationMs and stops reposting.
                float t = Math.min(durationMs, SystemClock.uptimeMillis() - startTime);
                float k = Cubic.easeOut(t, 0f, 1f, durationMs);
                // s moves from the start scale toward 1 by k, and the start translation shrinks by
                // 1 - k: from scale 0.5 with k at 0.5, s is 0.75.
                float s = start[Matrix.MSCALE_X] + (1f - start[Matrix.MSCALE_X]) * k;
                mSuppMatrix.setScale(s, s);
                mSuppMatrix.postTranslate(start[Matrix.MTRANS_X] * (1f - k), start[Matrix.MTRANS_Y] * (1f - k));
                applyMatrix();
                if (t < durationMs) {
                    // Each frame posts the next, so the animation runs on the UI thread without a
                    // timer.
                    post(this);
                }
            }
        });
    }

    private void applyMatrix() {
        mBaseMatrix.reset();
        // With no bitmap, or before the first layout, the base stays the identity.
        if (mBitmap != null && getWidth() > 0 && getHeight() > 0) {
            // A 1080x1920 view and a 2000x1000 bitmap give scale min(0.54, 1.92) = 0.54, an image
            // of 1080x540 and an offset of (0, 690).
            float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
            mBaseMatrix.setScale(scale, scale);
            mBaseMatrix.postTranslate((getWidth() - mBitmap.getWidth() * scale) / 2f, (getHeight() - mBitmap.getHeight() * scale) / 2f);
        }
        mDisplayMatrix.set(mBaseMatrix);
        // postConcat applies the user part after the fit, in view pixels, the same coordinates as
        // the gesture focus.
        mDisplayMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDisplayMatrix);
    }

    /**
     * The framework detector typed as IScaleGestureDetector, through which onTouchEvent and
     * isInProgress are called.
     */
    private static class ScaleDetector extends ScaleGestureDetector implements IScaleGestureDetector {
        ScaleDetector(Context context, OnScaleGestureListener listener) {
            super(context, listener);
        }
    }
}
