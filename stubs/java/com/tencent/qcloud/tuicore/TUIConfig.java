package com.tencent.qcloud.tuicore;

import android.content.Context;

/**
 * A stand-in for TUIKit's TUIConfig (TUIKit is not served by Maven Central): the process-wide
 * context the kit works with, set by the app before the kit is used.
 */
public final class TUIConfig {
    public static Context appContext;

    private TUIConfig() {
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }
}
