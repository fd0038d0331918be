/*
 * Creates AlbumFragment with an optional int "type" argument and restores it in inject(). get()
 * builds a fresh Bundle per call and omits "type" when it is null. inject() reads it back boxed as
 * Integer and skips when there are no arguments or no such key.
 */
package com.talronex.ui.page.photo;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class AlbumFragmentCreator {
    private Integer type;

    private boolean clearTop;

    private AlbumFragmentCreator() {}

    public static AlbumFragmentCreator create(@Nullable Integer type) {
        AlbumFragmentCreator creator = new AlbumFragmentCreator();

        creator.type = type;

        return creator;
    }

    public static void inject(AlbumFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) return;

        if (bundle.containsKey("type")) {
            fragment.setType((Integer) bundle.get("type"));
        }
    }

    public AlbumFragmentCreator clearTop() {
        this.clearTop = true;

        return this;
    }

    public AlbumFragment get() {
        Bundle bundle = new Bundle();

        if (type != null) {
            bundle.putInt("type", type);
        }

        AlbumFragment fragment = new AlbumFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
