/*
 * Moves up to five optional deck-search settings (uid, showTopDivider, refreshNow, type, index)
 * into a SearchDeckFragment's argument Bundle and back out. create returns an empty builder, the
 * setter-style methods fill in values and return the builder for chaining, and get writes each
 * non-null value before attaching the Bundle. inject reads the same key strings and calls the
 * fragment's matching setter, so keys must stay identical in both methods.
 */
package com.talronex.ui.page.search.fragments.global;

import android.os.Bundle;

public final class SearchDeckFragmentCreator {
    private boolean clearTop;

    private Integer index;

    private Boolean refreshNow;

    private Boolean showTopDivider;

    private Integer type;

    private Integer uid;

    private SearchDeckFragmentCreator() {
    }

    public static SearchDeckFragmentCreator create() {
        return new SearchDeckFragmentCreator();
    }

    /**
     * Each key is checked on its own and is present only if its value was non-null when get ran;
     * for example create().uid(7).refreshNow(true).get() leads to setUid(7) and
     * setRefreshNow(true) and no other setter call.
     */
    public static void inject(SearchDeckFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("uid")) {
            fragment.setUid((Integer)bundle.get("uid"));
        }
        if (bundle.containsKey("showTopDivider")) {
            fragment.setShowTopDivider(bundle.get("showTopDivider") == null ? null : (Boolean)bundle.get("showTopDivider"));
        }
        if (bundle.containsKey("refreshNow")) {
            fragment.setRefreshNow(bundle.get("refreshNow") == null ? null : (Boolean)bundle.get("refreshNow"));
        }
        if (bundle.containsKey("type")) {
            fragment.setType((Integer)bundle.get("type"));
        }
        if (bundle.containsKey("index")) {
            fragment.setIndex(bundle.get("index") == null ? null : (Integer)bundle.get("index"));
        }
    }

    public SearchDeckFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SearchDeckFragment get() {
        Bundle bundle = new Bundle();
        // putInt and putBoolean take primitives, so each null check keeps a boxed null from
        // throwing NullPointerException on unboxing.
        if (uid != null) {
            bundle.putInt("uid", uid);
        }
        if (showTopDivider != null) {
            bundle.putBoolean("showTopDivider", showTopDivider);
        }
        if (refreshNow != null) {
            bundle.putBoolean("refreshNow", refreshNow);
        }
        if (type != null) {
            bundle.putInt("type", type);
        }
        if (index != null) {
            bundle.putInt("index", index);
        }

        SearchDeckFragment fragment = new SearchDeckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public SearchDeckFragmentCreator index(Integer index) {
        this.index = index;
        return this;
    }

    public SearchDeckFragmentCreator refreshNow(Boolean refreshNow) {
        this.refreshNow = refreshNow;
        return this;
    }

    public SearchDeckFragmentCreator showTopDivider(Boolean showTopDivider) {
        this.showTopDivider = showTopDivider;
        return this;
    }

    public SearchDeckFragmentCreator type(Integer type) {
        this.type = type;
        return this;
    }

    public SearchDeckFragmentCreator uid(Integer uid) {
        this.uid = uid;
        return this;
    }
}
