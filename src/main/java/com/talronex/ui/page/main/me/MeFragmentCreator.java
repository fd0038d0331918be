/*
 * Creates MeFragment instances, each given a new empty arguments Bundle by get(); create() returns
 * a fresh creator, and inject only reads the fragment's arguments.
 */
package com.talronex.ui.page.main.me;

import android.os.Bundle;

public final class MeFragmentCreator {
    private boolean clearTop;

    private MeFragmentCreator() {
    }

    public static MeFragmentCreator create() {
        MeFragmentCreator creator = new MeFragmentCreator();
        return creator;
    }

    public static void inject(MeFragment objectHost) {
        objectHost.getArguments();
    }

    public MeFragmentCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public MeFragment get() {
        final Bundle bundle = new Bundle();
        final MeFragment ret = new MeFragment();
        ret.setArguments(bundle);
        return ret;
    }
}
