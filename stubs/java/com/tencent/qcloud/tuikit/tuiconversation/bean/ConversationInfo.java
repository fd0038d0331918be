package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

/**
 * A stand-in for the conversation kit's ConversationInfo (TUIKit is not served by Maven Central):
 * one row of the conversation list. Type 1 is a one-to-one chat; type 6 is the app's row for
 * interaction messages (likes, mentions, replies).
 */
public class ConversationInfo implements Serializable {
    public static final int TYPE_COMMON = 1;
    public static final int TYPE_INTERACT = 6;

    private int type = TYPE_COMMON;
    private String id;
    private String title;
    private String lastMessage;
    private long lastMessageTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }
}
