/*
 * Lets the user erase parts of a bitmap with finger strokes and step back and forth through those
 * strokes. setImageBitmap keeps a mutable copy as a base and shows a second bitmap drawn from it.
 * Touches build a path in bitmap coordinates, and onDraw strokes it with a clearing paint, so
 * erased pixels turn transparent. Finished strokes are stored with their brush sizes in parallel
 * lists up to currentIndex, and undo and redo rebuild the shown bitmap from the base and replay
 * them. A non-null bitmap must be set before drawing, because bitmapCanvas is created there.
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

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

 public class DrawerEraserView extends AppCompatImageView {
    Paint mPaint;
    Path drawPath;
    Context context;
    /**
     * Brush size in dp for each stored stroke, at the same index as its path in changes, so a
     * replay restores each stroke's own width.
     */
    private ArrayList<Integer> brushSizes = new ArrayList<>();
    /**
     * Width in dp of the next stroke. It is read at each touch down, so a change applies from the
     * next stroke on.
     */
    public  int brushSize = 5;
    /**
     * True between touch down and touch up. onDraw then draws only the live stroke and the cursor
     * instead of replaying history.
     */
    boolean isTouched = false;
    float brightness;
    Paint paint;
    int maskfilterSize = 5;

    // Undo Redo work...
    private Bitmap originalBitmap;
    /**
     * Finished strokes in bitmap coordinates, oldest first. Entries past currentIndex are undone
     * strokes that redo can bring back.
     */
    private ArrayList<Path> changes = new ArrayList<>();
    /**
     * Index of the newest applied stroke in changes. A value of -1 means no stroke is applied.
     */
    private int currentIndex = -1;
    /**
     * Gains one entry per finished stroke and is trimmed together with changes, so its size serves
     * as the stroke count in the redo figures.
     */
    private ArrayList<Integer> modes = new ArrayList<>();
    private UndoRedoListener undoRedoListener;
    /**
     * The bitmap the view actually shows. Strokes erase its pixels in place.
     */
    Bitmap drawnBitmap;
    Canvas bitmapCanvas;

    public DrawerEraserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPath = new Path();
        this.context = context;
        // Thin green outline used only for the cursor circle around the finger.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.GREEN);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(PhotoBlurConstant.dpToPx(getContext(),1));


        // Erasing paint. The CLEAR mode set below zeroes every pixel the stroke covers, so the
        // colour and alpha set here never show.
        paint = new Paint();
        paint.setAlpha(0x0);
        paint.setColor(Color.TRANSPARENT);

        // Edit Draw Paint
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        paint.setAntiAlias(true);
        paint.setStrokeWidth(PhotoBlurConstant.dpToPx(getContext(),brushSize));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
         // A null bitmap is ignored, and the previous image and canvas stay in place.
         if (bm != null) {
            originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);  // Store the original bitmap
            // A fresh blank bitmap receives the copy, so erasing never alters the caller's bitmap
            // or the stored base.
            drawnBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(drawnBitmap);
            bitmapCanvas.drawBitmap(originalBitmap, 0, 0, null);  // Draw the original bitmap onto the new one
            super.setImageBitmap(drawnBitmap);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
           // While a finger is down, the growing tempPath is stroked again on each frame. The
           // circle radius uses integer division, so a brush of 5 gives a 2 dp radius.
           if (isTouched) {
                bitmapCanvas.drawPath(tempPath, paint);
                canvas.drawCircle(circleX, circleY, PhotoBlurConstant.dpToPx(context, brushSize/2), mPaint);

            }
            else if(currentIndex>=0)
            {
                // Replays each applied stroke from 0 to currentIndex at its own width; for
                // example, currentIndex 2 redraws three strokes.
                for (int i = 0; i <= currentIndex; i++) {
                    tempPath = new Path(changes.get(i));

                    paint.setStrokeWidth(PhotoBlurConstant.dpToPx(getContext(), brushSizes.get(i)));
                    bitmapCanvas.drawPath(tempPath, paint);
                    // Only the copy is reset; the stored path in changes stays intact.
                    tempPath.reset();
                }
            }

    }

    Path tempPath = new Path();
    int circleX=0;
    int circleY=0;
    boolean firstTouch=true;

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float[] mapPoints = new float[]{event.getX(), event.getY()};
        // The stroke is drawn on drawnBitmap, so the touch goes through the inverse image matrix
        // into bitmap coordinates. The cursor circle stays in view coordinates.
        float[] bitmapPoints = PhotoBlurConstant.toBitmapPoint(this, mapPoints);

        // Bitmap coordinates are truncated to whole pixels before being used as path points.
        float tX = (int) bitmapPoints[0];
        float tY = (int) bitmapPoints[1];
         switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                paint.setStrokeWidth(PhotoBlurConstant.dpToPx(getContext(),brushSize));
                circleX = (int) mapPoints[0];
                circleY = (int) mapPoints[1];
                tempPath = new Path();
                tempPath.moveTo(tX,tY);
                // The one-pixel diagonal step makes a tap without movement still erase a dot.
                tempPath.lineTo(tX+1, tY+1);
                drawPath.moveTo(tX,tY);
                isTouched=true;
                firstTouch=true;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // firstTouch stays true until touch up, so the cursor circle follows the finger
                // throughout the stroke.
                if(firstTouch)
                {
                    circleX=(int)mapPoints[0];
                        circleY=(int)mapPoints[1];

                }
                drawPath.lineTo(tX, tY);
                tempPath.lineTo(tX, tY);
                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                drawPath.lineTo(tX, tY);
                tempPath.lineTo(tX, tY);

                if(firstTouch) {
                    circleX=(int)mapPoints[0];
                    circleY=(int)mapPoints[1];
                    firstTouch=false;

                }

                invalidate();
                // Inserting at currentIndex + 1 puts the stroke right after the newest applied
                // one, and undone strokes shift up until clearNextChanges drops them. For example,
                // with three strokes and currentIndex 1, the new stroke takes index 2 and the old
                // third stroke moves to 3 and is removed. A copy is stored because tempPath is
                // reset next.
                changes.add(currentIndex + 1, new Path(tempPath)); // Add current path state to changes
                brushSizes.add(currentIndex + 1, brushSize);
                tempPath.reset();
                currentIndex++;
                isTouched=false;
                modes.add(currentIndex + 1);
                clearNextChanges(); // Remove all changes after current index
                break;
        }
        return true;


    }

    // Undo Redo work....

     public void clearAllChanges(){
         // Setting currentIndex to -1 first makes the trim remove every stored stroke. Pixels
         // already erased stay erased until a new image is set.
         currentIndex=-1;
        clearNextChanges();

    }

    private void clearNextChanges() {
        int size = changes.size();

         Log.i("testings", " Curindx "+currentIndex+ " Size "+size);
        // Each removal shifts later entries down, so i steps back to revisit the same slot. The
        // loop ends when exactly currentIndex + 1 entries remain.
        for (int i = currentIndex + 1; i < size; i++) {

            changes.remove(i);
            modes.remove(i);
            brushSizes.remove(i);
            size=changes.size();
            i--;
        }

        if (undoRedoListener != null) {
            // Undo is available when at least one stroke is applied. Redo is reported off, and its
            // count is zero because the lists were just trimmed.
            undoRedoListener.enableUndo(currentIndex >= 0,currentIndex + 1);

            // This line will ensure that you count how many possible to Redo left
            // if UNDO was invoked before it would be size()-currentIndex, to include the -1 observe it in that way.
            undoRedoListener.enableRedo(false,modes.size() - (currentIndex + 1));
        }
    }

    // This listener will notify to any listener that Undo, redo or both are possible.
    public interface UndoRedoListener {
        void enableUndo(boolean status,int possibleStepCount);
        void enableRedo(boolean status,int possibleStepCount);
    }

    public void setUndoRedoListener(UndoRedoListener undoRedoListener) {
        this.undoRedoListener = undoRedoListener;
    }

    public void undoChange()
    {
        // Rebuilds from the base, then replays strokes 0 to currentIndex - 1, which is every
        // applied stroke except the newest. With currentIndex 0 or -1 the loop is skipped and the
        // base image returns.
        setImageBitmap(originalBitmap);
        Log.e("undoChange",""+currentIndex);
        for (int i = 0, index = currentIndex; index > 0; i++, index--) {
            tempPath=new Path(changes.get(i));

            paint.setStrokeWidth(PhotoBlurConstant.dpToPx(getContext(),brushSizes.get(i)));

            bitmapCanvas.drawPath(tempPath, paint);
            tempPath.reset();
            Log.i("testings",index+"  "+i+" "+(brushSizes.get(i)));
        }

        if (currentIndex >= 0) {

            // Keeps the undo count from before the decrement so it can be reported.
            int tocall = currentIndex;
            currentIndex--;
            if (undoRedoListener != null) {
                undoRedoListener.enableUndo(true,tocall);
                // This line will ensure that you count how many possible to Redo left
                // if UNDO was invoked before it would be size()-currentIndex, to include the -1 observe it in that way.
                undoRedoListener.enableRedo(true,modes.size() - (currentIndex + 1));
            }
            // Once the first stroke has been undone, undo is switched off.
            if (currentIndex < 0) {
                if (undoRedoListener != null) {
                    undoRedoListener.enableUndo(false,tocall);
                }
            }
        }
    }

    public void redoChange()
    {
        // Acts only when an undone stroke lies past currentIndex.
        if (currentIndex + 1 < changes.size()) {
            setImageBitmap(originalBitmap);
            // Replays the applied strokes plus the one being restored; for example, currentIndex 0
            // replays strokes 0 and 1.
            for (int i = 0; i <= currentIndex + 1; i++) {
                tempPath = new Path(changes.get(i));

                paint.setStrokeWidth(PhotoBlurConstant.dpToPx(getContext(), brushSizes.get(i)));

                bitmapCanvas.drawPath(tempPath, paint);
                tempPath.reset();
            }


            currentIndex++;
            if (undoRedoListener != null) {
                undoRedoListener.enableUndo(true, currentIndex + 1);
                // This line will ensure that you count how many possible to Redo left
                // if UNDO was invoked before it would be size()-currentIndex, to include the -1 observe it in that way.
                undoRedoListener.enableRedo(true, modes.size() - (currentIndex + 1));
            }

            // After the last stored stroke is restored, redo is switched off with a count of zero.
            if (currentIndex + 1 >= changes.size()) {
                if (undoRedoListener != null) {
                    undoRedoListener.enableRedo(false, modes.size() - (currentIndex + 1));
               }
            }
        }
    }

    /**
     * Stores the brush size for the next touch down, and keeps brightness and maskfilterSize in
     * fields that this class does not read elsewhere. Only when isDone is true is preview shown,
     * which also replaces the base used for undo and redo.
     */
    public void setValuesOnCanvas(Bitmap preview, ImageView blurredResult,float brightness, int  brushSize, int maskfilterSize, boolean isDone) {
        Log.e("width now 1",""+preview.getWidth()+" ,"+preview.getHeight());
        DrawerEraserView.this.brightness=brightness;
        DrawerEraserView.this.brushSize=brushSize;
        DrawerEraserView.this.maskfilterSize=maskfilterSize;
         if(isDone)
            setImageBitmap(preview);

        invalidate();


     }

}
