/*
 * Builds and launches the Intent for AlbumActivity, carrying optional "mode", "type" and "from"
 * extras, and reads them back through inject(). Values are set by chaining create() with mode(),
 * type(), from() and clearTop(). Each start() writes only the non-null ones, so an unset value
 * falls back to the activity's own default. newIntent() takes the same three values as parameters
 * and returns the Intent without starting it, which leaves flags to the caller.
 */
package com.talronex.ui.page.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AlbumActivityCreator {
    private Integer mode;
    private Integer type;
    private String from;

    private boolean clearTop;

    private AlbumActivityCreator() {}

    public static AlbumActivityCreator create() {
        return new AlbumActivityCreator();
    }

    /**
     * Keys must match the ones written below. An int extra comes back from bundle.get() as a boxed
     * Integer, so the casts hold, but a stored value of another type would throw
     * ClassCastException.
     */
    public static void inject(AlbumActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        if (bundle.containsKey("mode")) {
            activity.setMode((Integer) bundle.get("mode"));
        }

        if (bundle.containsKey("type")) {
            activity.setType((Integer) bundle.get("type"));
        }

        if (bundle.containsKey("from")) {
            activity.setFrom((String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Integer mode, @Nullable Integer type, @Nullable String from) {
        Intent intent = new Intent(context, AlbumActivity.class);

        if(mode != null) {
            intent.putExtra("mode", mode);
        }

        if(type != null) {
            intent.putExtra("type", type);
        }

        if(from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public AlbumActivityCreator clearTop() {
        this.clearTop = true;

        return this;
    }

    public AlbumActivityCreator from(String from) {
        this.from = from;

        return this;
    }

    public AlbumActivityCreator mode(Integer mode) {
        this.mode = mode;

        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) return;

        Intent intent = new Intent(context, AlbumActivity.class);

        if (mode != null) {
            intent.putExtra("mode", mode);
        }

        if (type != null) {
            intent.putExtra("type", type);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        // Only a non-Activity context gets NEW_TASK here, while clearTop() adds CLEAR_TOP and
        // NEW_TASK whatever the context. For example, from an Activity with clearTop() the flags
        // are CLEAR_TOP|NEW_TASK, and without it there are none.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public AlbumActivityCreator type(Integer type) {
        this.type = type;

        return this;
    }

    /**
     * Launch for a result. An Activity host is its own Context and a Fragment host supplies
     * getContext(). The result returns to that same host's onActivityResult with requestCode, and
     * any other host throws IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        Context context = null;
        boolean isActivity = objectHost instanceof Activity;
        if (isActivity) {
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        Intent intent = new Intent(context, AlbumActivity.class);

        if (mode != null) {
            intent.putExtra("mode", mode);
        }

        if (type != null) {
            intent.putExtra("type", type);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent,
                    requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent,
                    requestCode);
        }
    }
}
