package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * A stand-in for the Qiyu customer-service SDK (not served by Maven Central; its chat runs on the
 * vendor's cloud). It keeps the configuration, the user and the unread listeners; with no service
 * to reach, opening the chat shows its title and the unread count stays 0.
 */
public final class Unicorn {
    private static YSFOptions options;
    private static UnicornImageLoader imageLoader;
    private static YSFUserInfo userInfo;
    private static final List<UnreadCountChangeListener> listeners = new ArrayList<>();

    private Unicorn() {
    }

    public static boolean config(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader loader) {
        options = ysfOptions;
        imageLoader = loader;
        return true;
    }

    public static void initSdk() {
    }

    public static void openServiceActivity(Context context, String title, Object source) {
        Toast.makeText(context, title, Toast.LENGTH_SHORT).show();
    }

    /** A listener added with notifyNow hears the current count (0) at once. */
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean notifyNow) {
        listeners.add(listener);
        if (notifyNow) {
            listener.onUnreadCountChange(0);
        }
    }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void logout() {
        userInfo = null;
    }
}
