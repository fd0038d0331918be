/*
 * Supplies HomeRecommendFragment instances via create() and get(), with clearTop() available in
 * the chain. No keys are passed, so inject has no values to restore.
 */
package com.talronex.ui.page.main.home;

import android.os.Bundle;

public final class HomeRecommendFragmentCreator {
    private boolean clearTop;

    private HomeRecommendFragmentCreator() {
    }

    public static HomeRecommendFragmentCreator create() {
        HomeRecommendFragmentCreator creator = new HomeRecommendFragmentCreator();
        return creator;
    }

    public static void inject(HomeRecommendFragment objectHost) {
        objectHost.getArguments();
    }

    public HomeRecommendFragmentCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    /**
     * A fresh fragment is built on every call, each with its own empty Bundle.
     */
    public HomeRecommendFragment get() {
        final Bundle bundle = new Bundle();
        final HomeRecommendFragment ret = new HomeRecommendFragment();
        ret.setArguments(bundle);
        return ret;
    }
}
