package com.alsalor.dslr.dslrblurcamera.blureffects;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Free-style editor: shows the sharp picture over the blurred overlay. In MODE 3, while touch
 * clearing is enabled, the finger draws a closed path (offset pixels above the finger), outlined
 * on screen. enableInsideCut then erases the picture inside (true) or outside (false) that path,
 * so the blur shows there. Each cut becomes a stroke of DrawerBlurEraserView's history, filled
 * instead of stroked, so undo and redo replay it. MODE 0 draws the picture without the outline,
 * for the capture on save.
 */
public class DrawerCutBlurView extends DrawerBlurEraserView {

    private final Path cutPath = new Path();
    private boolean pathIs = false;
    private boolean touchClear = false;
    private int MODE = 3;
    private int offset = 0;
    private float startX, startY;

    public DrawerCutBlurView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint.setStyle(Paint.Style.FILL);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Feathers the edge of every cut by radius pixels.
     */
    public void setRadius(int radius) {
        this.paint.setMaskFilter(radius > 0 ? new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL) : null);
    }

    public void setMODE(int mode) {
        this.MODE = mode;
    }

    public int getMODE() {
        return this.MODE;
    }

    /**
     * Turns drawing on or off. A reset while free style is on screen (the blur build ending after
     * free style was chosen first) leaves drawing on.
     */
    public void enableTouchClear(boolean enable) {
        this.touchClear = enable || isShown();
    }

    /**
     * True while a drawn path waits for inside or outside.
     */
    public boolean getPathIs() {
        return this.pathIs;
    }

    public void enableInsideCut(boolean inside) {
        if (this.pathIs) {
            // Outside is a frame past the view's edges less the path, as BlurMaskFilter ignores
            // inverse fills; the frame's own feathered edge stays off screen.
            this.tPath = new Path(this.cutPath);
            if (!inside) {
                this.tPath.addRect(-getWidth(), -getHeight(), 2 * getWidth(), 2 * getHeight(), Path.Direction.CW);
                this.tPath.setFillType(Path.FillType.EVEN_ODD);
            }
            this.cutPath.reset();
            // Erased now, so the cut shows with this redraw; onDraw erases the stored steps only
            // after the picture is drawn.
            this.drawCanvas.drawPath(this.tPath, this.paint);
            // The eraser's finger-up stores tPath as a finished stroke, clears the redo steps and
            // tells the listener, then resets tPath.
            MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, this.startX, this.startY, 0);
            super.onTouchEvent(up);
            up.recycle();
            this.pathIs = false;
        }
    }

    @Override
    public void clearAllChanges() {
        this.cutPath.reset();
        this.pathIs = false;
        super.clearAllChanges();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.MODE == 3) {
            canvas.drawPath(this.cutPath, this.mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.touchClear || this.MODE != 3) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY() - this.offset;
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new path replaces one still waiting for inside or outside.
            this.cutPath.reset();
            this.cutPath.moveTo(x, y);
            this.startX = x;
            this.startY = y;
            this.pathIs = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            this.cutPath.lineTo(x, y);
        } else if (action == MotionEvent.ACTION_UP) {
            this.cutPath.lineTo(x, y);
            this.cutPath.close();
            this.pathIs = true;
        }
        invalidate();
        return true;
    }
}
