/*
 * Builds a RelationshipFragment whose arguments Bundle holds the type from create and the optional
 * search flag, and, through inject, copies those arguments back onto the fragment. get writes each
 * value only when it is non-null, and inject applies each only when its key is present.
 */
package com.talronex.ui.page.user;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds a RelationshipFragment with its type (0 the followed users, 1 the fans) and search mode.
 */
public final class RelationshipFragmentCreator {
    private Integer type;

    private Boolean search;

    private RelationshipFragmentCreator() {
    }

    public static RelationshipFragmentCreator create(@Nullable Integer type) {
        RelationshipFragmentCreator creator = new RelationshipFragmentCreator();
        creator.type = type;
        return creator;
    }

    /**
     * Expects the fragment built by get; a fragment created without arguments returns early and
     * keeps its defaults.
     */
    public static void inject(RelationshipFragment target) {
        Bundle bundle = target.getArguments();
        if (bundle == null) return;
        if (bundle.containsKey("type")) {
            target.setType((Integer) bundle.get("type"));
        }
        if (bundle.containsKey("search")) {
            target.setSearch((Boolean) bundle.get("search"));
        }
    }

    public RelationshipFragmentCreator search(Boolean search) {
        this.search = search;
        return this;
    }

    public RelationshipFragment get() {
        RelationshipFragment fragment = new RelationshipFragment();
        Bundle bundle = new Bundle();
        if (type != null) bundle.putInt("type", type);
        if (search != null) bundle.putBoolean("search", search);
        fragment.setArguments(bundle);
        return fragment;
    }
}
