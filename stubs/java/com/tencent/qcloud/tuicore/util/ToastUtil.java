package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.qcloud.tuicore.TUIConfig;

/**
 * A stand-in for TUIKit's ToastUtil (TUIKit is not served by Maven Central): toasts on the main
 * thread with the kit's context.
 */
public final class ToastUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private ToastUtil() {
    }

    public static void toastShortMessage(String message) {
        Context context = TUIConfig.getAppContext();
        if (context == null || message == null) {
            return;
        }
        handler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
