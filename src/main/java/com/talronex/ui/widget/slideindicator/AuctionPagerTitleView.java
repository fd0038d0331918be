/*
 * Single-line, centered tab title that restyles itself when selected and reports its text bounds
 * to callers of IMeasurablePagerTitleView. onSelected and onDeselected swap the color, the
 * fake-bold flag and, when scale is positive, the view scale. The getContent methods measure the
 * text and centre it inside the view's own position. setDrawable can replace the text with a
 * one-character image span.
 */
package com.talronex.ui.widget.slideindicator;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.talronex.base.magicindicator.DensityUtil;

import com.talronex.base.magicindicator.commonnavigator.abs.IMeasurablePagerTitleView;

public class AuctionPagerTitleView extends AppCompatTextView implements IMeasurablePagerTitleView {

    public int normalColor;
    public int selectedColor;

    private Context context;

    /**
     * Divisor for scale in onSelected; it is read only when scale is above 0.
     */
    public float maxScale;

    /**
     * Zero or below disables all scaling in onSelected and onDeselected.
     */
    public float scale = 0;

    /**
     * -1 means no image; setDrawable then leaves the text unchanged.
     */
    public int drawableRes = -1;

    public boolean selectedBold = true, normalBold = false;
    /**
     * These are in dp and take effect only when updatePadding is called.
     */
    public int leftPadding = 5, rightPadding = 5;

    public AuctionPagerTitleView(Context context) {
        super(context, null);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        // Sets a 5 dp default on both sides, matching leftPadding and rightPadding.
        int padding = DensityUtil.dpToPx(context, 5.0);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        if (scale > 0) {
            // For example, scale 16 and maxScale 20 give 0.8, so the selected title shrinks to 80
            // percent.
            float newScale = scale / maxScale;
            setScaleX(newScale);
            setScaleY(newScale);
        }
        getPaint().setFakeBoldText(selectedBold);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        if (scale > 0) {
            // Resets to full size, undoing the factor set in onSelected.
            setScaleX(1);
            setScaleY(1);
        }
        getPaint().setFakeBoldText(normalBold);
        invalidate();
    }

    public void updatePadding(){
        setPadding(DensityUtil.dpToPx(context, leftPadding), 0, DensityUtil.dpToPx(context, rightPadding), 0);
    }

    @Override
    public int getContentBottom() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float fontHeight = metrics.bottom - metrics.top;
        // Font height is bottom minus top, centred vertically. For example, height 40 and font
        // height 20 give 30, and getContentTop gives 10.
        return (int) (getHeight() / 2 + fontHeight / 2);
    }

    @Override
    public int getContentLeft() {
        Rect bound = new Rect();
        String text = getText().toString();
        // For multi-line text, measure the longest line
        if (text.contains("\n")) {
            // Picks the line with the most characters, keeping the first one when lengths tie.
            text = "";
            for (String t : getText().toString().split("\\n")) {
                text = t.length() > text.length() ? t : text;
            }
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        // For example, left 100, width 80 and text width 50 give 115. getContentRight gives 165
        // for the same values.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bound = new Rect();
        String text = getText().toString();
        // For multi-line text, measure the longest line
        if (text.contains("\n")) {
            text = "";
            for (String t : getText().toString().split("\\n")) {
                text = t.length() > text.length() ? t : text;
            }
        }
        getPaint().getTextBounds(text, 0, text.length(), bound);
        int contentWidth = bound.width();
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float fontHeight = metrics.bottom - metrics.top;
        return (int) (getHeight() / 2 - fontHeight / 2);
    }

    public int getDrawable() {
        return drawableRes;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        if (drawableRes != -1) {
            // A single space carries the span, so the image takes the place of any existing text.
            SpannableString spannableString = new SpannableString(" ");
            DrawableResSpan span = new DrawableResSpan(context, this.drawableRes);
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(spannableString);
        }
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }
}
