/*
 * Carries the one optional "from" value for SellingActivity as an intent extra. It has the same
 * builder, static newIntent, start and inject shape as the input creator: only a non-null from is
 * written, and inject calls setFrom only when the key is present.
 */
package com.talronex.ui.page.user.selling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SellingActivityCreator {

    private String from;

    private boolean clearTop;

    private SellingActivityCreator() {
    }

    public static SellingActivityCreator create(
    ) {

        final SellingActivityCreator reqObj = new SellingActivityCreator();
        return reqObj;
    }

    /**
     * Returns early when the intent has no extras; the cast throws ClassCastException if "from"
     * holds a non-String.
     */
    public static void inject(SellingActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        if(extras == null) return;

        if(extras.containsKey("from"))
            activity.setFrom((String) extras.get("from"));

    }

    public static Intent newIntent(
            @NonNull Context context,
            @Nullable String from
    ) {
        Intent intent = new Intent(context, SellingActivity.class);

        if(from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public SellingActivityCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SellingActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * A null context is a silent no-op.
     */
    public void start(@Nullable Context context) {
        if(context == null) return;
        Intent intent = new Intent(context, SellingActivity.class);

        if(from != null) {
            intent.putExtra("from", from);
        }

        // Needed when starting from a non-activity context, which has no task for the new activity
        // to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With clearTop, NEW_TASK is added even for an activity context.
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Only Activity or Fragment hosts are accepted, and anything else throws
     * IllegalStateException. No flags are added here, so clearTop has no effect on this path.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean isActivityHost = objectHost instanceof Activity;
        if(isActivityHost) {
            context = (Context) objectHost;
        }else if(objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        }else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, SellingActivity.class);

        if(from != null) {
            intent.putExtra("from", from);
        }

        if(isActivityHost) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(intent, requestCode);
        }else if(objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
