package com.qiyukf.unicorn.api;

/** A stand-in for the Qiyu customer-service SDK's unread-count callback (not served by Maven Central). */
public interface UnreadCountChangeListener {
    void onUnreadCountChange(int count);
}
