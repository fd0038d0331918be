/*
 * Builds SellerOrderListFragment with its "type" argument and copies that argument back into the
 * fragment. create(type) then get() writes "type" only when it is non-null. inject() reads it back
 * through setType and does nothing when arguments are absent.
 */
package com.talronex.ui.page.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SellerOrderListFragmentCreator {
    private String type;

    private boolean clearTop;

    private SellerOrderListFragmentCreator() {}

    public static SellerOrderListFragmentCreator create(@Nullable String type) {
        SellerOrderListFragmentCreator creator = new SellerOrderListFragmentCreator();

        creator.type = type;

        return creator;
    }

    public static void inject(SellerOrderListFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) return;

        if (bundle.containsKey("type")) {
            fragment.setType((String) bundle.get("type"));
        }
    }

    public SellerOrderListFragmentCreator clearTop() {
        this.clearTop = true;

        return this;
    }

    /**
     * Each call returns a new fragment with its own fresh Bundle, so one creator can build several
     * instances.
     */
    public SellerOrderListFragment get() {
        Bundle bundle = new Bundle();

        if (type != null) {
            bundle.putString("type", type);
        }

        SellerOrderListFragment fragment = new SellerOrderListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
