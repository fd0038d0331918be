/*
 * Builds HomeNearbyFragment instances: create() makes the builder, clearTop() sets a flag, and
 * get() returns the fragment with an empty arguments Bundle. Because no keys exist, inject reads
 * nothing back.
 */
package com.talronex.ui.page.main.home;

import android.os.Bundle;

public final class HomeNearbyFragmentCreator {
    private boolean clearTop;

    private HomeNearbyFragmentCreator() {
    }

    public static HomeNearbyFragmentCreator create() {
        HomeNearbyFragmentCreator creator = new HomeNearbyFragmentCreator();
        return creator;
    }

    public static void inject(HomeNearbyFragment objectHost) {
        objectHost.getArguments();
    }

    public HomeNearbyFragmentCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    /**
     * Every call yields a separate fragment instance.
     */
    public HomeNearbyFragment get() {
        final Bundle bundle = new Bundle();
        final HomeNearbyFragment ret = new HomeNearbyFragment();
        ret.setArguments(bundle);
        return ret;
    }
}
