/*
 * Creates and starts the intents that open IllegalListActivity, and writes their "from" extra back
 * into the activity through inject. The usual call chain is create(), then optionally from() or
 * clearTop(), then start with a context or with a host and request code. newIntent returns the
 * bare intent instead. The extra key is the same string in each builder and in inject, so renaming
 * it in one place breaks the round trip.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder for IllegalListActivity intents. It carries only the optional "from" string and the clearTop
 * choice.
 */
public final class IllegalListActivityCreator {
    private String from;

    private boolean clearTop;

    private IllegalListActivityCreator() {
    }

    public static IllegalListActivityCreator create() {
        return new IllegalListActivityCreator();
    }

    /**
     * Returns at once when the intent has no extras. When "from" is absent the activity keeps its
     * current value; when it is present, its value is cast to String.
     */
    public static void inject(IllegalListActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    /**
     * Sets no flags, unlike start(Context), so the caller picks the launch mode.
     */
    public static Intent newIntent(@NonNull Context context,
            @Nullable String from) {
        Intent intent = new Intent(context, IllegalListActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public IllegalListActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public IllegalListActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK is added for any non-activity context,
     * since such a context can only start an activity in a new task. Choosing clearTop adds
     * FLAG_ACTIVITY_CLEAR_TOP together with NEW_TASK.
     */
    public void start(@Nullable Context context) {
        if(context == null) return;

        Intent intent = new Intent(context, IllegalListActivity.class);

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
     * Only an activity or a fragment is accepted as the host, and either one receives the result
     * for requestCode. Any other object throws IllegalStateException. The clearTop choice has no
     * effect here.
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
        Intent intent = new Intent(context, IllegalListActivity.class);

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
