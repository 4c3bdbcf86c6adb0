// Replacement for MagicIndicator's CommonNavigator: a horizontally scrolling row of the adapter's titles with the
// adapter's indicator drawn over it, following the pager and keeping the current title at the scroll pivot.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {
    private final HorizontalScrollView mScrollView;
    private final FrameLayout mContent;
    private final LinearLayout mTitleContainer;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private IPagerIndicator mIndicator;
    private float mScrollPivotX = 0.5f;
    private int mCurrentIndex;

    public CommonNavigator(Context context) {
        super(context);
        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mContent = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mContent.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(mContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mTitleContainer.removeAllViews();
        mTitles.clear();
        if (mIndicator != null) mContent.removeView((View) mIndicator);
        for (int i = 0; i < adapter.getCount(); i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            mTitles.add(title);
            mTitleContainer.addView((View) title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = adapter.getIndicator(getContext());
        if (mIndicator != null) {
            mContent.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mIndicator != null) {
            List<Rect> positions = new ArrayList<>();
            for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
                View title = mTitleContainer.getChildAt(i);
                positions.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
            }
            mIndicator.onPositionDataProvide(positions);
        }
        onPageScrolled(mCurrentIndex, 0);
    }

    public void onPageScrolled(int position, float positionOffset) {
        if (position >= mTitles.size()) return;
        int next = Math.min(position + 1, mTitles.size() - 1);
        if (positionOffset > 0) {
            mTitles.get(position).onLeave(position, mTitles.size(), positionOffset);
            mTitles.get(next).onEnter(next, mTitles.size(), positionOffset);
        }
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset);
        // Keeps the title under the pager's position at mScrollPivotX of the bar's width.
        View current = mTitleContainer.getChildAt(position);
        View following = mTitleContainer.getChildAt(next);
        float center = (current.getLeft() + current.getRight()) / 2f;
        center += ((following.getLeft() + following.getRight()) / 2f - center) * positionOffset;
        // The bar jumps straight to the pivot on every call, including a selection, while the
        // library scrolls smoothly to a newly selected title by default.
        mScrollView.scrollTo((int) (center - getWidth() * mScrollPivotX), 0);
    }

    public void onPageSelected(int position) {
        if (position >= mTitles.size()) return;
        mCurrentIndex = position;
        for (int i = 0; i < mTitles.size(); i++) {
            if (i == position) mTitles.get(i).onSelected(i, mTitles.size());
            else mTitles.get(i).onDeselected(i, mTitles.size());
        }
        onPageScrolled(position, 0);
    }
}
