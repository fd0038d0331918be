/*
 * Handles navigation to BlackListActivity. An optional "from" string goes into the intent extras
 * on the way out and is restored by inject when the activity receives it. create() starts a chain
 * of from() and clearTop(), and start launches either plainly or for a result; newIntent builds
 * the intent without launching it.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BlackListActivityCreator {
    private String from;

    private boolean clearTop;

    private BlackListActivityCreator() {
    }

    public static BlackListActivityCreator create() {
        return new BlackListActivityCreator();
    }

    /**
     * A null extras bundle means the intent carried nothing, so the activity is left unchanged.
     */
    public static void inject(BlackListActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    /**
     * Adds no flags; the caller decides how to launch the returned intent.
     */
    public static Intent newIntent(@NonNull Context context,
            @Nullable String from) {
        Intent intent = new Intent(context, BlackListActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public BlackListActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public BlackListActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        // A null context makes the call a silent no-op rather than an error.
        if(context == null) return;

        Intent intent = new Intent(context, BlackListActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        // Starting from a Service or the application context only works inside a new task, hence
        // this flag.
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
     * Throws IllegalStateException for any host that is neither an Activity nor an androidx
     * Fragment. Unlike start(Context), it sets no launch flags.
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
        Intent intent = new Intent(context, BlackListActivity.class);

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
