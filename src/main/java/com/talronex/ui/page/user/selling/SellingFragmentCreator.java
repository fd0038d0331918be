/*
 * Builds SellingFragment with an arguments Bundle and reads it back: get() writes "search" only
 * when it is non-null, and inject calls setSearch only when that key exists.
 */
package com.talronex.ui.page.user.selling;

import android.os.Bundle;

public final class SellingFragmentCreator {
    private Boolean search;

    private boolean clearTop;

    private SellingFragmentCreator() {
    }

    public static SellingFragmentCreator create(
    ) {

        final SellingFragmentCreator reqObj = new SellingFragmentCreator();
        return reqObj;
    }

    /**
     * Returns early when the fragment has no arguments; a non-Boolean under "search" makes the
     * cast throw ClassCastException.
     */
    public static void inject(SellingFragment fragment) {
        Bundle extras = fragment.getArguments();
        if(extras == null) return;

        if(extras.containsKey("search"))
            fragment.setSearch((Boolean) extras.get("search"));

    }

    public SellingFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SellingFragment get() {
        Bundle args = new Bundle();

        if(search != null) {
            // The null check comes first because putBoolean takes a primitive and unboxing null
            // throws NullPointerException.
            args.putBoolean("search", search);
        }

        SellingFragment fragment = new SellingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public SellingFragmentCreator search(Boolean search) {
        this.search = search;
        return this;
    }
}
