/*
 * Passes an optional String type to a SearchOrderFragment through its argument Bundle: get stores
 * the type when it is non-null, and inject reads it back and calls setType on the fragment.
 */
package com.talronex.ui.page.search.fragments.order;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchOrderFragmentCreator {
    private boolean clearTop;

    private String type;

    private SearchOrderFragmentCreator() {
    }

    public static SearchOrderFragmentCreator create(@Nullable String type) {
        SearchOrderFragmentCreator creator = new SearchOrderFragmentCreator();
        creator.type = type;
        return creator;
    }

    public static void inject(SearchOrderFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("type")) {
            fragment.setType((String)bundle.get("type"));
        }
    }

    public SearchOrderFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SearchOrderFragment get() {
        Bundle bundle = new Bundle();
        // With a null type the Bundle stays empty, and inject then leaves the fragment's type
        // untouched.
        if (type != null) {
            bundle.putString("type", type);
        }

        SearchOrderFragment fragment = new SearchOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
