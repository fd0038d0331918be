/*
 * Creates EmptyFragment instances with create() followed by get(). No values travel in the
 * arguments, and inject only reads the fragment's argument bundle.
 */
package com.talronex.ui.page;

import android.os.Bundle;

public final class EmptyFragmentCreator {
    private boolean clearTop;

    private EmptyFragmentCreator() {

    }

    public static EmptyFragmentCreator create() {
        return new EmptyFragmentCreator();
    }

    public EmptyFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public EmptyFragment get() {
        // An empty bundle is still attached, so getArguments() on the fragment returns it rather
        // than null.
        Bundle args = new Bundle();
        EmptyFragment fragment = new EmptyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void inject(EmptyFragment fragment) {
        fragment.getArguments();
    }
}
