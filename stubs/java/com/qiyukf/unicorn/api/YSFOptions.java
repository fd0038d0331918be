package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

/** A stand-in for the Qiyu customer-service SDK's options (not served by Maven Central). */
public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
    public boolean logSwitch;
}
