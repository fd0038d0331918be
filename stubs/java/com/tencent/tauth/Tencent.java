package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

/**
 * A stand-in for the QQ SDK's Tencent entry (the QQ SDK is not served by Maven Central): shares a
 * link card to QQ by handing it to the QQ app, and reports the result that QQ returns to the
 * sharing activity. Without QQ installed the share fails at once.
 */
public class Tencent {
    public static final int REQUEST_QQ_SHARE = 10103;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Shares the card in params ("title", "summary", "targetUrl", "imageUrl", "appName"). */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (!isQQInstalled(activity)) {
            if (listener != null) {
                listener.onError(new UiError(-6, "QQ is not installed", null));
            }
            return;
        }
        Uri uri = new Uri.Builder().scheme("mqqapi").authority("share").path("to_fri")
                .appendQueryParameter("share_id", appId)
                .appendQueryParameter("title", params.getString("title"))
                .appendQueryParameter("description", params.getString("summary"))
                .appendQueryParameter("url", params.getString("targetUrl"))
                .appendQueryParameter("image_url", params.getString("imageUrl"))
                .appendQueryParameter("app_name", params.getString("appName"))
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(QQ_PACKAGE);
        activity.startActivityForResult(intent, REQUEST_QQ_SHARE);
    }

    /** Hands QQ's answer to a share on to the listener; false for other requests. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_QQ_SHARE || listener == null) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            listener.onComplete(data == null ? null : data.getExtras());
        } else {
            listener.onCancel();
        }
        return true;
    }
}
