/*
 * Builds SellingAuctionListHorFragment with an arguments Bundle and reads it back. get() writes
 * "search" only when it is non-null, and inject calls setSearch only if that key exists, so an
 * unset search leaves setSearch uncalled.
 */
package com.talronex.ui.page.user.selling;

import android.os.Bundle;

public final class SellingAuctionListHorFragmentCreator {
    private Boolean search;

    private boolean clearTop;

    private SellingAuctionListHorFragmentCreator() {
    }

    public static SellingAuctionListHorFragmentCreator create(
    ) {

        final SellingAuctionListHorFragmentCreator reqObj = new SellingAuctionListHorFragmentCreator();
        return reqObj;
    }

    /**
     * Returns early when getArguments() is null; a non-Boolean under "search" makes the cast throw
     * ClassCastException.
     */
    public static void inject(SellingAuctionListHorFragment fragment) {
        Bundle extras = fragment.getArguments();
        if(extras == null) return;

        if(extras.containsKey("search"))
            fragment.setSearch((Boolean) extras.get("search"));

    }

    public SellingAuctionListHorFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SellingAuctionListHorFragment get() {
        Bundle args = new Bundle();

        if(search != null) {
            // putBoolean takes a primitive, so the null check must come first or unboxing would
            // throw NullPointerException.
            args.putBoolean("search", search);
        }

        SellingAuctionListHorFragment fragment = new SellingAuctionListHorFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public SellingAuctionListHorFragmentCreator search(Boolean search) {
        this.search = search;
        return this;
    }
}
