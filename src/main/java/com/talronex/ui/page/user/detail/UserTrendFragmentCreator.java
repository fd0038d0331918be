/*
 * Creates UserTrendFragment instances with an arguments Bundle and reads it back. type and uid
 * come through create, while index, search and showHeader are optional chained setters. get()
 * writes only non-null values, and inject reads each present key into the matching setter.
 */
package com.talronex.ui.page.user.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class UserTrendFragmentCreator {
	private String type;
	private Integer uid;
	private Integer index;
	/**
	 * These are boxed Booleans so that "not set" differs from false. A null value writes no key,
	 * so inject never calls setSearch or setShowHeader and the fragment keeps its own default.
	 */
	private Boolean search;
	private Boolean showHeader;
	private boolean clearTop;

	private UserTrendFragmentCreator() {
	}

	public static UserTrendFragmentCreator create(@Nullable String type, @Nullable Integer uid) {
		final UserTrendFragmentCreator result =
			new UserTrendFragmentCreator();
		result.type = type;
		result.uid = uid;
		return result;
	}

	public static void inject(com.talronex.ui.page.user.detail.UserTrendFragment target) {
		final Bundle bundle = target.getArguments();
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("type")) {
			target.setType((String) bundle.get("type"));
		}
		if (bundle.containsKey("uid")) {
			target.setUid((Integer) bundle.get("uid"));
		}
		if (bundle.containsKey("index")) {
			target.setIndex((Integer) bundle.get("index"));
		}
		if (bundle.containsKey("search")) {
			target.setSearch((Boolean) bundle.get("search"));
		}
		if (bundle.containsKey("showHeader")) {
			target.setShowHeader((Boolean) bundle.get("showHeader"));
		}
	}

	public UserTrendFragmentCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	/**
	 * Each call builds a new Bundle and fragment, so one creator can produce several fragments.
	 * For example, create(t, 7).search(true).get() yields arguments holding type, uid=7 and
	 * search=true, with no index or showHeader keys.
	 */
	public com.talronex.ui.page.user.detail.UserTrendFragment get() {
		final Bundle bundle = new Bundle();
		if (this.type != null) {
			bundle.putString("type", this.type);
		}
		if (this.uid != null) {
			bundle.putInt("uid", this.uid);
		}
		if (this.index != null) {
			bundle.putInt("index", this.index);
		}
		if (this.search != null) {
			bundle.putBoolean("search", this.search);
		}
		if (this.showHeader != null) {
			bundle.putBoolean("showHeader", this.showHeader);
		}
		final com.talronex.ui.page.user.detail.UserTrendFragment fragment = new com.talronex.ui.page.user.detail.UserTrendFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public UserTrendFragmentCreator index(Integer index) {
		this.index = index;
		return this;
	}

	public UserTrendFragmentCreator search(Boolean search) {
		this.search = search;
		return this;
	}

	public UserTrendFragmentCreator showHeader(Boolean showHeader) {
		this.showHeader = showHeader;
		return this;
	}
}
