/*
 * Creates ReplyMeFragment pages through create().get(); each get() call returns a new instance,
 * and inject() reads nothing back.
 */
package com.talronex.ui.page.im;

import androidx.annotation.NonNull;

/**
 * Builds a ReplyMeFragment; it takes no arguments.
 */
public final class ReplyMeFragmentCreator {
    private ReplyMeFragmentCreator() {
    }

    public static void inject(ReplyMeFragment target) {
    }

    @NonNull
    public static ReplyMeFragmentCreator create() {
        return new ReplyMeFragmentCreator();
    }

    @NonNull
    public ReplyMeFragment get() {
        return new ReplyMeFragment();
    }
}
