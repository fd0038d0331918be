/*
 * Builds and launches Intents for OrderDetailActivity carrying an Integer "id", a Boolean "payNow"
 * and a String "from", and copies them back into the activity through inject. The id comes in
 * through create, and payNow(), from() and clearTop() are chained before start. Each extra is
 * written only when it is non-null, so inject calls only the setters whose keys were sent. For
 * example, create(5).payNow(true).start(activity) sends id=5 and payNow=true, with no "from" extra
 * and no flags.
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
 * 订单详情
 */
public final class OrderDetailActivityCreator {
    private String from;
    private boolean clearTop;

    /**
     * Both are boxed so that null means "leave the extra out".
     */
    private Integer id;
    private Boolean payNow;

    private OrderDetailActivityCreator() {
    }

    /**
     * The id may be null, in which case the activity gets no "id" key and setId is not called.
     */
    public static OrderDetailActivityCreator create(@Nullable Integer id) {
        OrderDetailActivityCreator creator = new OrderDetailActivityCreator();
        creator.id = id;
        return creator;
    }

    /**
     * Reads only the keys that are present, in the order id, payNow, from. A value whose stored
     * type differs from the cast, such as a String under "id", throws ClassCastException.
     */
    public static void inject(OrderDetailActivity target, Intent source) {
        Bundle data = source.getExtras();
        if (data == null) {
            return ;
        }

        if (data.containsKey("id")) {
            target.setId((Integer) data.get("id"));
        }
        if (data.containsKey("payNow")) {
            target.setPayNow((Boolean) data.get("payNow"));
        }
        if (data.containsKey("from")) {
            target.setFrom((String) data.get("from"));
        }
    }

    /**
     * Returns an Intent with the same three optional extras that start writes, but with no launch
     * flags.
     */
    public static Intent newIntent(@NonNull Context context,
            @Nullable Integer id,
            @Nullable Boolean payNow,
            @Nullable String from) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        if (id != null) {
            intent.putExtra("id", id);
        }
        if (payNow != null) {
            intent.putExtra("payNow", payNow);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    public OrderDetailActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public OrderDetailActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    /**
     * Optional; when it is never called, no "payNow" extra is written and the activity keeps its
     * own default.
     */
    public OrderDetailActivityCreator payNow(Boolean payNow) {
        this.payNow = payNow;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return ;
        }

        final Intent intent = new Intent(context, OrderDetailActivity.class);
        if (this.id != null) {
            intent.putExtra("id", this.id);
        }
        if (this.payNow != null) {
            intent.putExtra("payNow", this.payNow);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // Starting an activity from a non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop adds NEW_TASK as well, so create(5).clearTop().start(activity) sends id=5 with
        // NEW_TASK | CLEAR_TOP.
        if (this.clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * An Activity host is used as the Context directly; a Fragment host provides one through
     * getContext. Any other host throws IllegalStateException.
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

        final Intent intent = new Intent(context, OrderDetailActivity.class);
        if (this.id != null) {
            intent.putExtra("id", this.id);
        }
        if (this.payNow != null) {
            intent.putExtra("payNow", this.payNow);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // The result goes to the calling host, so a Fragment receives it in its own
        // onActivityResult under requestCode.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
