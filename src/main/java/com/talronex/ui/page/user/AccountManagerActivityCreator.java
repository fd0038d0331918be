/*
 * Creates intents for AccountManagerActivity whose only extra is an optional "from" string. An
 * instance from create() holds from and clearTop until start launches it. The static newIntent
 * builds the same intent without flags, and inject copies the extra back into the activity.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Mutable builder: if start is called again on the same instance, it reuses the stored state as it
 * is.
 */
public final class AccountManagerActivityCreator {
    private String from;

    private boolean clearTop;

    private AccountManagerActivityCreator() {
    }

    public static AccountManagerActivityCreator create() {
        return new AccountManagerActivityCreator();
    }

    /**
     * Reads back the key written by newIntent and start. The value is cast to String, so a
     * non-String stored under "from" would throw ClassCastException.
     */
    public static void inject(AccountManagerActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context,
            @Nullable String from) {
        Intent intent = new Intent(context, AccountManagerActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public AccountManagerActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    /**
     * Passing null removes the extra, because start skips null values.
     */
    public AccountManagerActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if(context == null) return;

        Intent intent = new Intent(context, AccountManagerActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        // Non-Activity contexts get FLAG_ACTIVITY_NEW_TASK, because Android refuses to start an
        // activity from them unless it goes into a new task.
        if(!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Clear-top always adds NEW_TASK as well, even when the context is an Activity.
        if(clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * For a Fragment host, getContext() is used only to build the intent. The Fragment's own
     * startActivityForResult routes the result back to that Fragment.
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
        Intent intent = new Intent(context, AccountManagerActivity.class);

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
