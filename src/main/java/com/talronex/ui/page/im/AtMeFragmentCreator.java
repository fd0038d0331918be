/*
 * get returns a new AtMeFragment on each call without setting arguments, and inject leaves its
 * target unchanged.
 */
package com.talronex.ui.page.im;

import androidx.annotation.NonNull;

/**
 * Builds a AtMeFragment; it takes no arguments.
 */
public final class AtMeFragmentCreator {
    private AtMeFragmentCreator() {
    }

    public static void inject(AtMeFragment target) {
    }

    @NonNull
    public static AtMeFragmentCreator create() {
        return new AtMeFragmentCreator();
    }

    @NonNull
    public AtMeFragment get() {
        return new AtMeFragment();
    }
}
