package com.talronex.ui.page.user.wish;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds DesireFragment (a user's wishes) with its optional arguments; inject reads them back. An
 * argument left null is not written, so the fragment keeps its default.
 */
public final class DesireFragmentCreator {
    private Boolean search;

    private Integer type;

    private Integer index;

    private Integer uid;

    private DesireFragmentCreator() {
    }

    public static DesireFragmentCreator create() {
        return new DesireFragmentCreator();
    }

    public static void inject(DesireFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) return;

        if (arguments.containsKey("search")) fragment.setSearch((Boolean) arguments.get("search"));
        if (arguments.containsKey("type")) fragment.setType((Integer) arguments.get("type"));
        if (arguments.containsKey("index")) fragment.setIndex((Integer) arguments.get("index"));
        if (arguments.containsKey("uid")) fragment.setUid((Integer) arguments.get("uid"));
    }

    public DesireFragmentCreator search(@Nullable Boolean search) {
        this.search = search;
        return this;
    }

    public DesireFragmentCreator type(@Nullable Integer type) {
        this.type = type;
        return this;
    }

    public DesireFragmentCreator index(@Nullable Integer index) {
        this.index = index;
        return this;
    }

    public DesireFragmentCreator uid(@Nullable Integer uid) {
        this.uid = uid;
        return this;
    }

    public DesireFragment get() {
        Bundle bundle = new Bundle();
        if (search != null) bundle.putBoolean("search", search);
        if (type != null) bundle.putInt("type", type);
        if (index != null) bundle.putInt("index", index);
        if (uid != null) bundle.putInt("uid", uid);
        DesireFragment fragment = new DesireFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
