/*
 * Shows a picture as a title and marks selection only by opacity: full when selected, half when
 * not.
 */
package com.talronex.base.magicindicator.commonnavigator.titles;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.talronex.base.magicindicator.commonnavigator.abs.IPagerTitleView;

/** A picture title: full opacity when selected, faded otherwise. */
public class DrawableTitleView extends AppCompatImageView implements IPagerTitleView {

    public DrawableTitleView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_INSIDE);
        // Six dp of padding on every side, truncated to whole pixels: density 2.75 gives 16.5, so
        // 16.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setAlpha(1f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setAlpha(0.5f);
    }

    /**
     * Scroll progress is ignored here and in onEnter; only selection changes the look.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
