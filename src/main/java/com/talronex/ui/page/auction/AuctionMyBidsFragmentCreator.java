/*
 * Carries an optional search flag into an AuctionMyBidsFragment through its arguments Bundle.
 * create starts an empty builder, search sets the flag, and get packs it under the key "search"
 * into a new fragment. inject, called with that fragment, reads the same key back into setSearch.
 * get and inject share the key string, so changing it in one means changing it in the other.
 */
package com.talronex.ui.page.auction;

import android.os.Bundle;

/**
 * Builds AuctionMyBidsFragment; search (the page inside the search screen) is optional and a null
 * value is left out, so the fragment keeps its default.
 */
public final class AuctionMyBidsFragmentCreator {
    private Boolean search;

    private boolean clearTop;

    private AuctionMyBidsFragmentCreator() {
    }

    public static AuctionMyBidsFragmentCreator create() {
        return new AuctionMyBidsFragmentCreator();
    }

    public AuctionMyBidsFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public AuctionMyBidsFragmentCreator search(Boolean search) {
        this.search = search;
        return this;
    }

    public AuctionMyBidsFragment get() {
        Bundle args = new Bundle();
        if (search != null) {
            args.putBoolean("search", search);
        }
        AuctionMyBidsFragment fragment = new AuctionMyBidsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Missing arguments or a missing "search" key leave the fragment untouched.
     */
    public static void inject(AuctionMyBidsFragment fragment) {
        final Bundle injectParams = fragment.getArguments();
        if (injectParams == null) {
            return;
        }
        if (injectParams.containsKey("search")) {
            fragment.setSearch((Boolean) injectParams.get("search"));
        }
    }
}
