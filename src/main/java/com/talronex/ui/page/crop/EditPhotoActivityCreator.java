/*
 * Builds and fires Intents that open EditPhotoActivity with one optional "from" string extra, and
 * copies that extra back onto the opened activity. A caller gets a builder from create(), may
 * chain from() and clearTop(), then calls one of the start overloads. newIntent gives the same
 * Intent without starting it. inject is the receiving half and must read the same "from" key the
 * senders write.
 */
package com.talronex.ui.page.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class EditPhotoActivityCreator {
    /**
     * Written as the "from" extra only when non-null, so a null leaves the key out of the Intent
     * entirely.
     */
    private String from;

    private boolean clearTop;

    private EditPhotoActivityCreator() {
    }

    public static EditPhotoActivityCreator create() {
        return new EditPhotoActivityCreator();
    }

    /**
     * Calls setFrom only when the key is present, so an Intent without extras leaves the
     * activity's field as it was instead of nulling it. The value must be a String, or the cast
     * throws ClassCastException.
     */
    public static void inject(EditPhotoActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("from")) {

            activity.setFrom((java.lang.String) bundle.get("from"));


        }

    }

    public static Intent newIntent(@NonNull Context context, @Nullable String from) {
        Intent intent = new Intent(context, EditPhotoActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public EditPhotoActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public EditPhotoActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * Returns quietly for a null context. Android requires FLAG_ACTIVITY_NEW_TASK when starting
     * from a non-Activity context. clearTop() adds NEW_TASK together with CLEAR_TOP even from an
     * Activity.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EditPhotoActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * The host supplies both the Context and the startActivityForResult that gets the result under
     * code. Only the extra is set, with no flags, and other host types throw
     * IllegalStateException.
     */
    public void start(Object objectHost, int code) {
        Context context;
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            context = activity;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {

            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, EditPhotoActivity.class);

        if (from != null) {
            intent.putExtra("from", from);
        }

        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(intent, code);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, code);
        }
    }

}
