/*
 * Builds the fragment with its arguments and later copies them back onto it. create and search
 * fill the builder, and get writes each non-null value under its key into a new Bundle. inject,
 * called with that fragment, reads back only the keys present, so a value left out keeps the
 * fragment's default. The keys written by get and read by inject must stay the same.
 */
package com.talronex.ui.page.auction;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds AuctionListHorFragment, one tab of auctions (bidding, ended, subscribed, or the seller's
 * not started, going, ended); tabTypeTag is required, search optional. A null value is left out,
 * so the fragment keeps its default.
 */
public final class AuctionListHorFragmentCreator {
    /**
     * Boxed so that null can mean the key is never written.
     */
    private Integer tabTypeTag;

    private Boolean search;

    private boolean clearTop;

    private AuctionListHorFragmentCreator() {
    }

    /**
     * A null tag is accepted here, and get then builds a Bundle without tabTypeTag.
     */
    public static AuctionListHorFragmentCreator create(@Nullable Integer tabTypeTag) {
        AuctionListHorFragmentCreator creator = new AuctionListHorFragmentCreator();
        creator.tabTypeTag = tabTypeTag;
        return creator;
    }

    public AuctionListHorFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public AuctionListHorFragmentCreator search(Boolean search) {
        this.search = search;
        return this;
    }

    public AuctionListHorFragment get() {
        Bundle args = new Bundle();
        if (tabTypeTag != null) {
            args.putInt("tabTypeTag", tabTypeTag);
        }
        if (search != null) {
            args.putBoolean("search", search);
        }
        AuctionListHorFragment fragment = new AuctionListHorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void inject(AuctionListHorFragment fragment) {
        final Bundle injectParams = fragment.getArguments();
        // A fragment built without arguments has nothing to copy.
        if (injectParams == null) {
            return;
        }
        // The containsKey checks keep the fragment's defaults for values get left out; for
        // example, create(2).get() carries only tabTypeTag, so search stays unset.
        if (injectParams.containsKey("tabTypeTag")) {
            fragment.setTabTypeTag((Integer) injectParams.get("tabTypeTag"));
        }
        if (injectParams.containsKey("search")) {
            fragment.setSearch((Boolean) injectParams.get("search"));
        }
    }
}
