package com.alsalor.dslr.dslrblurcamera.tilt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Guide over the preview: shades what the blur covers and leaves the sharp band clear. The band
 * follows camView's center (-1 bottom to 1 top) and range (half the band, in the same units), in
 * the frame the picture is drawn to.
 */
public class OverlayView extends View {
    final Paint paint = new Paint();

    public OverlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.paint.setColor(0x80000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CameraView camView = ((TiltActivity) this.getContext()).camView;
        // drawFrameY and drawFrameHeight are the letterboxed frame's offset and height.
        int top = camView.drawFrameHeight > 0 ? camView.drawFrameY : 0;
        int height = camView.drawFrameHeight > 0 ? camView.drawFrameHeight : this.getHeight();
        float center = top + (1f - camView.sbCenterProgress) * 0.5f * height;
        float range = camView.sbRangeProgress * 0.5f * height;
        canvas.drawRect(0, top, this.getWidth(), center - range, this.paint);
        canvas.drawRect(0, center + range, this.getWidth(), top + height, this.paint);
    }
}
