/*
 * Builds and launches Intents for OrderListActivity carrying a Boolean "seller", an Integer "pos"
 * and a String "from", and copies them back into the activity through inject. seller comes in
 * through create, and pos(), from() and clearTop() are chained before one of the start methods.
 * Extras are added only for non-null values, so inject sets only what was sent. For example,
 * create(true).pos(2).clearTop().start(activity) sends seller=true and pos=2 with NEW_TASK |
 * CLEAR_TOP, and no "from".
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
 * 订单列表
 */
public final class OrderListActivityCreator {
    private String from;
    private boolean clearTop;

    /**
     * Boxed so that null can mean "not set"; each is written only when non-null.
     */
    private Boolean seller;
    private Integer pos;

    private OrderListActivityCreator() {
    }

    /**
     * A null seller is accepted, in which case no "seller" extra is written.
     */
    public static OrderListActivityCreator create(@Nullable Boolean seller) {
        OrderListActivityCreator creator = new OrderListActivityCreator();
        creator.seller = seller;
        return creator;
    }

    /**
     * Each present key calls its setter, and absent keys are skipped. A stored value of another
     * type, such as a String under "pos", makes the cast throw ClassCastException.
     */
    public static void inject(OrderListActivity target, Intent source) {
        Bundle data = source.getExtras();
        if (data == null) {
            return ;
        }

        if (data.containsKey("seller")) {
            target.setSeller((Boolean) data.get("seller"));
        }
        if (data.containsKey("pos")) {
            target.setPos((Integer) data.get("pos"));
        }
        if (data.containsKey("from")) {
            target.setFrom((String) data.get("from"));
        }
    }

    /**
     * Produces the same extras as start but adds no flags, for callers that launch the Intent
     * themselves.
     */
    public static Intent newIntent(@NonNull Context context,
            @Nullable Boolean seller,
            @Nullable Integer pos,
            @Nullable String from) {
        Intent intent = new Intent(context, OrderListActivity.class);
        if (seller != null) {
            intent.putExtra("seller", seller);
        }
        if (pos != null) {
            intent.putExtra("pos", pos);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    public OrderListActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public OrderListActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * Optional; without it the activity receives no "pos" key and setPos is not called.
     */
    public OrderListActivityCreator pos(Integer pos) {
        this.pos = pos;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return ;
        }

        final Intent intent = new Intent(context, OrderListActivity.class);
        if (this.seller != null) {
            intent.putExtra("seller", this.seller);
        }
        if (this.pos != null) {
            intent.putExtra("pos", this.pos);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // FLAG_ACTIVITY_NEW_TASK is required when the starting Context is not an Activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop adds NEW_TASK together with CLEAR_TOP, so an Activity context also gets both
        // flags; without clearTop an Activity context adds none.
        if (this.clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Hosts other than an Activity or a Fragment throw IllegalStateException before any Intent is
     * built.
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

        final Intent intent = new Intent(context, OrderListActivity.class);
        if (this.seller != null) {
            intent.putExtra("seller", this.seller);
        }
        if (this.pos != null) {
            intent.putExtra("pos", this.pos);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // Only one branch can run after the earlier check, and the result is delivered to the host
        // that launched the Intent.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
