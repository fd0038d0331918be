/*
 * Builds a NearByStoreFragment whose arguments may hold a boolean "search" flag, and reads that
 * flag back into the fragment. Chain create(), search(), then get(); inject later pulls the flag
 * from getArguments().
 */
package com.talronex.ui.page.main.trend;

import android.os.Bundle;

public final class NearByStoreFragmentCreator {
    private Boolean search;

    private boolean clearTop;

    private NearByStoreFragmentCreator() {
    }

    public static NearByStoreFragmentCreator create() {
        NearByStoreFragmentCreator creator = new NearByStoreFragmentCreator();
        return creator;
    }

    /**
     * Without arguments or without the key, setSearch is not called and the fragment keeps its own
     * default.
     */
    public static void inject(NearByStoreFragment objectHost) {
        final Bundle bundle = objectHost.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("search")) {
            objectHost.setSearch((java.lang.Boolean) bundle.get("search"));
        }
    }

    public NearByStoreFragmentCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public NearByStoreFragment get() {
        final Bundle bundle = new Bundle();
        // A null search is left out rather than unboxed, which would throw NullPointerException.
        if (search != null) {
            bundle.putBoolean("search", search);
        }
        final NearByStoreFragment ret = new NearByStoreFragment();
        ret.setArguments(bundle);
        return ret;
    }

    public NearByStoreFragmentCreator search(Boolean search) {
        this.search = search;
        return this;
    }
}
