/*
 * Creates a GlobalSearchDeckFragment whose arguments are an empty Bundle, and pairs it with an
 * inject step that reads no keys, so no values reach the fragment through its arguments.
 */
package com.talronex.ui.page.search.fragments.global;

import android.os.Bundle;

public final class GlobalSearchDeckFragmentCreator {

    private boolean clearTop;

    private GlobalSearchDeckFragmentCreator() {
    }

    public static GlobalSearchDeckFragmentCreator create() {
        return new GlobalSearchDeckFragmentCreator();
    }

    public static void inject(GlobalSearchDeckFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }

    }

    public GlobalSearchDeckFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public GlobalSearchDeckFragment get() {
        // The Bundle stays empty but is still attached, so the fragment's arguments are non-null
        // and inject gets past its null check.
        Bundle bundle = new Bundle();

        GlobalSearchDeckFragment fragment = new GlobalSearchDeckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
