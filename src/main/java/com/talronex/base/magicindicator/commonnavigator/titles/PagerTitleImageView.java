/*
 * Puts a text title and a picture side by side, centred, and passes every selection and scroll
 * call to the text part only. Its content edges span from the text's left to the picture's right,
 * so indicators that wrap content cover both.
 */
package com.talronex.base.magicindicator.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talronex.base.magicindicator.commonnavigator.abs.IMeasurablePagerTitleView;

/** A text title with a picture after it; the text takes the selection. */
public class PagerTitleImageView extends LinearLayout implements IMeasurablePagerTitleView {

    private final SimplePagerTitleView tv;
    private final ImageView iv;

    public PagerTitleImageView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        tv = new SimplePagerTitleView(context);
        // Removes the text view's own 10 dp side padding so the text sits right next to the
        // picture.
        tv.setPadding(0, 0, 0, 0);
        iv = new ImageView(context);
        // The text takes the full height, so its content top and bottom are measured against the
        // whole row.
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(iv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public SimplePagerTitleView getTv() {
        return tv;
    }

    public ImageView getIv() {
        return iv;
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
        // The row's left in its parent plus the text view's offset inside the row.
        return getLeft() + tv.getLeft();
    }

    @Override
    public int getContentTop() {
        // tv.getContentTop is measured from the text view's own top, then shifted by this row's
        // top.
        return getTop() + tv.getContentTop();
    }

    @Override
    public int getContentRight() {
        // Only GONE drops the picture from the span; an INVISIBLE picture still widens the
        // content.
        return getLeft() + (iv.getVisibility() == GONE ? tv.getRight() : iv.getRight());
    }

    @Override
    public int getContentBottom() {
        return getTop() + tv.getContentBottom();
    }
}
