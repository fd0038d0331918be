/*
 * The bar starts hidden, and no code in this class shows it again. A tap on the close mark hides
 * the bar first and then calls the close listener, which may be null.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * A stand-in for the chat kit's NoticeLayout (TUIKit is not served by Maven Central): a notice
 * bar over the messages with a close button; closing hides it and tells the close listener.
 */
public class NoticeLayout extends LinearLayout {
    public interface OnCloseListener {
        void onClose();
    }

    private final TextView content;
    private final TextView close;
    private OnCloseListener onCloseListener;

    public NoticeLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#FFF7E6"));
        int pad = ScreenUtil.dip2px(12);
        setPadding(pad, pad / 2, pad, pad / 2);
        content = new TextView(context);
        content.setTextColor(Color.parseColor("#A6731F"));
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(content, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        close = new TextView(context);
        close.setText("\u2715");
        close.setPadding(pad, 0, 0, 0);
        close.setOnClickListener(v -> {
            setVisibility(GONE);
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        });
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public TextView getContent() {
        return content;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        onCloseListener = listener;
    }
}
