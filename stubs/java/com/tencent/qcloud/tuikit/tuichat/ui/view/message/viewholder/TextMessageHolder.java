package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * A stand-in for the chat kit's TextMessageHolder (TUIKit is not served by Maven Central): a text
 * in a bubble, blue for the user's own messages and white for received ones.
 */
public class TextMessageHolder extends MessageContentHolder {
    private final TextView msgBodyText;
    private final GradientDrawable bubble = new GradientDrawable();

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = new TextView(itemView.getContext());
        msgBodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int pad = ScreenUtil.dip2px(10);
        msgBodyText.setPadding(pad, pad, pad, pad);
        bubble.setCornerRadius(ScreenUtil.dip2px(8));
        msgBodyText.setBackground(bubble);
        msgContentFrame.addView(msgBodyText);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgBodyText.setText(msg.onGetDisplayString());
        boolean self = msg.isSelf();
        bubble.setColor(self ? Color.parseColor("#1C66E5") : Color.WHITE);
        msgBodyText.setTextColor(self ? Color.WHITE : Color.parseColor("#151515"));
    }
}
