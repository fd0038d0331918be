/*
 * Creates an OrderListFragment whose arguments Bundle holds an optional "type" string, and lets
 * the fragment copy it back by calling inject, which reads getArguments. The key "type" must match
 * in get and inject.
 */
package com.talronex.ui.page.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 订单列表
 */
public final class OrderListFragmentCreator {
    private boolean clearTop;

    private String type;

    private OrderListFragmentCreator() {
    }

    public static OrderListFragmentCreator create(@Nullable String type) {
        OrderListFragmentCreator creator = new OrderListFragmentCreator();
        creator.type = type;
        return creator;
    }

    /**
     * A fragment with no arguments Bundle returns early. A "type" that was never put in leaves
     * setType uncalled.
     */
    public static void inject(OrderListFragment target) {
        Bundle data = target.getArguments();
        if (data == null) {
            return ;
        }

        if (data.containsKey("type")) {
            target.setType((String) data.get("type"));
        }
    }

    public OrderListFragmentCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    /**
     * Each call builds a new fragment with a fresh Bundle; a null type gives an empty Bundle
     * instead of a missing one.
     */
    public OrderListFragment get() {
        final Bundle bundle = new Bundle();
        if (this.type != null) {
            bundle.putString("type", this.type);
        }

        final OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
