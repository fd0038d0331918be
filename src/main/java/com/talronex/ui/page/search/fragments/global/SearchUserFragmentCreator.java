/*
 * Moves one optional showTop flag into a new SearchUserFragment's arguments, and inject() copies
 * it back into the fragment's showTop when the key is present.
 */
package com.talronex.ui.page.search.fragments.global;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds a SearchUserFragment with its arguments; inject reads them back.
 */
public final class SearchUserFragmentCreator {
    private Boolean showTop;

    private boolean clearTop;

    private SearchUserFragmentCreator() {
    }

    public static SearchUserFragmentCreator create() {
        return new SearchUserFragmentCreator();
    }

    public static void inject(SearchUserFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("showTop")) {
            fragment.setShowTop((Boolean) bundle.get("showTop"));
        }
    }

    public SearchUserFragmentCreator showTop(Boolean showTop) {
        this.showTop = showTop;
        return this;
    }

    public SearchUserFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SearchUserFragment get() {
        Bundle bundle = new Bundle();
        // putBoolean unboxes showTop, so it is stored only when non-null; a null showTop stores no
        // key and the fragment keeps its own default.
        if (showTop != null) {
            bundle.putBoolean("showTop", showTop);
        }
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
