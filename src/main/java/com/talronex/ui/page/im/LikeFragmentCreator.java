/*
 * Creates LikeFragment pages through create().get(); each get() call returns a new instance with
 * no arguments set.
 */
package com.talronex.ui.page.im;

import androidx.annotation.NonNull;

/**
 * Builds a LikeFragment; it takes no arguments.
 */
public final class LikeFragmentCreator {
    private LikeFragmentCreator() {
    }

    public static void inject(LikeFragment target) {
    }

    @NonNull
    public static LikeFragmentCreator create() {
        return new LikeFragmentCreator();
    }

    @NonNull
    public LikeFragment get() {
        return new LikeFragment();
    }
}
