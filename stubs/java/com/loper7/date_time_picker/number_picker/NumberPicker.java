/*
 * Wraps a platform NumberPicker filling its width and forwards each setter and getter to it,
 * adapting formatter and listener so the change listener receives this wrapper, not the inner
 * wheel.
 */
package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A stand-in for the DateTimePicker library's number wheel (not served by Maven Central): a
 * platform NumberPicker inside, with the library's own Formatter and change listener types.
 */
public class NumberPicker extends FrameLayout {

    public interface Formatter {
        String format(int value);
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    private final android.widget.NumberPicker wheel;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        wheel = new android.widget.NumberPicker(context);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFormatter(Formatter formatter) {
        wheel.setFormatter(formatter == null ? null : formatter::format);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        wheel.setOnValueChangedListener(listener == null ? null
                : (p, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public void setMinValue(int value) {
        wheel.setMinValue(value);
    }

    public void setMaxValue(int value) {
        wheel.setMaxValue(value);
    }

    public int getMaxValue() {
        return wheel.getMaxValue();
    }

    public int getValue() {
        return wheel.getValue();
    }

    public void setValue(int value) {
        wheel.setValue(value);
    }
}
