// Replacement for MagicIndicator's LinePagerIndicator: a rounded line at the bottom that moves from title to title
// as the pager scrolls, its two ends eased by the start and end interpolators.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * Unlike MagicIndicator, whose constructor gives the line a default height and width of a few dp,
 * this stub leaves both at zero, so no line shows until setLineHeight is called.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line is mLineWidth wide, centred under the title; otherwise it spans the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private List<Integer> mColors;
    private List<Rect> mPositions;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titlePositions) {
        mPositions = titlePositions;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (mPositions == null || mPositions.isEmpty()) return;
        Rect current = mPositions.get(Math.min(position, mPositions.size() - 1));
        Rect next = mPositions.get(Math.min(position + 1, mPositions.size() - 1));
        float currentLeft = mMode == MODE_EXACTLY ? current.exactCenterX() - mLineWidth / 2 : current.left;
        float currentRight = mMode == MODE_EXACTLY ? current.exactCenterX() + mLineWidth / 2 : current.right;
        float nextLeft = mMode == MODE_EXACTLY ? next.exactCenterX() - mLineWidth / 2 : next.left;
        float nextRight = mMode == MODE_EXACTLY ? next.exactCenterX() + mLineWidth / 2 : next.right;
        mLineRect.left = currentLeft + (nextLeft - currentLeft) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = currentRight + (nextRight - currentRight) * mEndInterpolator.getInterpolation(positionOffset);
        mLineRect.top = getHeight() - mLineHeight;
        mLineRect.bottom = getHeight();
        // The library blends the current page's colour toward the next page's by positionOffset;
        // this stub switches straight to the colour for position with no blend.
        if (mColors != null && !mColors.isEmpty()) mPaint.setColor(mColors.get(position % mColors.size()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}
