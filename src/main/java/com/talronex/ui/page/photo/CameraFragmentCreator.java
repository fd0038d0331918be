/*
 * Creates CameraFragment with an empty argument Bundle. The fragment takes no values, so inject()
 * only reads getArguments() and sets nothing.
 */
package com.talronex.ui.page.photo;

import android.os.Bundle;

public final class CameraFragmentCreator {
    private boolean clearTop;

    private CameraFragmentCreator() {}

    public static CameraFragmentCreator create() {
        return new CameraFragmentCreator();
    }

    public static void inject(CameraFragment fragment) {
        fragment.getArguments();
    }

    public CameraFragmentCreator clearTop() {
        this.clearTop = true;

        return this;
    }

    /**
     * The empty Bundle still gives the fragment non-null arguments.
     */
    public CameraFragment get() {
        Bundle bundle = new Bundle();
        CameraFragment fragment = new CameraFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
