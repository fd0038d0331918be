/*
 * Paints a filled rounded box behind the selected title's content and slides it sideways as the
 * pager scrolls. Positions come in through onPositionDataProvide. onPageScrolled blends the
 * content edges of the current and next title, grows them by the paddings and stores the box in
 * rect for onDraw. Until positions arrive, scroll calls return early.
 */
package com.talronex.base.magicindicator.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.talronex.base.magicindicator.commonnavigator.abs.IPagerIndicator;
import com.talronex.base.magicindicator.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/** A filled rounded box behind the selected title's content, padded around it. */
public class WrapPagerIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private int verticalPadding;
    private int horizontalPadding;
    private float roundRadius;

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        // Clamped so both indices stay in range; past the last title both ends name the same
        // entry.
        PositionData a = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData b = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        // Horizontal edges move linearly: content lefts 40 and 140, padding 8 and offset 0.25 give
        // 40 - 8 + 25 = 57.
        rect.left = a.contentLeft - horizontalPadding + (b.contentLeft - a.contentLeft) * positionOffset;
        rect.right = a.contentRight + horizontalPadding + (b.contentRight - a.contentRight) * positionOffset;
        // Top and bottom come from the current title alone and are not blended, so the box's
        // height changes at once when position changes.
        rect.top = a.contentTop - verticalPadding;
        rect.bottom = a.contentBottom + verticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    /**
     * The colour lives only in the paint; until this is called it keeps the paint's default.
     */
    public void setFillColor(int color) {
        paint.setColor(color);
    }

    public int getFillColor() {
        return paint.getColor();
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int padding) {
        verticalPadding = padding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int padding) {
        horizontalPadding = padding;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }
}
