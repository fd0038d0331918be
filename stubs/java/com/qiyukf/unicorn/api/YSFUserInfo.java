package com.qiyukf.unicorn.api;

/** A stand-in for the Qiyu customer-service SDK's user info (not served by Maven Central). */
public class YSFUserInfo {
    public String userId;
    public String data;
}
