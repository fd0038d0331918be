/*
 * Builds a row of pager titles over an indicator layer from a MagicIndicatorAdapter and keeps both
 * in step with the pager. refresh rebuilds the views; it runs on attach, on notifyDataSetChanged,
 * and on a new adapter or an adapter data change while attached. onLayout then records each
 * title's bounds, hands them to the indicator and may select a page again. The forwarded pager
 * calls use those bounds to move the indicator, tell titles they are entering, leaving, selected
 * or deselected, and scroll the row. Options read only by refresh, such as adjustMode and the
 * paddings, apply at the next refresh.
 */
package com.talronex.base.magicindicator.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.talronex.base.magicindicator.abs.IPagerNavigator;
import com.talronex.base.magicindicator.commonnavigator.abs.IMeasurablePagerTitleView;
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator;
import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView;
import com.talronex.base.magicindicator.commonnavigator.abs.MagicIndicatorAdapter;
import com.talronex.base.magicindicator.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles from a MagicIndicatorAdapter with an indicator layer under them. In adjust
 * mode the titles share the width by weight; otherwise the row scrolls and keeps the selected
 * title in view.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private IPagerIndicator indicator;
    private MagicIndicatorAdapter adapter;
    /**
     * Bounds of each title child as of the last layout, in child order; empty until onLayout runs,
     * and read by index when scrolling the row.
     */
    private final List<PositionData> positions = new ArrayList<>();
    /**
     * Index of the selected title, -1 for none; onPageSelected ignores a call with this index, so
     * resetting it to -1 lets the next selection through.
     */
    private int selected = -1;
    /**
     * The adapter's count at the last refresh; a title that is not a View is skipped, so the
     * container can hold fewer children than this.
     */
    private int total;
    /**
     * Set between attach to and detach from a MagicIndicator; adapter changes rebuild the views
     * only while it is set.
     */
    private boolean attached;

    private boolean adjustMode;
    /**
     * When false, titles get no enter or leave calls and the row does not follow a drag; selection
     * then also sets the indicator at offset 0.
     */
    private boolean followTouch = true;
    private boolean enablePivotScroll;
    private boolean smoothScroll = true;
    /**
     * When true, every layout selects again; when false, only a layout with nothing selected does.
     */
    private boolean reselectWhenLayout = true;
    /**
     * Fraction of the scroll view's width where a title's center is placed; 0.5 is the middle.
     */
    private float scrollPivotX = 0.5f;
    private int leftPadding;
    private int rightPadding;

    /**
     * Rebuilds on the adapter's change notice, but only while attached; setAdapter moves it from
     * adapter to adapter.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (attached) refresh();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public MagicIndicatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MagicIndicatorAdapter adapter) {
        // The same adapter again keeps its registration and views; a new one gets the observer
        // taken from the old one.
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        if (attached) refresh();
    }

    /** Builds the titles and the indicator again from the adapter. */
    public void refresh() {
        removeAllViews();
        positions.clear();
        // The old titles are gone, so the selection is cleared and the next layout selects again.
        selected = -1;
        View root;
        titleContainer = new LinearLayout(getContext());
        titleContainer.setPadding(leftPadding, 0, rightPadding, 0);
        indicatorContainer = new FrameLayout(getContext());
        // The indicator layer is added first, so the titles are drawn over it.
        FrameLayout layers = new FrameLayout(getContext());
        layers.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // In adjust mode the titles fill the width to share it by weight; otherwise the row wraps
        // them and may grow wider than the view.
        layers.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            root = layers;
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(layers, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            root = scrollView;
        }
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        total = adapter == null ? 0 : adapter.getCount();
        indicator = null;
        if (adapter == null) return;
        for (int i = 0; i < total; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            // From a skipped title on, child index and adapter index differ.
            if (!(title instanceof View)) continue;
            // In adjust mode each title gets its weight's share of the width inside the padding:
            // weights 1 and 2 give one third and two thirds.
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            configTitleLayoutParams(i, lp);
            titleContainer.addView((View) title, lp);
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        requestLayout();
    }

    /** A hook for subclasses to set margins of the title at index before it is added. */
    protected void configTitleLayoutParams(int index, LinearLayout.LayoutParams params) {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null || titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            // A measurable title reports its own content box; any other title uses its full bounds
            // as content.
            if (v instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
                data.contentLeft = m.getContentLeft();
                data.contentTop = m.getContentTop();
                data.contentRight = m.getContentRight();
                data.contentBottom = m.getContentBottom();
            } else {
                data.contentLeft = data.left;
                data.contentTop = data.top;
                data.contentRight = data.right;
                data.contentBottom = data.bottom;
            }
            positions.add(data);
        }
        if (indicator != null) indicator.onPositionDataProvide(positions);
        if (reselectWhenLayout || selected < 0) {
            // The kept selection, or else the adapter's current index, clamped to 0..total-1: with
            // 3 titles and current index 5 the page is 2.
            int current = Math.max(0, Math.min(selected >= 0 ? selected : adapter.getCurrentIndex(), total - 1));
            if (total > 0) {
                // Clearing selected lets onPageSelected run even for the same index, so titles and
                // scroll use the new bounds.
                selected = -1;
                onPageSelected(current);
                // The zero-offset call sets the indicator on the page; with offset 0 no title gets
                // enter or leave calls.
                onPageScrolled(current, 0f, 0);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (titleContainer == null) return;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // The indicator follows every offset; titles and scroll only follow a drag in progress
        // with followTouch on.
        if (!followTouch || positionOffset == 0f) return;
        IPagerTitleView leaving = getPagerTitleView(position);
        // On the last page there is no next title, so only the leaving call is made.
        IPagerTitleView entering = getPagerTitleView(position + 1);
        if (leaving != null) leaving.onLeave(position, total, positionOffset, true);
        if (entering != null) entering.onEnter(position + 1, total, positionOffset, true);
        // The scroll target moves from the leaving title's pivot spot toward the entering one's in
        // step with the offset: width 400, pivot 0.5, centers 300 and 500 and offset 0.25 give 100
        // + 200 × 0.25 = 150.
        if (scrollView != null && position + 1 < positions.size() && !positions.isEmpty()) {
            PositionData a = positions.get(position), b = positions.get(position + 1);
            float from = a.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            float to = b.horizontalCenter() - scrollView.getWidth() * scrollPivotX;
            scrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Repeating the current selection, or calling before refresh, does nothing.
        if (titleContainer == null || position == selected) return;
        selected = position;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) continue;
            if (i == position) title.onSelected(i, total);
            else title.onDeselected(i, total);
        }
        if (indicator != null) {
            indicator.onPageSelected(position);
            // With followTouch off, selection also sets the indicator at the page with offset 0.
            if (!followTouch) indicator.onPageScrolled(position, 0f, 0);
        }
        scrollToTitle(position);
    }

    private void scrollToTitle(int position) {
        // Adjust mode has no scroll view, and a title not yet laid out has no bounds, so nothing
        // scrolls.
        if (scrollView == null || position < 0 || position >= positions.size()) return;
        PositionData data = positions.get(position);
        // Pivot scroll puts the center at the pivot; otherwise the row moves the least that shows
        // the title: scrollX 0, width 400 and a title at 350..450 give x 50.
        int x = enablePivotScroll
                ? (int) (data.horizontalCenter() - scrollView.getWidth() * scrollPivotX)
                : scrollView.getScrollX() > data.left ? data.left
                : scrollView.getScrollX() + scrollView.getWidth() < data.right ? data.right - scrollView.getWidth()
                : scrollView.getScrollX();
        if (smoothScroll) scrollView.smoothScrollTo(x, 0);
        else scrollView.scrollTo(x, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    @Override
    public void onAttachToMagicIndicator() {
        attached = true;
        refresh();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        // Only stops rebuilds on adapter changes; the views and the observer registration stay.
        attached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        refresh();
    }

    public IPagerTitleView getPagerTitleView(int index) {
        if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) return null;
        View v = titleContainer.getChildAt(index);
        return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }

    public ViewGroup getTitleContainer() {
        return titleContainer;
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public boolean isEnablePivotScroll() {
        return enablePivotScroll;
    }

    public void setEnablePivotScroll(boolean enablePivotScroll) {
        this.enablePivotScroll = enablePivotScroll;
    }

    public boolean isSmoothScroll() {
        return smoothScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public float getScrollPivotX() {
        return scrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public boolean isReselectWhenLayout() {
        return reselectWhenLayout;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        this.reselectWhenLayout = reselectWhenLayout;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }
}
