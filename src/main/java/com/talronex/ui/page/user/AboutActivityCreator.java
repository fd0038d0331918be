/*
 * Builds and launches intents that open AboutActivity with an optional "from" string extra.
 * Callers chain create(), from() and clearTop(), then call one of the start overloads. newIntent
 * returns the same intent without launch flags, and inject reads the "from" key back into the
 * activity, so both sides must use the same key.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AboutActivityCreator {
    private String from;

    private boolean clearTop;

    private AboutActivityCreator() {
    }

    public static AboutActivityCreator create() {
        return new AboutActivityCreator();
    }

    /**
     * Returns early when the intent has no extras. The setter runs only if the key is present, so
     * an absent key leaves the activity's field as it was.
     */
    public static void inject(AboutActivity activity, Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context,
            @Nullable String from) {
        Intent intent = new Intent(context, AboutActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public AboutActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public AboutActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if(context == null) return;

        Intent intent = new Intent(context, AboutActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        // A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK,
        // or startActivity throws.
        if(!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // CLEAR_TOP finishes the activities stacked above an existing AboutActivity in the target
        // task.
        if(clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only an Activity or androidx Fragment host is accepted; any other host throws
     * IllegalStateException. The result goes to that host's onActivityResult. No launch flags are
     * set on this path, so clearTop() does not apply here.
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
        Intent intent = new Intent(context, AboutActivity.class);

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
