/*
 * Builds SellingParentFragment with an arguments Bundle and reads it back, keyed on the single
 * optional "search" flag.
 */
package com.talronex.ui.page.user.selling;

import android.os.Bundle;

public final class SellingParentFragmentCreator {
    private Boolean search;

    private boolean clearTop;

    private SellingParentFragmentCreator() {
    }

    public static SellingParentFragmentCreator create(
    ) {

        final SellingParentFragmentCreator reqObj = new SellingParentFragmentCreator();
        return reqObj;
    }

    /**
     * Does nothing when getArguments() is null; otherwise calls setSearch only when "search" is
     * present, so an unset flag never reaches the fragment.
     */
    public static void inject(SellingParentFragment fragment) {
        Bundle extras = fragment.getArguments();
        if(extras == null) return;

        if(extras.containsKey("search"))
            fragment.setSearch((Boolean) extras.get("search"));

    }

    public SellingParentFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    /**
     * Each call returns a new fragment with a fresh Bundle, so later search() calls do not change
     * fragments already built.
     */
    public SellingParentFragment get() {
        Bundle args = new Bundle();

        if(search != null) {
            args.putBoolean("search", search);
        }

        SellingParentFragment fragment = new SellingParentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public SellingParentFragmentCreator search(Boolean search) {
        this.search = search;
        return this;
    }
}
