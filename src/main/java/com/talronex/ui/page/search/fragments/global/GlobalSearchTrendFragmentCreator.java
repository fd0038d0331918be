/*
 * Creates a GlobalSearchTrendFragment with an empty argument Bundle, and pairs it with an inject
 * step that reads no keys, so the fragment receives no values through its arguments.
 */
package com.talronex.ui.page.search.fragments.global;

import android.os.Bundle;

public final class GlobalSearchTrendFragmentCreator {

    private boolean clearTop;

    private GlobalSearchTrendFragmentCreator() {
    }

    public static GlobalSearchTrendFragmentCreator create() {
        return new GlobalSearchTrendFragmentCreator();
    }

    public static void inject(GlobalSearchTrendFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }

    }

    public GlobalSearchTrendFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public GlobalSearchTrendFragment get() {
        // Nothing is written, but attaching the empty Bundle still makes the fragment's arguments
        // non-null for inject.
        Bundle bundle = new Bundle();


        GlobalSearchTrendFragment fragment = new GlobalSearchTrendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
