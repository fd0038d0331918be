/*
 * Creates HomeFollowFragment instances through create(), an optional clearTop(), and get(). No
 * extras are defined, so get() attaches an empty Bundle and inject has nothing to copy back.
 */
package com.talronex.ui.page.main.home;

import android.os.Bundle;

public final class HomeFollowFragmentCreator {
    private boolean clearTop;

    private HomeFollowFragmentCreator() {
    }

    public static HomeFollowFragmentCreator create() {
        HomeFollowFragmentCreator creator = new HomeFollowFragmentCreator();
        return creator;
    }

    public static void inject(HomeFollowFragment objectHost) {
        objectHost.getArguments();
    }

    public HomeFollowFragmentCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    /**
     * Returns a new fragment on every call.
     */
    public HomeFollowFragment get() {
        final Bundle bundle = new Bundle();
        final HomeFollowFragment ret = new HomeFollowFragment();
        ret.setArguments(bundle);
        return ret;
    }
}
