package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A stand-in for the chat kit's TextMessageBean (TUIKit is not served by Maven Central): a plain
 * text message.
 */
public class TextMessageBean extends TUIMessageBean {
    private String text;

    public TextMessageBean() {
    }

    public TextMessageBean(String text) {
        setText(text);
    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        setText(message.getTextElem() != null ? message.getTextElem().getText() : "");
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        setExtra(text);
    }
}
