package com.alsalor.dslr.dslrblurcamera.blureffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Linear focus editor: a horizontal band across the view, centred on preY. Solid lines mark the
 * sharp part (radious above and below the centre), dashed lines the outer edge (big_radius). The
 * overlay shows blrmaskBitmp outside the band, feathered between the lines. Dragging inside the
 * band moves it, dragging a line widens or narrows it. The paints, va, the fade and the
 * setValuesOnCanvas pair are DrawerCircleView's.
 */
public class DrawerRectView extends DrawerCircleView {

    public DrawerRectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = (float) getWidth();
        canvas.drawCircle(this.preX, this.preY, (float) PhotoBlurConstant.dpToPx(this.context, 10), this.solidpaint);
        canvas.drawLine(0.0f, this.preY - this.radious, width, this.preY - this.radious, this.paint);
        canvas.drawLine(0.0f, this.preY + this.radious, width, this.preY + this.radious, this.paint);
        canvas.drawLine(0.0f, this.preY - this.big_radius, width, this.preY - this.big_radius, this.dashPaint);
        canvas.drawLine(0.0f, this.preY + this.big_radius, width, this.preY + this.big_radius, this.dashPaint);
        loadBitmapForBandEffect();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        float distance = Math.abs(motionEvent.getY() - this.preY);
        int grip = PhotoBlurConstant.dpToPx(this.context, 10);
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch within grip of a dashed line drags the outer edge, of a solid line the
            // inner edge; anywhere else moves the band.
            if (this.va != null) {
                this.va.cancel();
            }
            this.paint.setAlpha(255);
            this.dashPaint.setAlpha(255);
            this.solidpaint.setAlpha(255);
            this.moveBigCircle = Math.abs(distance - this.big_radius) < grip;
            this.moveSmallCircle = !this.moveBigCircle && Math.abs(distance - this.radious) < grip;
            this.flag = !this.moveBigCircle && !this.moveSmallCircle;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // As for the circle, the lines stay at least 30 px apart and the outer one below ratio.
            if (this.flag) {
                this.preY = motionEvent.getY();
            } else if (this.moveSmallCircle && distance < this.big_radius - 30) {
                this.radious = (int) distance;
            } else if (this.moveBigCircle && distance > this.radious + 30 && distance < this.ratio) {
                this.big_radius = (int) distance;
            }
            invalidate();
        } else if (action == MotionEvent.ACTION_UP) {
            this.flag = false;
            this.moveSmallCircle = false;
            this.moveBigCircle = false;
            valueAnimaterCallNow();
        }
        return true;
    }

    /**
     * The band counterpart of DrawerCircleView's mask: a rectangle reaching big_radius from the
     * centre, wider than the bitmap so only its top and bottom are feathered by the gap between
     * the lines, cut out of blrmaskBitmp.
     */
    private void loadBitmapForBandEffect() {
        this.br = (float) (this.big_radius - this.radious);
        Paint maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setMaskFilter(new BlurMaskFilter(this.br, BlurMaskFilter.Blur.NORMAL));
        maskPaint.setAntiAlias(true);
        Bitmap result = Bitmap.createBitmap(this.blrmaskBitmp.getWidth(), this.blrmaskBitmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawRect(-this.br, this.preY - this.big_radius, result.getWidth() + this.br, this.preY + this.big_radius, maskPaint);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        maskPaint.setMaskFilter(null);
        canvas.drawBitmap(this.blrmaskBitmp, 0.0f, 0.0f, maskPaint);
        this.overlay_image.setImageBitmap(result);
    }
}
