/*
 * Builds and launches Intents for BackProductActivity that carry an OrderDetailInfo under "order"
 * and a tag under "from". Because create takes the order, it is the required starting point, and
 * from() and clearTop() are chained afterwards. The activity calls inject with its launch Intent
 * to copy both values back through its setters. newIntent produces the same extras without flags
 * for callers who launch it themselves. A null order or tag is simply not written, so the target
 * keeps its own defaults.
 */
package com.talronex.ui.page.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talronex.model.OrderDetailInfo;

/**
 * 申请退货
 */
public final class BackProductActivityCreator {
    private String from;
    private boolean clearTop;

    /**
     * Stored as given and put into the Intent in start or newIntent; on the receiving side it is
     * read back with getParcelable.
     */
    private OrderDetailInfo order;

    private BackProductActivityCreator() {
    }

    /**
     * A null order is allowed; the "order" extra is then omitted and inject does not call
     * setOrder.
     */
    public static BackProductActivityCreator create(@Nullable OrderDetailInfo order) {
        BackProductActivityCreator creator = new BackProductActivityCreator();
        creator.order = order;
        return creator;
    }

    /**
     * Reading the order is wrapped in try/catch. If unparcelling or the cast fails, the stack
     * trace is printed and setOrder is skipped, but "from" is still read. A "from" value that is
     * not a String still throws ClassCastException.
     */
    public static void inject(BackProductActivity target, Intent source) {
        Bundle data = source.getExtras();
        if (data == null) {
            return ;
        }

        if (data.containsKey("order")) {
            try {
                target.setOrder((OrderDetailInfo) data.getParcelable("order"));
            } catch (Exception e) {e.printStackTrace();}
        }
        if (data.containsKey("from")) {
            target.setFrom((String) data.get("from"));
        }
    }

    /**
     * Static variant of the start methods that returns the Intent with the extras attached and no
     * launch flags.
     */
    public static Intent newIntent(@NonNull Context context,
            @Nullable OrderDetailInfo order,
            @Nullable String from) {
        Intent intent = new Intent(context, BackProductActivity.class);
        if (order != null) {
            intent.putExtra("order", order);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    public BackProductActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public BackProductActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return ;
        }

        final Intent intent = new Intent(context, BackProductActivity.class);
        if (this.order != null) {
            intent.putExtra("order", this.order);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // Non-Activity contexts need FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // With clearTop set, NEW_TASK and CLEAR_TOP are both added even when the context is an
        // Activity. An Activity context without clearTop adds no flags.
        if (this.clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Takes an Activity or a Fragment as the host so that the result returns to it. Any other
     * object throws IllegalStateException.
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

        final Intent intent = new Intent(context, BackProductActivity.class);
        if (this.order != null) {
            intent.putExtra("order", this.order);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // The earlier throw guarantees that one of these two branches runs. A Fragment host
        // receives the result itself, not through the activity that holds it.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
