/*
 * Builds and launches the intent that opens LoginActivity, carrying an optional "from" string
 * extra that inject later copies back onto the activity through setFrom. Callers chain create(),
 * then from() or clearTop() as needed, then one of the two start methods; newIntent builds the
 * same intent without a builder.
 */
package com.talronex.ui.page.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Launches LoginActivity, opened wherever a step needs a signed-in user. The only extra is the
 * optional source tag, written only when set.
 */
public final class LoginActivityCreator {
    private String from;

    private boolean clearTop;

    private LoginActivityCreator() {

    }

    public static LoginActivityCreator create() {
        return new LoginActivityCreator();
    }

    public LoginActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public LoginActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        // A null context starts nothing and throws nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }
        // A context that is not an activity, such as the application, has no task to join, so the
        // launch needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop adds CLEAR_TOP together with NEW_TASK, so a LoginActivity already in the task
        // is brought forward with the activities above it closed.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * The result comes back to the host activity or fragment under requestCode; any other host
     * throws IllegalStateException, and the clearTop flag is not read here.
     */
    public void start(Object host, int requestCode) {
        boolean activityHost = host instanceof Activity;
        boolean fragmentHost = host instanceof Fragment;
        Context context = null;
        Intent intent = null;
        if (activityHost) {
            context = (Context) host;
        } else if (fragmentHost) {
            context = ((Fragment) host).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        intent = new Intent(context, LoginActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        if (activityHost) {
            ((Activity) host).startActivityForResult(intent, requestCode);
        } else if (fragmentHost) {
            ((Fragment) host).startActivityForResult(intent, requestCode);
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String from){
        Intent intent = new Intent(context, LoginActivity.class);
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    /**
     * An intent without extras leaves the activity unchanged; "from" is copied only when its key
     * is present.
     */
    public static void inject(LoginActivity active, Intent intent) {
        final Bundle injectParams = intent.getExtras();
        if (injectParams == null) {
            return;
        }
        if (injectParams.containsKey("from")) {
            active.setFrom((String) injectParams.get("from"));
        }
    }
}
