package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the LabelsView library (not served by Maven Central): lays its labels out as
 * TextViews in wrapping rows, and keeps a selection by the select type.
 */
public class LabelsView extends ViewGroup {

    public enum SelectType {
        NONE(1), SINGLE(2), SINGLE_IRREVOCABLY(3), MULTI(4);

        final int value;

        SelectType(int value) {
            this.value = value;
        }

        public static SelectType get(int value) {
            for (SelectType t : values()) if (t.value == value) return t;
            return NONE;
        }
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    private final List<Object> labels = new ArrayList<>();
    private final List<Integer> selects = new ArrayList<>();
    private SelectType selectType = SelectType.NONE;
    private int maxSelect;
    private int maxLines;
    private int space;
    private OnLabelClickListener clickListener;
    private OnLabelSelectChangeListener selectListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        // The attribute set goes only to the ViewGroup. The library's LabelsView reads its select
        // type, max select, max lines, label text style and margins from XML attributes. This stub
        // instead starts with no selection type, no limits, 13sp labels and a single 8dp gap for
        // both words and lines, whatever the layout sets.
        super(context, attrs);
        space = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setLabels(List<?> data) {
        removeAllViews();
        labels.clear();
        selects.clear();
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            labels.add(item);
            TextView tv = new TextView(getContext());
            tv.setText(String.valueOf(item));
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int pad = space;
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            final int position = i;
            tv.setOnClickListener(v -> onLabelClicked((TextView) v, position));
            addView(tv);
        }
    }

    public <T> List<T> getLabels() {
        @SuppressWarnings("unchecked") List<T> out = (List<T>) new ArrayList<>(labels);
        return out;
    }

    private void onLabelClicked(TextView label, int position) {
        if (clickListener != null) clickListener.onLabelClick(label, labels.get(position), position);
        boolean selected = selects.contains(position);
        switch (selectType) {
            case NONE:
                return;
            case SINGLE:
                if (selected) {
                    setSelected(position, false);
                } else {
                    clearAllSelect();
                    setSelected(position, true);
                }
                break;
            case SINGLE_IRREVOCABLY:
                if (!selected) {
                    clearAllSelect();
                    setSelected(position, true);
                }
                break;
            case MULTI:
                if (selected) {
                    setSelected(position, false);
                } else if (maxSelect <= 0 || selects.size() < maxSelect) {
                    setSelected(position, true);
                }
                break;
        }
    }

    private void setSelected(int position, boolean select) {
        TextView label = (TextView) getChildAt(position);
        if (select) {
            if (!selects.contains(position)) selects.add(position);
        } else {
            selects.remove(Integer.valueOf(position));
        }
        label.setSelected(select);
        if (selectListener != null) selectListener.onLabelSelectChange(label, labels.get(position), select, position);
    }

    public void setSelectType(SelectType type) {
        selectType = type == null ? SelectType.NONE : type;
        clearAllSelect();
    }

    public SelectType getSelectType() {
        return selectType;
    }

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public int getMaxSelect() {
        return maxSelect;
    }

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    public void setSelects(List<Integer> positions) {
        if (positions == null) return;
        for (Integer p : positions) {
            if (p == null || p < 0 || p >= labels.size()) continue;
            if (selectType == SelectType.SINGLE || selectType == SelectType.SINGLE_IRREVOCABLY) clearAllSelect();
            if (selectType != SelectType.NONE) setSelected(p, true);
        }
    }

    /** The selected positions, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(selects);
    }

    public <T> List<T> getSelectLabelDatas() {
        List<T> out = new ArrayList<>();
        for (Integer p : selects) {
            @SuppressWarnings("unchecked") T t = (T) labels.get(p);
            out.add(t);
        }
        return out;
    }

    public void clearAllSelect() {
        for (Integer p : new ArrayList<>(selects)) setSelected(p, false);
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        clickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        selectListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, lineHeight = 0, height = 0, lines = 1, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                if (maxLines > 0 && lines >= maxLines) break;
                height += lineHeight + space;
                x = 0;
                lineHeight = 0;
                lines++;
            }
            x += w + space;
            widest = Math.max(widest, x - space);
            lineHeight = Math.max(lineHeight, h);
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxX = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0, lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxX) {
                lines++;
                x = getPaddingLeft();
                y += lineHeight + space;
                lineHeight = 0;
            }
            if (maxLines > 0 && lines > maxLines) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w + space;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
