/*
 * Opens FollowActivity with an optional Integer "uid" and an optional "from" string. uid is fixed
 * by create(uid), while from and clearTop are chained before start. newIntent builds the same
 * extras without flags, and inject copies each present key back onto the activity.
 */
package com.talronex.ui.page.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FollowActivityCreator {
    /**
     * Boxed so that null can mean "no uid extra" instead of a default number.
     */
    private Integer uid;

    private String from;

    private boolean clearTop;

    private FollowActivityCreator() {
    }

    public static FollowActivityCreator create(@Nullable Integer uid) {
        FollowActivityCreator builder = new FollowActivityCreator();
        builder.uid = uid;
        return builder;
    }

    /**
     * Each value comes back as an Object and is cast. "uid" must hold an Integer and "from" a
     * String, or the cast throws ClassCastException.
     */
    public static void inject(FollowActivity guide, Intent data) {
        Bundle bundle = data.getExtras();
        if(bundle == null) return;

        if (bundle.containsKey("uid")) {
            Object obj = bundle.get("uid");
            guide.setUid((java.lang.Integer) obj);
        }
        if (bundle.containsKey("from")) {
            Object obj = bundle.get("from");
            guide.setFrom((java.lang.String) obj);
        }
    }

    public static Intent newIntent(@NonNull Context context,
            @Nullable Integer uid,
            @Nullable String from) {
        Intent intent = new Intent(context, FollowActivity.class);

        // An Integer argument matches putExtra(String, Serializable) before any overload that
        // needs unboxing is considered. The extra is therefore stored as an Integer object, which
        // bundle.get in inject returns unchanged.
        if (uid != null) {
            intent.putExtra("uid", uid);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public FollowActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public FollowActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if(context == null) return;

        Intent intent = new Intent(context, FollowActivity.class);

        if (uid != null) {
            intent.putExtra("uid", uid);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }

        // Non-Activity contexts require NEW_TASK to launch an activity.
        if(!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // For example, create(42).clearTop().start(activity) sends uid=42 with NEW_TASK and
        // CLEAR_TOP; from an Activity without clearTop, no flags are set.
        if(clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Accepts only Activity or androidx Fragment hosts and throws IllegalStateException otherwise.
     * It puts the same extras as start(Context) but sets no flags.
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
        Intent intent = new Intent(context, FollowActivity.class);

        if (uid != null) {
            intent.putExtra("uid", uid);
        }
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
