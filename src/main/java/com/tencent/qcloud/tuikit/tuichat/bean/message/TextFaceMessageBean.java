/*
 * Bean that keeps a text message's text as its extra, shows a fixed preview label and quotes
 * replies through FaceReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.FaceReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class TextFaceMessageBean extends TUIMessageBean {
    public TextFaceMessageBean() {

    }

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        // Uses an empty string rather than null when the message has no text element.
        setExtra(message.getTextElem() != null ? message.getTextElem().getText() : "");
    }

    @Override
    public String onGetDisplayString() {
        return "[动画表情]";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return FaceReplyQuoteBean.class;
    }
}
