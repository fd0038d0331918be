/*
 * Creates UserDetailFragment instances whose arguments Bundle is filled from create(uid) and
 * index(). The fragment copies those arguments back into its fields through inject. Values are
 * stored with putInt, so a null uid or index leaves its key out instead of storing zero.
 */
package com.talronex.ui.page.user.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class UserDetailFragmentCreator {
	private Integer uid;
	private Integer index;
	private boolean clearTop;

	private UserDetailFragmentCreator() {
	}

	public static UserDetailFragmentCreator create(@Nullable Integer uid) {
		final UserDetailFragmentCreator result =
			new UserDetailFragmentCreator();
		result.uid = uid;
		return result;
	}

	/**
	 * Keys absent from the arguments leave the fragment's fields as they were. The Integer cast
	 * works because putInt values come back from get as boxed Integers.
	 */
	public static void inject(com.talronex.ui.page.user.detail.UserDetailFragment target) {
		final Bundle bundle = target.getArguments();
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("uid")) {
			target.setUid((Integer) bundle.get("uid"));
		}
		if (bundle.containsKey("index")) {
			target.setIndex((Integer) bundle.get("index"));
		}
	}

	public UserDetailFragmentCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public com.talronex.ui.page.user.detail.UserDetailFragment get() {
		final Bundle bundle = new Bundle();
		if (this.uid != null) {
			bundle.putInt("uid", this.uid);
		}
		if (this.index != null) {
			bundle.putInt("index", this.index);
		}
		final com.talronex.ui.page.user.detail.UserDetailFragment fragment = new com.talronex.ui.page.user.detail.UserDetailFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	public UserDetailFragmentCreator index(Integer index) {
		this.index = index;
		return this;
	}
}
