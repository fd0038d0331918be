package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;

/**
 * A stand-in for the chat kit's TUIReplyQuoteBean (TUIKit is not served by Maven Central): what a
 * reply shows of the message it quotes.
 */
public abstract class TUIReplyQuoteBean implements Serializable {
    private TUIMessageBean messageBean;
    private String defaultAbstract;

    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        this.messageBean = messageBean;
        defaultAbstract = messageBean == null ? null : messageBean.onGetDisplayString();
    }

    public TUIMessageBean getMessageBean() {
        return messageBean;
    }

    public String getDefaultAbstract() {
        return defaultAbstract;
    }
}
