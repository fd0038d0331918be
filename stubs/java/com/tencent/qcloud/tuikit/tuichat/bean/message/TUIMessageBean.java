package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

/**
 * A stand-in for the chat kit's TUIMessageBean (TUIKit is not served by Maven Central): one chat
 * message as the kit shows it, filled by the local IM stand-in: its id and whether the signed-in
 * user sent it.
 */
public abstract class TUIMessageBean implements Serializable {
    private String id;
    private boolean self;
    private String extra;

    public void setCommonAttribute(String id, boolean self) {
        this.id = id;
        this.self = self;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public String getId() {
        return id;
    }

    public boolean isSelf() {
        return self;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
