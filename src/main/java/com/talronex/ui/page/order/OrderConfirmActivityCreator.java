/*
 * Builds and launches Intents for OrderConfirmActivity carrying an Integer under "uid" and a tag
 * under "from", and copies them back into the activity through inject. create takes the uid,
 * from() and clearTop() are chained, and then one of the two start methods sends the Intent. The
 * same keys and extras are built again in newIntent, start(Context) and start(Object, int). Null
 * values are not written, so inject leaves the matching fields on the activity untouched.
 */
package com.talronex.ui.page.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 订单确认页
 */
public final class OrderConfirmActivityCreator {
    private String from;
    private boolean clearTop;

    /**
     * Boxed so that null means no "uid" extra is sent.
     */
    private Integer uid;

    private OrderConfirmActivityCreator() {
    }

    /**
     * The uid may be null, in which case the activity receives no "uid" key.
     */
    public static OrderConfirmActivityCreator create(@Nullable Integer uid) {
        OrderConfirmActivityCreator creator = new OrderConfirmActivityCreator();
        creator.uid = uid;
        return creator;
    }

    /**
     * A key that is present calls its setter; an absent key is skipped. A "uid" value that is not
     * an Integer makes the cast throw ClassCastException.
     */
    public static void inject(OrderConfirmActivity target, Intent source) {
        Bundle data = source.getExtras();
        if (data == null) {
            return ;
        }

        if (data.containsKey("uid")) {
            target.setUid((Integer) data.get("uid"));
        }
        if (data.containsKey("from")) {
            target.setFrom((String) data.get("from"));
        }
    }

    /**
     * Same extras as the start methods but with no flags; the caller decides how to launch the
     * Intent.
     */
    public static Intent newIntent(@NonNull Context context,
            @Nullable Integer uid,
            @Nullable String from) {
        Intent intent = new Intent(context, OrderConfirmActivity.class);
        if (uid != null) {
            intent.putExtra("uid", uid);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    public OrderConfirmActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public OrderConfirmActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return ;
        }

        final Intent intent = new Intent(context, OrderConfirmActivity.class);
        if (this.uid != null) {
            intent.putExtra("uid", this.uid);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With clearTop, NEW_TASK and CLEAR_TOP are added together; for example, an Activity
        // context ends up with both flags.
        if (this.clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Only an Activity or a Fragment is accepted as host, and anything else throws
     * IllegalStateException before an Intent is built.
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

        final Intent intent = new Intent(context, OrderConfirmActivity.class);
        if (this.uid != null) {
            intent.putExtra("uid", this.uid);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // After the throw above, exactly one branch runs, and the result comes back to the host
        // that made this call.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
