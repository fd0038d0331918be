/*
 * Shows a text title followed by a count in a plain TextView. Selection and scroll calls go to the
 * text part only, so the count keeps whatever colour setNumberTextColor gave it. Content edges run
 * from the text's left to the count's right, unless the count is GONE.
 */
package com.talronex.base.magicindicator.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talronex.base.magicindicator.commonnavigator.abs.IMeasurablePagerTitleView;

/** A text title with a count after it; the text takes the selection, the count keeps its colour. */
public class PagerTitleNumberView extends LinearLayout implements IMeasurablePagerTitleView {

    private final SimplePagerTitleView tv;
    private final TextView numberTv;

    public PagerTitleNumberView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tv = new SimplePagerTitleView(context);
        // Removes the text view's own side padding so the count follows the text closely.
        tv.setPadding(0, 0, 0, 0);
        numberTv = new TextView(context);
        // A two dp gap before the count, truncated to whole pixels: density 2.5 gives 5 px.
        int gap = (int) (2 * context.getResources().getDisplayMetrics().density);
        numberTv.setPadding(gap, 0, 0, 0);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(numberTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SimplePagerTitleView getTv() {
        return tv;
    }

    public TextView getNumberTv() {
        return numberTv;
    }

    public int getNumberTextColor() {
        return numberTv.getCurrentTextColor();
    }

    /**
     * The selection callbacks never touch this colour.
     */
    public void setNumberTextColor(int color) {
        numberTv.setTextColor(color);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        tv.onSelected(index, totalCount);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        tv.onDeselected(index, totalCount);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        tv.onLeave(index, totalCount, leavePercent, leftToRight);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        tv.onEnter(index, totalCount, enterPercent, leftToRight);
    }

    @Override
    public int getContentLeft() {
        // The row's left in its parent plus the text view's left inside the row.
        return getLeft() + tv.getLeft();
    }

    @Override
    public int getContentTop() {
        // The text view reports its content top from its own top; this adds the row's top.
        return getTop() + tv.getContentTop();
    }

    @Override
    public int getContentRight() {
        // An INVISIBLE count still extends the content; only GONE falls back to the text's right
        // edge.
        return getLeft() + (numberTv.getVisibility() == GONE ? tv.getRight() : numberTv.getRight());
    }

    @Override
    public int getContentBottom() {
        return getTop() + tv.getContentBottom();
    }
}
