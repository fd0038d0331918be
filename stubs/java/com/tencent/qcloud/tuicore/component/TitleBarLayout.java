package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A stand-in for TUIKit's TitleBarLayout (TUIKit is not served by Maven Central): a title bar with
 * a back text on the left, a centred title and an action text on the right.
 */
public class TitleBarLayout extends FrameLayout {
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        super(context);
        int height = (int) (getResources().getDisplayMetrics().density * 48);
        setMinimumHeight(height);
        setBackgroundColor(Color.WHITE);
        leftTitle = text(Gravity.START | Gravity.CENTER_VERTICAL, 15);
        middleTitle = text(Gravity.CENTER, 17);
        rightTitle = text(Gravity.END | Gravity.CENTER_VERTICAL, 15);
        leftTitle.setText("\u2039");
        rightTitle.setText("\u22EF");
        leftTitle.setVisibility(GONE);
        rightTitle.setVisibility(GONE);
    }

    private TextView text(int gravity, int sp) {
        TextView view = new TextView(getContext());
        view.setTextColor(Color.parseColor("#151515"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) (getResources().getDisplayMetrics().density * 16);
        view.setPadding(pad, 0, pad, 0);
        view.setGravity(Gravity.CENTER_VERTICAL);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public void setTitle(CharSequence title) {
        middleTitle.setText(title);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftTitle.setVisibility(VISIBLE);
        leftTitle.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightTitle.setVisibility(VISIBLE);
        rightTitle.setOnClickListener(listener);
    }
}
