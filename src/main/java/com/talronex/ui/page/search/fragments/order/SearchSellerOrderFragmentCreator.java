/*
 * Passes an optional String type to a SearchSellerOrderFragment: create records it, get stores it
 * in the argument Bundle when non-null, and inject reads the type key back and calls the
 * fragment's setType.
 */
package com.talronex.ui.page.search.fragments.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchSellerOrderFragmentCreator {
    private boolean clearTop;

    private String type;

    private SearchSellerOrderFragmentCreator() {
    }

    public static SearchSellerOrderFragmentCreator create(@Nullable String type) {
        SearchSellerOrderFragmentCreator creator = new SearchSellerOrderFragmentCreator();
        creator.type = type;
        return creator;
    }

    public static void inject(SearchSellerOrderFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("type")) {
            fragment.setType((String)bundle.get("type"));
        }
    }

    public SearchSellerOrderFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SearchSellerOrderFragment get() {
        Bundle bundle = new Bundle();
        // A null type is left out, so the key is absent and inject skips setType for this
        // fragment.
        if (type != null) {
            bundle.putString("type", type);
        }

        SearchSellerOrderFragment fragment = new SearchSellerOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
