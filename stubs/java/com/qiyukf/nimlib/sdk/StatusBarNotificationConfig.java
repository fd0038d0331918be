package com.qiyukf.nimlib.sdk;

/** A stand-in for the Qiyu customer-service SDK's notification settings (not served by Maven Central). */
public class StatusBarNotificationConfig {
}
