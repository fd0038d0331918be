/*
 * Builds SellingChildFragment with an arguments Bundle that holds an optional Integer type and
 * Boolean search, and inject copies them back through setType and setSearch. Each value is written
 * only when non-null and read only when its key is present.
 */
package com.talronex.ui.page.user.selling;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SellingChildFragmentCreator {
    private Integer type;

    private Boolean search;

    private boolean clearTop;

    private SellingChildFragmentCreator() {
    }

    /**
     * Only type is taken here; search is set by chaining search() and stays null otherwise.
     */
    public static SellingChildFragmentCreator create(
        @Nullable Integer type
    ) {

        final SellingChildFragmentCreator reqObj = new SellingChildFragmentCreator();
        reqObj.type = type;
        return reqObj;
    }

    public static void inject(SellingChildFragment fragment) {
        Bundle extras = fragment.getArguments();
        if(extras == null) return;

        if(extras.containsKey("type"))
            fragment.setType((Integer) extras.get("type"));

        if(extras.containsKey("search"))
            fragment.setSearch((Boolean) extras.get("search"));

    }

    public SellingChildFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SellingChildFragment get() {
        Bundle args = new Bundle();

        if(type != null) {
            // Stored with putInt but read back by inject as an Integer cast of the untyped get,
            // which works because the Bundle returns the int boxed.
            args.putInt("type", type);
        }

        if(search != null) {
            args.putBoolean("search", search);
        }

        SellingChildFragment fragment = new SellingChildFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public SellingChildFragmentCreator search(Boolean search) {
        this.search = search;
        return this;
    }
}
