/*
 * Collects the fragment's options: type and index when created, the rest through chained setters.
 * get puts each set option into a new WishListFragment's arguments under its own name, and inject
 * reads the same keys back onto the fragment through its setters.
 */
package com.talronex.ui.page.user.wish;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds WishListFragment. type and index come through create; requestType, search and uid through
 * the chained setters.
 */
public final class WishListFragmentCreator {
	private Integer type;
	private Integer index;
	private Integer requestType;
	private Boolean search;
	private Integer uid;
	private boolean clearTop;

	private WishListFragmentCreator() {
	}

	/**
	 * Either value may be null, which keeps its key out of the arguments, as with the setters.
	 */
	public static WishListFragmentCreator create(@Nullable Integer type, @Nullable Integer index) {
		final WishListFragmentCreator result = new WishListFragmentCreator();
		result.type = type;
		result.index = index;
		return result;
	}

	/**
	 * Each key is applied only if present, so an unset option keeps the fragment's own value.
	 */
	public static void inject(com.talronex.ui.page.user.wish.WishListFragment target) {
		final Bundle bundle = target.getArguments();
		// No arguments means the fragment keeps all its own values.
		if (bundle == null) {
			return;
		}
		// Keys are checked one by one, so a bundle with only type and search sets just those two.
		if (bundle.containsKey("type")) {
			target.setType((Integer) bundle.get("type"));
		}
		if (bundle.containsKey("index")) {
			target.setIndex((Integer) bundle.get("index"));
		}
		if (bundle.containsKey("requestType")) {
			target.setRequestType((Integer) bundle.get("requestType"));
		}
		if (bundle.containsKey("search")) {
			target.setSearch((Boolean) bundle.get("search"));
		}
		if (bundle.containsKey("uid")) {
			target.setUid((Integer) bundle.get("uid"));
		}
	}

	public WishListFragmentCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public com.talronex.ui.page.user.wish.WishListFragment get() {
		// Each call makes a new bundle and a new fragment.
		final Bundle bundle = new Bundle();
		if (this.type != null) {
			bundle.putInt("type", this.type);
		}
		if (this.index != null) {
			bundle.putInt("index", this.index);
		}
		if (this.requestType != null) {
			bundle.putInt("requestType", this.requestType);
		}
		if (this.search != null) {
			bundle.putBoolean("search", this.search);
		}
		if (this.uid != null) {
			bundle.putInt("uid", this.uid);
		}
		final com.talronex.ui.page.user.wish.WishListFragment fragment = new com.talronex.ui.page.user.wish.WishListFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Null unsets the option again.
	 */
	public WishListFragmentCreator requestType(Integer requestType) {
		this.requestType = requestType;
		return this;
	}

	public WishListFragmentCreator search(Boolean search) {
		this.search = search;
		return this;
	}

	public WishListFragmentCreator uid(Integer uid) {
		this.uid = uid;
		return this;
	}
}
