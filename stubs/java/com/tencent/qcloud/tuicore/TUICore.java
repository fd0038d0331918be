package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * A stand-in for TUIKit's TUICore router (TUIKit is not served by Maven Central): an activity is
 * started by its simple class name, looked up among the activities the app's manifest declares.
 */
public final class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, String> routes = new HashMap<>();

    private TUICore() {
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity(null, activityName, param);
    }

    public static void startActivity(Object starter, String activityName, Bundle param) {
        // A starter that is not a Context, such as a Fragment, falls back to the kit's app context
        // here, unlike TUIKit's router, which starts the activity from that Fragment.
        Context context = starter instanceof Context ? (Context) starter : TUIConfig.getAppContext();
        if (context == null) {
            Log.e(TAG, "startActivity: no context, call TUIConfig.setAppContext first");
            return;
        }
        String className = resolve(context, activityName);
        if (className == null) {
            Log.e(TAG, "startActivity: no activity named " + activityName);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), className);
        if (param != null) {
            intent.putExtras(param);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static synchronized String resolve(Context context, String activityName) {
        if (routes.isEmpty()) {
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        String name = activity.name;
                        routes.put(name.substring(name.lastIndexOf('.') + 1), name);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e(TAG, "resolve: " + e);
            }
        }
        return routes.get(activityName);
    }
}
