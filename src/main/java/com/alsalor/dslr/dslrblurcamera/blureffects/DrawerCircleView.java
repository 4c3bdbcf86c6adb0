/*
 * Draws a draggable focus control: a centre dot, an inner solid ring and an outer dashed ring. It
 * also turns a supplied blur mask into an overlay whose mask is removed around the centre and
 * fades back in near the outer ring. ACTION_DOWN grabs the centre, the outer ring or otherwise the
 * inner ring; moves then shift the centre or resize a ring within limits, and each change rebuilds
 * the overlay. ACTION_UP fades the rings out over two seconds. setValuesOnCanvas has to supply the
 * mask and overlay view before the first draw, because onDraw builds the overlay every time.
 */
package com.alsalor.dslr.dslrblurcamera.blureffects;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class DrawerCircleView extends View {

    /**
     * big_radius is the outer dashed ring and radious the inner ring, both in px; their gap is the
     * feather width of the overlay.
     */
    int big_radius;
    Bitmap bitmap;
    Bitmap blrmaskBitmp;
    float br;
    Context context;
    /**
     * flag is true while the centre is held, and moveSmallCircle and moveBigCircle mark which ring
     * is being resized. At most one of the three is set.
     */
    boolean flag = false;
    ImageView overlay_image;
    Path path;
    public Paint paint, solidpaint, dashPaint;
    float preX = 0.0f;
    float preY = 0.0f;
    /**
     * ratio is the largest outer radius allowed: half the larger view side minus dpToPx(10). For
     * example, it is 960 - 30 = 930 for a 1080 x 1920 view with dpToPx(10) = 30.
     */
    int radious, ratio;
    float screenWidth;
    float touchX = 0.0f;
    float touchY = 0.0f;
    public ValueAnimator va;
    boolean moveSmallCircle = false;
    boolean moveBigCircle = false;

    public DrawerCircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        this.path = new Path();
        this.solidpaint = new Paint();
        this.solidpaint.setAntiAlias(true);
        this.solidpaint.setDither(true);
        this.solidpaint.setColor(Color.GREEN);
        this.solidpaint.setStyle(Paint.Style.FILL);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setColor(Color.GREEN);
        this.paint.setStyle(Paint.Style.STROKE);
        this.dashPaint = new Paint();
        this.dashPaint.setAntiAlias(true);
        this.dashPaint.setDither(true);
        this.dashPaint.setColor(Color.GREEN);
        this.dashPaint.setPathEffect(new DashPathEffect(new float[]{5.0f, 5.0f}, 1.0f));
        this.dashPaint.setStyle(Paint.Style.STROKE);
        int strokeWidth = PhotoBlurConstant.dpToPx(context, 3);
        this.paint.setStrokeWidth((float) strokeWidth);
        this.dashPaint.setStrokeWidth((float) strokeWidth);
        // getWidth and getHeight are still 0 in the constructor, so these start at 0 with a
        // negative ratio until onSizeChanged recomputes them.
        this.preX = (float) (getWidth() / 2);
        this.preY = (float) (getHeight() / 2);
        int width = getWidth() / 2;
        int height = getHeight() / 2;
        if (width > height) {
            this.ratio = width - PhotoBlurConstant.dpToPx(context, 10);
        } else {
            this.ratio = height - PhotoBlurConstant.dpToPx(context, 10);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        try {
            this.bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        } catch (Exception unused) {
        }
        // Each resize moves the centre back to the middle of the view and recomputes ratio.
        this.preX = (float) (getWidth() / 2);
        this.preY = (float) (getHeight() / 2);
        int width = getWidth() / 2;
        int height = getHeight() / 2;
        if (width > height) {
            this.ratio = width - PhotoBlurConstant.dpToPx(this.context, 10);
        } else {
            this.ratio = height - PhotoBlurConstant.dpToPx(this.context, 10);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The mask is rebuilt on every draw, including each fade frame, and is centred where the
        // circles are drawn: at the touch point while the center is held, else at preX/preY.
        if (this.flag && !this.moveSmallCircle && !this.moveBigCircle) {
            // A touch coordinate of exactly 0 counts as no touch yet, so the circles fall back to
            // preX/preY.
            if (this.touchX != 0.0f) {
                if (this.touchY != 0.0f) {
                    canvas.drawCircle(this.touchX, this.touchY, (float) PhotoBlurConstant.dpToPx(this.context, 10), this.solidpaint);
                    canvas.drawCircle(this.touchX, this.touchY, (float) this.radious, this.paint);
                    canvas.drawCircle(this.touchX, this.touchY, (float) this.big_radius, this.dashPaint);
                    loadBitmapForFocusEffectForSeek(this.touchX, this.touchY);
                    return;
                }
            }
            canvas.drawCircle(this.preX, this.preY, (float) PhotoBlurConstant.dpToPx(this.context, 10), this.solidpaint);
            canvas.drawCircle(this.preX, this.preY, (float) this.radious, this.paint);
            canvas.drawCircle(this.preX, this.preY, (float) this.big_radius, this.dashPaint);
            loadBitmapForFocusEffectForSeek(this.preX, this.preY);
            return;
        }
        // When nothing or a ring is held, everything is drawn at the stored centre.
        canvas.drawCircle(this.preX, this.preY, (float) PhotoBlurConstant.dpToPx(this.context, 10), this.solidpaint);
        canvas.drawCircle(this.preX, this.preY, (float) this.radious, this.paint);
        canvas.drawCircle(this.preX, this.preY, (float) this.big_radius, this.dashPaint);
        loadBitmapForFocusEffectForSeek(this.preX, this.preY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        // While the center is held, pre takes the previous event's touch; the circles and the
        // mask are drawn at the touch itself.
        if (!(this.touchX == 0.0f || this.touchY == 0.0f || !this.flag)) {
            this.preX = this.touchX;
            this.preY = this.touchY;
        }
        this.touchX = motionEvent.getX();
        this.touchY = motionEvent.getY();
        int action = motionEvent.getAction();
        // Any other action only updates the touch position.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_MOVE) {
                    this.paint.setAlpha(255);
                    this.dashPaint.setAlpha(255);
                    this.solidpaint.setAlpha(255);
                    // Distance is measured from preX/preY, the centre, which lags one event behind
                    // while the centre is held.
                    float dx = this.touchX - this.preX;
                    float dy = this.touchY - this.preY;
                    double distance = Math.sqrt((double) ((dx * dx) + (dy * dy)));
                    if (!this.moveSmallCircle) {
                        // Holding the centre rebuilds the overlay at the touch point; otherwise
                        // this branch resizes the outer ring.
                        if (!this.moveBigCircle && this.flag) {
                            loadBitmapForFocusEffectForSeek(this.touchX, this.touchY);
                            invalidate();
                        } else {
                            int radius = (int) distance;
                            // The outer radius must stay under ratio and more than 30 px past the
                            // inner one. With ratio 930 and an inner radius of 100, 131 to 929 is
                            // accepted and other moves are ignored.
                            if (this.ratio > radius && radius > this.radious + 30) {
                                this.big_radius = radius;
                                loadBitmapForFocusEffectForSeek(this.preX, this.preY);
                                invalidate();
                            }
                        }
                    } else if (((double) (this.big_radius - 30)) > distance) {
                        this.radious = (int) distance;
                        loadBitmapForFocusEffectForSeek(this.preX, this.preY);
                        invalidate();
                    }
                }
            } else {
                // Releasing ends whichever part was held and starts the two-second fade of all
                // three paints.
                if (this.flag) {
                    this.flag = false;
                }
                if (this.moveSmallCircle) {
                    this.moveSmallCircle = false;
                }
                if (this.moveBigCircle) {
                    this.moveBigCircle = false;
                }
                valueAnimaterCallNow();
            }
        } else {
            // A fade still running from the last release is stopped so it cannot lower the alpha
            // set below.
            if (this.va != null) {
                this.va.cancel();
            }
            this.paint.setAlpha(255);
            this.dashPaint.setAlpha(255);
            this.solidpaint.setAlpha(255);
            float dx = this.touchX - this.preX;
            float dy = this.touchY - this.preY;
            // The center is grabbed when the distance is under 25 + dpToPx(10): 55 px with
            // dpToPx(10) = 30, 35 px with 10.
            double distance = Math.sqrt((double) ((dx * dx) + (dy * dy)));
            // Decide whether the touch grabs the center, the inner circle or the outer circle
            if (distance >= ((double) (PhotoBlurConstant.dpToPx(this.context, 10) + 25))) {
                double innerMin = (double) (this.radious - PhotoBlurConstant.dpToPx(this.context, 10));
                int innerMax = this.radious + PhotoBlurConstant.dpToPx(this.context, 10);
                // With dpToPx(10) = 30, inner 100 and outer 130, the inner band is 70 to 130 and
                // the outer band 100 to 160. A touch at 140 takes the outer ring, while one at 110
                // falls in the inner band and takes the inner ring, as does any touch outside both
                // bands.
                if ((distance <= innerMin || distance >= ((double) innerMax)) && distance > ((double) (this.big_radius - PhotoBlurConstant.dpToPx(this.context, 10))) && distance < ((double) (this.big_radius + PhotoBlurConstant.dpToPx(this.context, 10)))) {
                    this.flag = false;
                    this.moveBigCircle = true;
                    this.moveSmallCircle = false;
                } else {
                    this.flag = false;
                    this.moveSmallCircle = true;
                    this.moveBigCircle = false;
                }
            } else {
                // Grabbing the centre jumps it straight to the touch point.
                this.preX = this.touchX;
                this.preY = this.touchY;
                this.flag = true;
                this.moveSmallCircle = false;
                this.moveBigCircle = false;
            }
        }
        return true;
    }


    /**
     * Sets the inner radius and an outer one 30 px larger, so the feather starts at 30 px. It also
     * stores the mask and overlay view that onDraw needs.
     */
    public void setValuesOnCanvas(int radius, Bitmap maskBitmap, ImageView overlayImage, float blurValue, float screenWidth) {
        this.radious = radius;
        this.big_radius = radius + 30;
        this.blrmaskBitmp = maskBitmap;
        this.overlay_image = overlayImage;
        this.screenWidth = screenWidth;
        invalidate();
    }

    /**
     * Swaps only the mask, keeping the current centre and radii, and redraws the overlay from it.
     */
    public void setValuesOnCanvas1(Bitmap maskBitmap) {
        this.blrmaskBitmp = maskBitmap;
        invalidate();
    }

    /**
     * Builds a bitmap the size of the mask and draws a filled circle of the outer radius, softened
     * by a blur of br px. It then writes the mask through SRC_OUT, so the mask survives where the
     * circle is absent and fades where the circle's blurred edge is partly opaque.
     */
    private Bitmap loadBitmapForFocusEffectForSeek(float centerX, float centerY) {
        this.br = (float) (this.big_radius - this.radious);
        Paint maskPaint = new Paint();
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setMaskFilter(new BlurMaskFilter(this.br, BlurMaskFilter.Blur.NORMAL));
        maskPaint.setAntiAlias(true);
        // The centre is in view coordinates and is drawn without scaling, so the overlay lines up
        // only when the mask has the view's size.
        Bitmap result = Bitmap.createBitmap(this.blrmaskBitmp.getWidth(), this.blrmaskBitmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Path circlePath = new Path();
        circlePath.addCircle(centerX, centerY, (float) this.big_radius, Path.Direction.CW);
        canvas.drawPath(circlePath, maskPaint);
        // Keep the blurred mask only outside the feathered focus circle
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        maskPaint.setMaskFilter(null);
        canvas.drawBitmap(this.blrmaskBitmp, 0.0f, 0.0f, maskPaint);
        // The built overlay goes only to overlay_image; the method returns the unchanged source
        // mask.
        this.overlay_image.setImageBitmap(result);
        return this.blrmaskBitmp;
    }

    void valueAnimaterCallNow() {
        // A new animator replaces va on each release. Cancelling it on ACTION_DOWN stops the fade
        // at the alpha it reached, which ACTION_DOWN then sets back to 255.
        this.va = ValueAnimator.ofInt(new int[]{255, 0});
        this.va.setDuration(2000);
        this.va.addUpdateListener(new AlphaUpdateListener());
        this.va.start();
        this.va.addListener(new EmptyAnimatorListener());
    }

    /**
     * Copies the animated value to all three paints and redraws; once it reaches 0, the rings stay
     * invisible until the next touch sets alpha back to 255.
     */
    class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            DrawerCircleView.this.paint.setAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
            DrawerCircleView.this.dashPaint.setAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
            DrawerCircleView.this.solidpaint.setAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
            DrawerCircleView.this.invalidate();
        }
    }

    class EmptyAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }

        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationEnd(Animator animator) {
        }
    }
}
