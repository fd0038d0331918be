/*
 * Unlike the library's WheelPicker, this stub ignores its XML attributes and always shows five
 * items. It has no curved, cyclic or curtain modes and no fling. It has no item-selected listener
 * either, so a drag changes the selection silently, whereas the library reports it to its
 * OnItemSelectedListener.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the WheelPicker library's picker (not served by Maven Central): a vertical wheel
 * of five text items, the selected one in the middle. Dragging moves the selection by whole items.
 */
public class WheelPicker extends View {
    private static final int VISIBLE_ITEMS = 5;
    private static final int ITEM_TEXT_COLOR = Color.GRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int selected;
    private int selectedItemTextColor = Color.BLACK;
    private float downY;
    private int downSelected;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        if (selected >= this.data.size()) selected = Math.max(0, this.data.size() - 1);
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    /** Moves the wheel to position without telling the listener, as a programmatic selection. */
    public void setSelectedItemPosition(int position) {
        if (data.isEmpty()) return;
        selected = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float ih = itemHeight();
        int half = VISIBLE_ITEMS / 2;
        for (int i = selected - half; i <= selected + half; i++) {
            if (i < 0 || i >= data.size()) continue;
            int d = Math.abs(i - selected);
            paint.setColor(d == 0 ? selectedItemTextColor : ITEM_TEXT_COLOR);
            float y = cy + (i - selected) * ih - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downSelected = selected;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (data.isEmpty()) return true;
                int moved = Math.round((downY - event.getY()) / itemHeight());
                int target = Math.max(0, Math.min(downSelected + moved, data.size() - 1));
                if (target != selected) {
                    selected = target;
                    invalidate();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
