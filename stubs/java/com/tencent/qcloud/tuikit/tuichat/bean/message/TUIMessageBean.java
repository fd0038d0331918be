package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

/**
 * A stand-in for the chat kit's TUIMessageBean (TUIKit is not served by Maven Central): one chat
 * message as the kit shows it. A bean is filled from an IM SDK message when there is one, or
 * directly by the local IM stand-in.
 */
public abstract class TUIMessageBean implements Serializable {
    private transient V2TIMMessage v2TIMMessage;
    private String id;
    private String sender;
    private boolean self;
    private long messageTime;
    private String extra;

    public void setCommonAttribute(V2TIMMessage message) {
        v2TIMMessage = message;
        id = message.getMsgID();
        sender = message.getSender();
        self = message.isSelf();
        messageTime = message.getTimestamp();
    }

    public void setCommonAttribute(String id, String sender, boolean self, long messageTime) {
        this.id = id;
        this.sender = sender;
        this.self = self;
        this.messageTime = messageTime;
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return id;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
