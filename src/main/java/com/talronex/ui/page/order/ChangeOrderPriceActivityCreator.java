/*
 * Builds and launches Intents for ChangeOrderPriceActivity carrying an OrderDetailInfo under
 * "order" and a caller tag under "from", and reads both back into the activity through inject. The
 * order comes in through create, and from() and clearTop() are chained before one of the start
 * methods. The same key strings are used in inject, newIntent and both start methods, so renaming
 * one of them silently breaks the handoff. Null values are never put into the Intent.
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
 * 调价页
 */
public final class ChangeOrderPriceActivityCreator {
    private String from;
    private boolean clearTop;

    /**
     * The order handed to create; it is written as the "order" extra and read back with
     * getParcelable.
     */
    private OrderDetailInfo order;

    private ChangeOrderPriceActivityCreator() {
    }

    /**
     * Accepts null; no "order" extra is then written and the activity's setOrder is never called.
     */
    public static ChangeOrderPriceActivityCreator create(@Nullable OrderDetailInfo order) {
        ChangeOrderPriceActivityCreator creator = new ChangeOrderPriceActivityCreator();
        creator.order = order;
        return creator;
    }

    /**
     * Called by the receiving activity with its own Intent; returns early when the Intent has no
     * extras. Any exception from getParcelable or the cast is caught and printed, and the order
     * stays unset while "from" is still processed.
     */
    public static void inject(ChangeOrderPriceActivity target, Intent source) {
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
     * Returns an Intent with the "order" and "from" extras and no flags, for callers that launch
     * it themselves.
     */
    public static Intent newIntent(@NonNull Context context,
            @Nullable OrderDetailInfo order,
            @Nullable String from) {
        Intent intent = new Intent(context, ChangeOrderPriceActivity.class);
        if (order != null) {
            intent.putExtra("order", order);
        }
        if (from != null) {
            intent.putExtra("from", from);
        }
        return intent;
    }

    public ChangeOrderPriceActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public ChangeOrderPriceActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return ;
        }

        final Intent intent = new Intent(context, ChangeOrderPriceActivity.class);
        if (this.order != null) {
            intent.putExtra("order", this.order);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // Starting an activity from an application or service context requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // clearTop forces NEW_TASK | CLEAR_TOP onto the Intent no matter what kind of context is
        // used.
        if (this.clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * The Context taken from a Fragment host comes from getContext, while an Activity host is its
     * own Context. A host of any other type throws IllegalStateException.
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

        final Intent intent = new Intent(context, ChangeOrderPriceActivity.class);
        if (this.order != null) {
            intent.putExtra("order", this.order);
        }
        if (this.from != null) {
            intent.putExtra("from", this.from);
        }

        // Launching through the host itself makes the result go back to that host's
        // onActivityResult with the same requestCode.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
