/*
 * Shows a copy of a bitmap and erases it along finger strokes with a CLEAR paint, keeping each
 * finished stroke so strokes can be undone and redone. A touch runs from ACTION_DOWN through the
 * moves to ACTION_UP, which stores the stroke and trims any undone ones; onDraw then replays every
 * applied stroke into the drawing bitmap. Undo and redo rebuild the drawing bitmap from the kept
 * original and replay a shorter or longer prefix of the strokes, reporting counts to an optional
 * listener. setImageBitmap must run before a stroke is drawn or undone, since those use the
 * bitmaps and canvas it creates.
 */
package com.alsalor.dslr.dslrblurcamera.blureffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Erases the shown image with CLEAR strokes. changes, brushSizes and modes are parallel
 * lists and must stay the same length, since clearNextChanges removes the same index from each.
 * curIndx is the last applied stroke, or -1 when none is applied.
 */
public class DrawerBlurEraserView extends ImageView {


    /**
     * mPaint outlines the green cursor circle; paint is the CLEAR eraser, whose width is reset to
     * each stroke's size before drawing.
     */
    Paint paint, mPaint;
    private Bitmap originalBitmap;
    /**
     * drawBitmap is the bitmap actually shown, and drawCanvas writes into it, so every erase
     * changes what is displayed.
     */
    Bitmap drawBitmap;
    Canvas drawCanvas;
    Bitmap blrmaskBitmp;
    Context context;
    ImageView overlay_image;
    float blurRadius;
    private final ArrayList brushSizes = new ArrayList();
    /**
     * Brush width in dp, converted with dpToPx whenever the eraser or cursor is sized; the value
     * at ACTION_UP is stored with the stroke.
     */
    public int brushSize = 5;
    private final ArrayList changes = new ArrayList();
    private int curIndx = -1;
    Path drawPath = new Path();
    /**
     * Cursor position in view coordinates, unlike touchX/touchY, which hold the bitmap position of
     * the touch.
     */
    int eraseX = 0;
    int eraseY = 0;
    /**
     * Set true on each ACTION_DOWN and false only on ACTION_UP, so the cursor follows every move
     * of the gesture.
     */
    boolean firstPoint = true;
    /**
     * True between ACTION_DOWN and ACTION_UP; it selects which branch of onDraw runs.
     */
    boolean isTouched = false;
    int maskfilterSize = 5;
    private final ArrayList modes = new ArrayList();
    Path tPath = new Path();
    int touchX = 0;
    int touchY = 0;
    private UndoRedoListener undoRedoListener;

    public interface UndoRedoListener {
        void enableRedo(boolean enabled, int count);

        void enableUndo(boolean enabled, int count);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public DrawerBlurEraserView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.mPaint = new Paint();
        this.mPaint.setAntiAlias(true);
        this.mPaint.setDither(true);
        this.mPaint.setColor(Color.GREEN);
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setStrokeWidth((float) PhotoBlurConstant.dpToPx(getContext(), 1));
        // Transparent CLEAR paint used to erase strokes from the drawing bitmap
        this.paint = new Paint();
        this.paint.setAlpha(0);
        this.paint.setColor(Color.TRANSPARENT);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setAntiAlias(true);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(PhotoBlurConstant.dpToPx(getContext(), this.brushSize));
        // CLEAR sets the covered pixels to fully transparent whatever the paint colour, so the
        // alpha and colour set above do not change the result.
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A null bitmap is ignored and leaves the current images in place.
        if (bitmap != null) {
            // A mutable ARGB_8888 copy is kept as the untouched source that undo and redo restart
            // from; the drawing bitmap is a separate copy that the eraser changes.
            this.originalBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.drawBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            this.drawCanvas = new Canvas(this.drawBitmap);
            this.drawCanvas.drawBitmap(this.originalBitmap, 0.0f, 0.0f, null);
            super.setImageBitmap(this.drawBitmap);
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // While a finger is down, the growing stroke is cleared into drawBitmap on each frame. The
        // cursor circle is drawn on the view canvas with a radius of brushSize / 2 dp using
        // integer division, so a brushSize of 5 gives 2 dp.
        if (this.isTouched) {
            this.drawCanvas.drawPath(this.tPath, this.paint);
            canvas.drawCircle((float) this.eraseX, (float) this.eraseY, (float) PhotoBlurConstant.dpToPx(this.context, this.brushSize / 2), this.mPaint);
        } else if (this.curIndx >= 0) {
            for (int i = 0; i <= this.curIndx; i++) {
                // Drawing a copy lets the reset below empty tPath without touching the stored
                // stroke.
                this.tPath = new Path((Path) this.changes.get(i));
                this.paint.setStrokeWidth((float) PhotoBlurConstant.dpToPx(getContext(), ((Integer) this.brushSizes.get(i)).intValue()));
                this.drawCanvas.drawPath(this.tPath, this.paint);
                this.tPath.reset();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float[] points = {motionEvent.getX(), motionEvent.getY()};
        // The stroke is erased from drawBitmap, so the touch goes through the inverse image matrix
        // into bitmap coordinates. The cursor circle stays in view coordinates.
        float[] bitmapPoints = PhotoBlurConstant.toBitmapPoint(this, points);
        this.touchX = (int) bitmapPoints[0];
        this.touchY = (int) bitmapPoints[1];
        // Pointer down, pointer up and cancel events match no branch and are ignored.
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                // Each move extends the stroke and redraws, so onDraw clears the new segment right
                // away.
                if (action == MotionEvent.ACTION_MOVE) {
                    if (this.firstPoint) {
                        this.eraseX = (int) points[0];
                        this.eraseY = (int) points[1];
                    }
                    this.drawPath.lineTo((float) this.touchX, (float) this.touchY);
                    this.tPath.lineTo((float) this.touchX, (float) this.touchY);
                    invalidate();
                }
            } else {
                this.drawPath.lineTo((float) this.touchX, (float) this.touchY);
                this.tPath.lineTo((float) this.touchX, (float) this.touchY);
                if (this.firstPoint) {
                    this.eraseX = (int) points[0];
                    this.eraseY = (int) points[1];
                    this.firstPoint = false;
                }
                invalidate();
                // Store the finished stroke with its brush size for undo/redo
                this.changes.add(this.curIndx + 1, new Path(this.tPath));
                this.brushSizes.add(this.curIndx + 1, Integer.valueOf(this.brushSize));
                this.tPath.reset();
                // Inserting at curIndx + 1 pushes undone strokes to the right, and
                // clearNextChanges below drops them. modes is appended with the new stroke
                // count: curIndx 2 becomes 3 and 4 is stored. Only its size is read.
                int i = this.curIndx++;
                // Clearing isTouched makes the next onDraw replay the stored strokes instead of
                // drawing tPath, which was just reset.
                this.isTouched = false;
                this.modes.add(Integer.valueOf(i + 2));
                clearNextChanges();
            }
        } else {
            this.isTouched = true;
            // The width is taken from brushSize at the start of each stroke, so a size set by
            // setValuesOnCanvas applies from the next touch.
            this.paint.setStrokeWidth((float) PhotoBlurConstant.dpToPx(getContext(), this.brushSize));
            this.firstPoint = true;
            this.tPath = new Path();
            this.tPath.moveTo((float) this.touchX, (float) this.touchY);
            this.drawPath.moveTo((float) this.touchX, (float) this.touchY);
            invalidate();
        }
        return true;
    }

    /**
     * Only the stroke history is reset; pixels already cleared in drawBitmap stay cleared until
     * setImageBitmap or undo rebuilds it. The listener reports undo as disabled.
     */
    public void clearAllChanges() {
        this.curIndx = -1;
        clearNextChanges();
    }

    /**
     * Trims the stored strokes to curIndx + 1 entries. size is re-read after each removal because
     * later entries shift into index i. Afterwards redo is disabled with a count of 0, and undo
     * is enabled only while a stroke is applied.
     */
    private void clearNextChanges() {
        int size = this.changes.size();
        Log.i("testings", " Curindx " + this.curIndx + " Size " + size);
        // Drop every stored change after the current index
        int i = this.curIndx + 1;
        for (; i < size; size = this.changes.size()) {
            this.changes.remove(i);
            this.brushSizes.remove(i);
            this.modes.remove(i);
        }
        if (this.undoRedoListener != null) {
            this.undoRedoListener.enableUndo(this.curIndx >= 0, this.curIndx + 1);
            this.undoRedoListener.enableRedo(false, this.modes.size() - (this.curIndx + 1));
        }
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }


    /**
     * Restores the original into a fresh drawing bitmap, replays the first curIndx strokes and
     * steps curIndx back by one. With nothing applied, curIndx stays -1 and only the image is
     * rebuilt.
     */
    public void undoChange() {
        setImageBitmap(this.originalBitmap);
        Log.e("undoChange", this.curIndx + "");
        int remaining = this.curIndx;
        int index = 0;
        // With curIndx 2, strokes 0 and 1 are replayed, and stroke 2, the last applied, is left
        // out.
        while (remaining > 0) {
            this.tPath = new Path((Path) this.changes.get(index));
            this.paint.setStrokeWidth((float) PhotoBlurConstant.dpToPx(getContext(), ((Integer) this.brushSizes.get(index)).intValue()));
            this.drawCanvas.drawPath(this.tPath, this.paint);
            this.tPath.reset();
            Log.i("testings", remaining + "  " + index + " " + this.brushSizes.get(index));
            remaining--;
            index++;
        }
        int previousIndx = this.curIndx;
        if (previousIndx >= 0) {
            this.curIndx = previousIndx - 1;
            if (this.undoRedoListener != null) {
                // previousIndx equals the new curIndx + 1, so the undo count is the number of
                // strokes still applied, and redo counts the strokes after curIndx.
                this.undoRedoListener.enableUndo(true, previousIndx);
                this.undoRedoListener.enableRedo(true, this.modes.size() - (this.curIndx + 1));
            }
            // Undoing the only applied stroke leaves curIndx at -1, so undo is switched off with a
            // count of 0.
            if (this.curIndx < 0) {
                if (this.undoRedoListener != null) {
                    this.undoRedoListener.enableUndo(false, this.curIndx + 1);
                }
            }
        }
    }

    /**
     * Replays strokes 0 to curIndx + 1 onto a fresh copy of the original and advances curIndx;
     * does nothing when no undone stroke remains.
     */
    public void redoChange() {
        Log.e("redoChange", changes.size()+"");
        if (this.curIndx + 1 < this.changes.size()) {
            setImageBitmap(this.originalBitmap);
            for (int i = 0; i <= this.curIndx + 1; i++) {
                this.tPath = new Path((Path) this.changes.get(i));
                this.paint.setStrokeWidth((float) PhotoBlurConstant.dpToPx(getContext(), ((Integer) this.brushSizes.get(i)).intValue()));
                this.drawCanvas.drawPath(this.tPath, this.paint);
                this.tPath.reset();
            }
            this.curIndx++;
            if (this.undoRedoListener != null) {
                this.undoRedoListener.enableUndo(true, this.curIndx + 1);
                this.undoRedoListener.enableRedo(true, this.modes.size() - (this.curIndx + 1));
            }
            // After the last stored stroke is reapplied, redo is switched off with a count of 0.
            if (this.curIndx + 1 >= this.changes.size()) {
                if (this.undoRedoListener != null) {
                    this.undoRedoListener.enableRedo(false, this.modes.size() - (this.curIndx + 1));
                }
            }
        }
    }

    /**
     * The new brushSize sizes the cursor and the next stroke; strokes already stored keep the size
     * recorded with them.
     */
    public void setValuesOnCanvas(Bitmap maskBitmap, ImageView overlayImage, float blurRadius, int brushSize, int maskFilterSize, boolean flag) {
        this.blrmaskBitmp = maskBitmap;
        this.overlay_image = overlayImage;
        this.blurRadius = blurRadius;
        this.brushSize = brushSize;
        this.maskfilterSize = maskFilterSize;
        invalidate();
    }
}
