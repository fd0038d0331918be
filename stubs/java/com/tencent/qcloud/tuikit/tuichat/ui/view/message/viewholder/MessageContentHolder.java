package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * A stand-in for the chat kit's MessageContentHolder (TUIKit is not served by Maven Central): a
 * row in a bubble whose inner views the subclass lays out.
 */
public abstract class MessageContentHolder extends MessageBaseHolder {
    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        layoutVariableViews(msg, position);
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);
}
