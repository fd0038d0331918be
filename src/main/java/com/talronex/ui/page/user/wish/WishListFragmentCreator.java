package com.talronex.ui.page.user.wish;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds WishListFragment (one kind of a user's wishes: cards or packs) with its arguments; inject
 * reads them back. The kind is given as the search type number and kept as its text.
 */
public final class WishListFragmentCreator {
    private Integer type;

    private Integer index;

    private Integer requestType;

    private Boolean search;

    private Integer uid;

    private WishListFragmentCreator() {
    }

    public static WishListFragmentCreator create(@Nullable Integer type, @Nullable Integer index) {
        WishListFragmentCreator creator = new WishListFragmentCreator();
        creator.type = type;
        creator.index = index;
        return creator;
    }

    public static void inject(WishListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) return;

        if (arguments.containsKey("type")) fragment.setType((String) arguments.get("type"));
        if (arguments.containsKey("index")) fragment.setIndex((Integer) arguments.get("index"));
        if (arguments.containsKey("requestType")) fragment.setRequestType((Integer) arguments.get("requestType"));
        if (arguments.containsKey("search")) fragment.setSearch((Boolean) arguments.get("search"));
        if (arguments.containsKey("uid")) fragment.setUid((Integer) arguments.get("uid"));
    }

    public WishListFragmentCreator requestType(@Nullable Integer requestType) {
        this.requestType = requestType;
        return this;
    }

    public WishListFragmentCreator search(@Nullable Boolean search) {
        this.search = search;
        return this;
    }

    public WishListFragmentCreator uid(@Nullable Integer uid) {
        this.uid = uid;
        return this;
    }

    public WishListFragment get() {
        Bundle bundle = new Bundle();
        if (type != null) bundle.putString("type", String.valueOf(type));
        if (index != null) bundle.putInt("index", index);
        if (requestType != null) bundle.putInt("requestType", requestType);
        if (search != null) bundle.putBoolean("search", search);
        if (uid != null) bundle.putInt("uid", uid);
        WishListFragment fragment = new WishListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
