package com.alsalor.dslr.dslrblurcamera.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alsalor.dslr.dslrblurcamera.blureffects.PhotoBlurConstant;

/**
 * Shows a picture fitted to the view with a crop frame over it, kept in picture pixels. A finger
 * within reach of an edge or corner drags it, elsewhere inside the frame it moves the whole frame;
 * the frame stays inside the picture. A new picture, or a rotation, resets the frame to the whole
 * picture.
 */
public class CropImageView extends ImageView {

    private Bitmap bitmap;
    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private boolean left, top, right, bottom;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setScaleType(ScaleType.FIT_CENTER);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth((float) PhotoBlurConstant.dpToPx(context, 2));
        shadePaint.setColor(0x99000000);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            frame.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        super.setImageBitmap(bitmap);
    }

    /**
     * Turns the picture by degrees (a multiple of 90; negative is to the left).
     */
    public void rotate(int degrees) {
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
    }

    /**
     * The part of the picture inside the frame, or null without a picture.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        int x = Math.round(frame.left);
        int y = Math.round(frame.top);
        return Bitmap.createBitmap(bitmap, x, y, Math.round(frame.right) - x, Math.round(frame.bottom) - y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF shown = new RectF(frame);
        getImageMatrix().mapRect(shown);
        canvas.drawRect(0, 0, getWidth(), shown.top, shadePaint);
        canvas.drawRect(0, shown.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, shown.top, shown.left, shown.bottom, shadePaint);
        canvas.drawRect(shown.right, shown.top, getWidth(), shown.bottom, shadePaint);
        canvas.drawRect(shown, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Touches are taken in picture pixels; reach is 24 dp on screen.
        float[] point = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        float reach = inverse.mapRadius((float) PhotoBlurConstant.dpToPx(getContext(), 24));
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            boolean acrossX = point[0] > frame.left - reach && point[0] < frame.right + reach;
            boolean acrossY = point[1] > frame.top - reach && point[1] < frame.bottom + reach;
            left = acrossY && Math.abs(point[0] - frame.left) < reach;
            right = acrossY && !left && Math.abs(point[0] - frame.right) < reach;
            top = acrossX && Math.abs(point[1] - frame.top) < reach;
            bottom = acrossX && !top && Math.abs(point[1] - frame.bottom) < reach;
            if (!left && !right && !top && !bottom && frame.contains(point[0], point[1])) {
                left = right = top = bottom = true;
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            float dx = point[0] - lastX;
            float dy = point[1] - lastY;
            if (left && right && top && bottom) {
                frame.offset(clamp(dx, -frame.left, bitmap.getWidth() - frame.right),
                        clamp(dy, -frame.top, bitmap.getHeight() - frame.bottom));
            } else {
                // Edges keep at least reach between them.
                if (left) frame.left = clamp(frame.left + dx, 0, frame.right - reach);
                if (right) frame.right = clamp(frame.right + dx, frame.left + reach, bitmap.getWidth());
                if (top) frame.top = clamp(frame.top + dy, 0, frame.bottom - reach);
                if (bottom) frame.bottom = clamp(frame.bottom + dy, frame.top + reach, bitmap.getHeight());
            }
            invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            left = right = top = bottom = false;
        }
        lastX = point[0];
        lastY = point[1];
        return true;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
