/*
 * Builds UserLikeChildFragment with an arguments Bundle of type, index and an optional search
 * flag. get writes each non-null value into a fresh Bundle set as the fragment's arguments;
 * inject, run on such a fragment, reads them back through the setters.
 */
package com.talronex.ui.page.user.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds UserLikeChildFragment. type and index come through create, search through the chained setter.
 */
public final class UserLikeChildFragmentCreator {
	private Integer type;
	private Integer index;
	private Boolean search;
	private boolean clearTop;

	private UserLikeChildFragmentCreator() {
	}

	public static UserLikeChildFragmentCreator create(@Nullable Integer type, @Nullable Integer index) {
		final UserLikeChildFragmentCreator result = new UserLikeChildFragmentCreator();
		result.type = type;
		result.index = index;
		return result;
	}

	/**
	 * Each key is applied only if present, so an unset option keeps the fragment's own value.
	 */
	public static void inject(com.talronex.ui.page.user.detail.UserLikeChildFragment target) {
		final Bundle bundle = target.getArguments();
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("type")) {
			// The casts expect the types get wrote: putInt for type and index, putBoolean for
			// search; another type under these keys throws ClassCastException.
			target.setType((Integer) bundle.get("type"));
		}
		if (bundle.containsKey("index")) {
			target.setIndex((Integer) bundle.get("index"));
		}
		if (bundle.containsKey("search")) {
			target.setSearch((Boolean) bundle.get("search"));
		}
	}

	public UserLikeChildFragmentCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public com.talronex.ui.page.user.detail.UserLikeChildFragment get() {
		final Bundle bundle = new Bundle();
		if (this.type != null) {
			// putInt unboxes, so the Integer must be non-null here, which the check above ensures.
			bundle.putInt("type", this.type);
		}
		if (this.index != null) {
			bundle.putInt("index", this.index);
		}
		if (this.search != null) {
			bundle.putBoolean("search", this.search);
		}
		final com.talronex.ui.page.user.detail.UserLikeChildFragment fragment = new com.talronex.ui.page.user.detail.UserLikeChildFragment();
		// Each call builds a new fragment and Bundle, so get can be called again for another
		// instance from the same settings.
		fragment.setArguments(bundle);
		return fragment;
	}

	public UserLikeChildFragmentCreator search(Boolean search) {
		this.search = search;
		return this;
	}
}
