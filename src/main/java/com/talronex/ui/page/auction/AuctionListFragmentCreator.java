/*
 * Builds AuctionListFragment instances that carry an optional pager type and game-filter switch in
 * their arguments, and lets the fragment read them back through inject. Values are chained onto
 * create(), and get() then creates the fragment.
 */
package com.talronex.ui.page.auction;

import android.os.Bundle;

public final class AuctionListFragmentCreator {
    private Integer pagerType;

    private Boolean showGameFilter;

    private boolean clearTop;

    private AuctionListFragmentCreator() {

    }

    public static AuctionListFragmentCreator create() {
        return new AuctionListFragmentCreator();
    }

    public AuctionListFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public AuctionListFragmentCreator pagerType(Integer pagerType) {
        this.pagerType = pagerType;
        return this;
    }

    public AuctionListFragmentCreator showGameFilter(Boolean showGameFilter) {
        this.showGameFilter = showGameFilter;
        return this;
    }

    public AuctionListFragment get() {
        Bundle args = new Bundle();
        // Null values are left out of the bundle. putInt and putBoolean store the values unboxed,
        // and get() in inject returns them boxed again.
        if (pagerType != null) {
            args.putInt("pagerType", pagerType);
        }
        if (showGameFilter != null) {
            args.putBoolean("showGameFilter", showGameFilter);
        }
        AuctionListFragment fragment = new AuctionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called with the fragment whose arguments get() set; a missing bundle or missing key leaves
     * the fragment's current values in place.
     */
    public static void inject(AuctionListFragment fragment) {
        final Bundle injectParams = fragment.getArguments();
        if (injectParams == null) {
            return;
        }
        if (injectParams.containsKey("pagerType")) {
            fragment.setPagerType((Integer) injectParams.get("pagerType"));
        }
        if (injectParams.containsKey("showGameFilter")) {
            fragment.setShowGameFilter((Boolean) injectParams.get("showGameFilter"));
        }
    }
}
