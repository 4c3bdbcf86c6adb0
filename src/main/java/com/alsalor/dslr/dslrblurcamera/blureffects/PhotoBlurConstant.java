package com.alsalor.dslr.dslrblurcamera.blureffects;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.widget.ImageView;

public class PhotoBlurConstant {

    /**
     * Density-independent pixels to whole screen pixels, rounded.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * A touch point on the view, taken through the inverse image matrix into the shown bitmap's
     * coordinates.
     */
    public static float[] toBitmapPoint(ImageView view, float[] viewPoint) {
        float[] bitmapPoint = viewPoint.clone();
        Matrix inverse = new Matrix();
        view.getImageMatrix().invert(inverse);
        inverse.mapPoints(bitmapPoint);
        return bitmapPoint;
    }

    /**
     * The string resource set in the given typeface, for dialog texts and buttons.
     */
    public static CharSequence getSpannableString(Context context, Typeface typeface, int stringRes) {
        SpannableString spannableString = new SpannableString(context.getString(stringRes));
        spannableString.setSpan(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint textPaint) {
                textPaint.setTypeface(typeface);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                textPaint.setTypeface(typeface);
            }
        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
