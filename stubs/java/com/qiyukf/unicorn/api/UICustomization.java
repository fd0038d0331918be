package com.qiyukf.unicorn.api;

/** A stand-in for the Qiyu customer-service SDK's chat-screen look (not served by Maven Central). */
public class UICustomization {
    public int buttonBackgroundColorList;
    public boolean hideKeyboardOnEnterConsult;
    public String rightAvatar;
}
