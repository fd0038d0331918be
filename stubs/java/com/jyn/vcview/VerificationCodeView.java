/*
 * Layout attributes reach only FrameLayout here, so the box count stays 6 and the boxes keep fixed
 * looks until setCount is called, unlike VerificationCodeView, which reads its box count and
 * styling from XML attributes.
 */
package com.jyn.vcview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A stand-in for the VerificationCodeView library (not served by Maven Central): a row of code
 * boxes fed by one hidden input; the listener hears each change and the completed code.
 */
public class VerificationCodeView extends FrameLayout {

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    private final EditText input;
    private final LinearLayout boxes;
    private int count = 6;
    private OnCodeFinishListener listener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxes = new LinearLayout(context);
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        input.setTextColor(Color.TRANSPARENT);
        input.setBackground(null);
        input.setCursorVisible(false);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onCodeChanged(s.toString());
            }
        });
        setCount(count);
    }

    public void setCount(int count) {
        this.count = count;
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
        boxes.removeAllViews();
        for (int i = 0; i < count; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(0xFF151515);
            // Each box is drawn as a framed cell, so the empty boxes show where the code goes.
            int dp = Math.round(getResources().getDisplayMetrics().density);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(dp, 0xFF9E9E9E);
            frame.setCornerRadius(4 * dp);
            box.setBackground(frame);
            box.setPadding(0, 8 * dp, 0, 8 * dp);
            LinearLayout.LayoutParams cell = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            cell.setMargins(4 * dp, 0, 4 * dp, 0);
            boxes.addView(box, cell);
        }
        onCodeChanged(input.getText().toString());
    }

    private void onCodeChanged(String code) {
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        if (listener == null) return;
        listener.onTextChange(this, code);
        if (code.length() == count) listener.onComplete(this, code);
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.listener = listener;
    }

    public String getContent() {
        return input.getText().toString();
    }

    public void setEmpty() {
        input.setText("");
    }

    public EditText getEditText() {
        return input;
    }
}
