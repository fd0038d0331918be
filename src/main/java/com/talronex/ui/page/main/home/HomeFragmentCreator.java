/*
 * Produces HomeFragment instances with an empty arguments Bundle through create() and then get();
 * clearTop() only records a flag. inject has no keys to read from the fragment's arguments.
 */
package com.talronex.ui.page.main.home;

import android.os.Bundle;

public final class HomeFragmentCreator {
    private boolean clearTop;

    private HomeFragmentCreator() {
    }

    public static HomeFragmentCreator create() {
        HomeFragmentCreator creator = new HomeFragmentCreator();
        return creator;
    }

    public static void inject(HomeFragment objectHost) {
        objectHost.getArguments();
    }

    public HomeFragmentCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    /**
     * Each call creates a new fragment.
     */
    public HomeFragment get() {
        final Bundle bundle = new Bundle();
        final HomeFragment ret = new HomeFragment();
        ret.setArguments(bundle);
        return ret;
    }
}
