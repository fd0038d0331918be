/*
 * Builds and sends the intent that opens InteractMessageActivity: create() returns a new builder,
 * clearTop() may mark it, and start(Context) launches it. start(Object, int) instead launches for
 * a result from an Activity or Fragment host and ignores the clearTop mark.
 */
package com.talronex.ui.page.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Opens InteractMessageActivity; it takes no extras.
 */
public final class InteractMessageActivityCreator {
    /**
     * Set only by clearTop() and read only by start(Context).
     */
    private boolean clearTop;

    private InteractMessageActivityCreator() {
    }

    /**
     * Does nothing, so a null intent or target is accepted.
     */
    public static void inject(InteractMessageActivity target, @Nullable Intent intent) {
    }

    @NonNull
    public static InteractMessageActivityCreator create() {
        return new InteractMessageActivityCreator();
    }

    @NonNull
    public InteractMessageActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public void start(@Nullable Context context) {
        // A null context returns without launching.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, InteractMessageActivity.class);
        // Needed when the context is not an Activity, e.g. the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (clearTop) {
            // Clearing the top also adds NEW_TASK, so an Activity context gets it too in this
            // case; adding a flag twice does no harm, since flags are ORed together.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /** Only an Activity or a Fragment may host. */
    public void start(Object objectHost, int requestCode) {
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(new Intent(activity, InteractMessageActivity.class), requestCode);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(new Intent(fragment.getContext(), InteractMessageActivity.class), requestCode);
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
    }
}
