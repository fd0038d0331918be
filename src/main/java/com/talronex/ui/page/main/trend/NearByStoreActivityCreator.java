/*
 * Starts NearByStoreActivity with an optional "from" string and hands that string back to the
 * activity. Callers either chain create(), from() and clearTop() and then call a start method, or
 * build the Intent with newIntent. On the receiving side, inject copies the extra into the
 * activity through setFrom. The key "from" is shared by all three paths, so renaming it in one
 * place breaks the hand-off.
 */
package com.talronex.ui.page.main.trend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class NearByStoreActivityCreator {
    private String from;

    private boolean clearTop;

    private NearByStoreActivityCreator() {
    }

    public static NearByStoreActivityCreator create() {
        NearByStoreActivityCreator creator = new NearByStoreActivityCreator();
        return creator;
    }

    /**
     * Leaves the activity untouched when the Intent has no extras or lacks the key; the stored
     * value must be a String or the cast throws ClassCastException.
     */
    public static void inject(NearByStoreActivity objectHost,
            @NonNull Intent intent) {
        final Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("from")) {
            objectHost.setFrom((java.lang.String) bundle.get("from"));
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable String from) {
        final Intent ret = new Intent(context, NearByStoreActivity.class);
        // A null from adds no extra, so inject later skips the setter.
        if (from != null) {
            ret.putExtra("from", from);
        }
        return ret;
    }

    public NearByStoreActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public NearByStoreActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        final Intent ret = new Intent(context, NearByStoreActivity.class);
        if (from != null) {
            ret.putExtra("from", from);
        }
        // Starting an activity from a non-Activity context, such as the application context,
        // requires a new task.
        if (!(context instanceof Activity)) {
            ret.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop also adds NEW_TASK, even when context is an Activity.
        if (clearTop) {
            ret.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(ret);
    }

    /**
     * Unlike start(Context), this adds no flags and ignores clearTop; a host that is neither an
     * Activity nor a Fragment throws IllegalStateException.
     */
    public void start(Object objectHost, int requestCode) {
        Context context;
        if (objectHost instanceof Activity) {
            context = (Context)objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment)objectHost).getContext();
        } else {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        final Intent ret = new Intent(context, NearByStoreActivity.class);
        if (from != null) {
            ret.putExtra("from", from);
        }
        if (objectHost instanceof Activity) {
            ((Activity)objectHost).startActivityForResult(ret, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment)objectHost).startActivityForResult(ret, requestCode);
        }
    }
}
