/*
 * Moves one optional tab index into a new GlobalSearchFragment's arguments, and inject() copies it
 * back into the fragment's index. SearchActivity's createPage passes index ?: 0 for search type 1,
 * so in that path the key is always present.
 */
package com.talronex.ui.page.search.fragments.global;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds a GlobalSearchFragment with its arguments; inject reads them back.
 */
public final class GlobalSearchFragmentCreator {
    private Integer index;

    private boolean clearTop;

    private GlobalSearchFragmentCreator() {
    }

    public static GlobalSearchFragmentCreator create() {
        return new GlobalSearchFragmentCreator();
    }

    public static void inject(GlobalSearchFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("index")) {
            fragment.setIndex((Integer) bundle.get("index"));
        }
    }

    public GlobalSearchFragmentCreator index(Integer index) {
        this.index = index;
        return this;
    }

    public GlobalSearchFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public GlobalSearchFragment get() {
        Bundle bundle = new Bundle();
        // Stored with putInt, the value reads back through get as a boxed Integer. Without an
        // index the bundle stays empty, and inject() leaves index unchanged.
        if (index != null) {
            bundle.putInt("index", index);
        }
        GlobalSearchFragment fragment = new GlobalSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
