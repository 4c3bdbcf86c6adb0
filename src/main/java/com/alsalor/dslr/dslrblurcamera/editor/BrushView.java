package com.alsalor.dslr.dslrblurcamera.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the brush circle over the photo: centred on the touch point, moved up by offset so the
 * finger does not hide it.
 */
public class BrushView extends View {

    public float brushX, brushY, radius, offset;
    Paint paint;

    public BrushView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.WHITE);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(3.0f);
    }

    public void moveTo(float touchX, float touchY) {
        this.brushX = touchX;
        this.brushY = touchY - offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(brushX, brushY, radius, paint);
    }
}
