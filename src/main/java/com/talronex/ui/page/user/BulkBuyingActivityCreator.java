/*
 * Opens BulkBuyingActivity through an Intent whose only optional extra is the string "from". The
 * builder calls (create, from, clearTop) collect state that start turns into an intent and
 * launches. newIntent builds the same intent without flags, and inject is the receiving half that
 * copies "from" onto the activity.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BulkBuyingActivityCreator {
    private String from;

    private boolean clearTop;

    private BulkBuyingActivityCreator() {
    }

    public static BulkBuyingActivityCreator create() {
        return new BulkBuyingActivityCreator();
    }

    /**
     * Whether setFrom runs depends on the key being present, not on its value.
     */
    public static void inject(BulkBuyingActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context,
            @Nullable String from) {
        Intent intent = new Intent(context, BulkBuyingActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public BulkBuyingActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public BulkBuyingActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * Example: create().from("home").clearTop().start(appContext) yields an intent with the extra
     * from="home" and the flags NEW_TASK and CLEAR_TOP.
     */
    public void start(@Nullable Context context) {
        if(context == null) return;

        Intent intent = new Intent(context, BulkBuyingActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        // Required because a non-Activity context has no task of its own to place the new activity
        // in.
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
     * The first branch chain picks the context and records whether the host is an Activity. The
     * second uses that to call the matching startActivityForResult, so the result returns to the
     * host that asked for it.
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
        Intent intent = new Intent(context, BulkBuyingActivity.class);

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
