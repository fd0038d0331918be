/*
 * Starts CloseAccountActivity, passing an optional "from" string extra that inject later writes
 * back onto the activity. A builder from create() collects from and clearTop for the start
 * overloads. newIntent offers the same intent without launch flags.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CloseAccountActivityCreator {
    private String from;

    private boolean clearTop;

    private CloseAccountActivityCreator() {
    }

    public static CloseAccountActivityCreator create() {
        return new CloseAccountActivityCreator();
    }

    /**
     * No extras means there is nothing to restore. Otherwise "from" is copied only when present
     * and is cast to String.
     */
    public static void inject(CloseAccountActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context,
            @Nullable String from) {
        Intent intent = new Intent(context, CloseAccountActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    /**
     * Can be called before or after from(); it takes effect only in start(Context).
     */
    public CloseAccountActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public CloseAccountActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * Does nothing on a null context. From an Activity without clearTop, the intent carries no
     * flags; from the application context with clearTop, it carries NEW_TASK and CLEAR_TOP.
     */
    public void start(@Nullable Context context) {
        if(context == null) return;

        Intent intent = new Intent(context, CloseAccountActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        if(!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if(clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The result is delivered to the host's onActivityResult, and a Fragment host's getContext()
     * is used only to build the intent. Other host types throw IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        Context context = null;
        boolean isActivityHost = false;
        if(objectHost instanceof android.app.Activity) {
            context = (Context) objectHost;
            isActivityHost = true;
        } else if(objectHost instanceof androidx.fragment.app.Fragment) {
            context = ((androidx.fragment.app.Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, CloseAccountActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        if(isActivityHost) {
            ((android.app.Activity) objectHost).startActivityForResult(intent, requestCode);
        }else if(objectHost instanceof androidx.fragment.app.Fragment) {
            ((androidx.fragment.app.Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
