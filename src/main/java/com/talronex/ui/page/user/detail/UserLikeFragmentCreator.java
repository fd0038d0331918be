/*
 * Builds UserLikeFragment with an arguments Bundle of uid from create and optional search and
 * index from the chained setters; inject reads the same keys back onto the fragment. A value left
 * null in the builder is not written, and a key not present is not applied, so create(7) alone
 * yields a fragment whose search and index stay at the fragment's defaults.
 */
package com.talronex.ui.page.user.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds UserLikeFragment. uid comes through create, search and index through the chained setters.
 */
public final class UserLikeFragmentCreator {
	private Integer uid;
	private Boolean search;
	private Integer index;
	private boolean clearTop;

	private UserLikeFragmentCreator() {
	}

	public static UserLikeFragmentCreator create(@Nullable Integer uid) {
		final UserLikeFragmentCreator result = new UserLikeFragmentCreator();
		result.uid = uid;
		return result;
	}

	/**
	 * Each key is applied only if present, so an unset option keeps the fragment's own value.
	 */
	public static void inject(com.talronex.ui.page.user.detail.UserLikeFragment target) {
		final Bundle bundle = target.getArguments();
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("uid")) {
			// Keys are cast to the boxed types get stored; uid written with putInt comes back as
			// an Integer.
			target.setUid((Integer) bundle.get("uid"));
		}
		if (bundle.containsKey("search")) {
			target.setSearch((Boolean) bundle.get("search"));
		}
		if (bundle.containsKey("index")) {
			target.setIndex((Integer) bundle.get("index"));
		}
	}

	public UserLikeFragmentCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public com.talronex.ui.page.user.detail.UserLikeFragment get() {
		final Bundle bundle = new Bundle();
		if (this.uid != null) {
			bundle.putInt("uid", this.uid);
		}
		if (this.search != null) {
			bundle.putBoolean("search", this.search);
		}
		if (this.index != null) {
			bundle.putInt("index", this.index);
		}
		// The fragment gets its arguments before it is returned, so inject finds them through
		// getArguments.
		final com.talronex.ui.page.user.detail.UserLikeFragment fragment = new com.talronex.ui.page.user.detail.UserLikeFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public UserLikeFragmentCreator search(Boolean search) {
		this.search = search;
		return this;
	}

	public UserLikeFragmentCreator index(Integer index) {
		this.index = index;
		return this;
	}
}
