/*
 * Shows a chart point's value as a floating label. refreshContent writes the selected entry's y
 * value into the label before the base class update, and getOffsetForDrawingAtPoint centers the
 * marker just above the touched point.
 */
package com.talronex.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.talronex.R;

import common.util.ScreenUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PriceMarkView extends MarkerView {

    @Nullable
    private TextView moneyText = findViewById(R.id.moneyTv);

    public PriceMarkView(@NotNull Context context) {
        super(context, R.layout.view_marker);
    }

    @Override
    public void refreshContent(@Nullable Entry entry, @Nullable Highlight highlight) {
        if (moneyText != null) {
            // A null entry yields the text "null", and a y of 12.5 shows "12.5".
            moneyText.setText(String.valueOf(entry == null ? null : entry.getY()));
        }
        super.refreshContent(entry, highlight);
    }

    @Nullable
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        float width = getWidth();
        // Place the marker horizontally centered, just above the touched point
        offset.y = -getHeight() - ScreenUtil.Companion.getInstance$default(ScreenUtil.Companion, null, 1, null).dp2px(5);
        // A 200-pixel-wide marker gets x = -100, which puts its middle on the touched point.
        offset.x = -width / 2;
        return offset;
    }
}
