/*
 * A single-line, centred text title that restyles itself on selection. onSelected and onDeselected
 * set the colour, fake bold and, when the size is above zero, the text size in sp, all from fields
 * the setters fill. The content edges report where the text itself lies, for indicators and badges
 * that wrap the text. Left and right come from the widest line centred in the view, and top and
 * bottom from the font's height centred vertically.
 */
package com.talronex.base.magicindicator.commonnavigator.titles;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.talronex.base.magicindicator.DensityUtil;
import com.talronex.base.magicindicator.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A text title: takes the selected colour, weight and size when selected and the normal ones
 * otherwise. Sizes are in sp; a size of 0 leaves the text size as it is.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    /**
     * Both colours start at 0, which is fully transparent, until they are set.
     */
    private int normalColor;
    private int selectedColor;
    private boolean selectBold;
    private boolean unSelectedBold;
    private float normalTextSize;
    private float selectTextSize;
    /**
     * In dp. The constructor applies them once, so after setLeftPadding or setRightPadding, call
     * applyPadding for the change to show.
     */
    private int leftPadding = 10;
    private int rightPadding = 10;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
        applyPadding();
    }

    /** Pads the title by leftPadding and rightPadding, in dp. */
    public void applyPadding() {
        // Vertical padding is always set to zero here.
        setPadding(DensityUtil.dpToPx(getContext(), leftPadding), 0, DensityUtil.dpToPx(getContext(), rightPadding), 0);
    }

    /** Shows the drawable resource in place of text. */
    public void setDrawable(int resId) {
        Drawable d = AppCompatResources.getDrawable(getContext(), resId);
        // Clearing the text makes the content width 0, so the content left and right both fall on
        // the view's centre.
        setText("");
        // The drawable goes on the left side at its own size, and any top, right or bottom
        // drawables are cleared.
        setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        // Fake bold is set on the paint itself; the invalidate below redraws the view even when
        // the colour and size stay the same.
        getPaint().setFakeBoldText(selectBold);
        // A size of zero or less leaves the current size, so a title can change colour and weight
        // without resizing.
        if (selectTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, selectTextSize);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        getPaint().setFakeBoldText(unSelectedBold);
        if (normalTextSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
        invalidate();
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    private int widestLineWidth() {
        String text = getText().toString();
        String widest = "";
        // Picks the line with the most characters, the first one on ties, and measures only that
        // line; empty text gives width 0.
        for (String line : text.split("\n")) if (line.length() > widest.length()) widest = line;
        Rect bound = new Rect();
        getPaint().getTextBounds(widest, 0, widest.length(), bound);
        return bound.width();
    }

    @Override
    public int getContentLeft() {
        // Centre of the view minus half the text width: left 200, width 120 and text 60 give 200 +
        // 60 - 30 = 230, and a right edge of 290.
        return getLeft() + getWidth() / 2 - widestLineWidth() / 2;
    }

    @Override
    public int getContentRight() {
        return getLeft() + getWidth() / 2 + widestLineWidth() / 2;
    }

    @Override
    public int getContentTop() {
        // Unlike left and right, top and bottom are measured from the view's own top, without
        // getTop: height 48 with font height 20 gives 14 and 34.
        Paint.FontMetrics m = getPaint().getFontMetrics();
        return (int) (getHeight() / 2f - (m.bottom - m.top) / 2);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics m = getPaint().getFontMetrics();
        return (int) (getHeight() / 2f + (m.bottom - m.top) / 2);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public boolean isSelectBold() {
        return selectBold;
    }

    public void setSelectBold(boolean selectBold) {
        this.selectBold = selectBold;
    }

    public boolean isUnSelectedBold() {
        return unSelectedBold;
    }

    public void setUnSelectedBold(boolean unSelectedBold) {
        this.unSelectedBold = unSelectedBold;
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public float getSelectTextSize() {
        return selectTextSize;
    }

    public void setSelectTextSize(float selectTextSize) {
        this.selectTextSize = selectTextSize;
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
