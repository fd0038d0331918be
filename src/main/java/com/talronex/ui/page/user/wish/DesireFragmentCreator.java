/*
 * Collects the fragment's options in a chain of setters. get puts each one that was set into a new
 * DesireFragment's arguments under its own name, and inject reads those keys back onto the
 * fragment, so both must use the same key names.
 */
package com.talronex.ui.page.user.wish;

import android.os.Bundle;

/**
 * Builds DesireFragment; search, type, index and uid are optional and come through the chained
 * setters.
 */
public final class DesireFragmentCreator {
	/**
	 * Null means the option was not set, and its key stays out of the arguments.
	 */
	private Boolean search;
	private Integer type;
	private Integer index;
	private Integer uid;
	private boolean clearTop;

	private DesireFragmentCreator() {
	}

	public static DesireFragmentCreator create() {
		return new DesireFragmentCreator();
	}

	/**
	 * Each key is applied only if present, so an unset option keeps the fragment's own value.
	 */
	public static void inject(com.talronex.ui.page.user.wish.DesireFragment target) {
		final Bundle bundle = target.getArguments();
		// A fragment with no arguments keeps all its own values.
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("search")) {
			target.setSearch((Boolean) bundle.get("search"));
		}
		if (bundle.containsKey("type")) {
			target.setType((Integer) bundle.get("type"));
		}
		if (bundle.containsKey("index")) {
			target.setIndex((Integer) bundle.get("index"));
		}
		if (bundle.containsKey("uid")) {
			target.setUid((Integer) bundle.get("uid"));
		}
	}

	public DesireFragmentCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public com.talronex.ui.page.user.wish.DesireFragment get() {
		// Each call builds a new bundle and a new fragment.
		final Bundle bundle = new Bundle();
		if (this.search != null) {
			bundle.putBoolean("search", this.search);
		}
		if (this.type != null) {
			bundle.putInt("type", this.type);
		}
		if (this.index != null) {
			bundle.putInt("index", this.index);
		}
		if (this.uid != null) {
			bundle.putInt("uid", this.uid);
		}
		final com.talronex.ui.page.user.wish.DesireFragment fragment = new com.talronex.ui.page.user.wish.DesireFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	/**
	 * Passing null unsets the option again.
	 */
	public DesireFragmentCreator search(Boolean search) {
		this.search = search;
		return this;
	}

	public DesireFragmentCreator type(Integer type) {
		this.type = type;
		return this;
	}

	public DesireFragmentCreator index(Integer index) {
		this.index = index;
		return this;
	}

	public DesireFragmentCreator uid(Integer uid) {
		this.uid = uid;
		return this;
	}
}
