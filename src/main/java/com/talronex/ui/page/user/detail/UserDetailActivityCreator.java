/*
 * Builds the launch Intent for UserDetailActivity and reads it back. Callers chain create(uid),
 * index() and from(), then call one start variant, which writes each non-null value as an extra
 * under the keys "uid", "index" and "from". The activity later calls inject with its own Intent to
 * copy those extras into its setters. newIntent produces the same extras without starting
 * anything. The key strings in every writer and in inject must stay identical, or values are
 * silently dropped.
 */
package com.talronex.ui.page.user.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class UserDetailActivityCreator {
	private Integer uid;
	private Integer index;
	private String from;
	private boolean clearTop;

	private UserDetailActivityCreator() {
	}

	public static UserDetailActivityCreator create(@Nullable Integer uid) {
		final UserDetailActivityCreator result =
			new UserDetailActivityCreator();
		result.uid = uid;
		return result;
	}

	/**
	 * A missing extras Bundle, or a missing key, leaves the target's current value untouched.
	 * These writers never store null, so a key they wrote always holds a non-null boxed value for
	 * the cast.
	 */
	public static void inject(com.talronex.ui.page.user.detail.UserDetailActivity target,
			@NonNull Intent intent) {
		final Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("uid")) {
			target.setUid((Integer) bundle.get("uid"));
		}
		if (bundle.containsKey("index")) {
			target.setIndex((Integer) bundle.get("index"));
		}
		if (bundle.containsKey("from")) {
			target.setFrom((String) bundle.get("from"));
		}
	}

	public static Intent newIntent(@NonNull Context context, @Nullable Integer uid,
			@Nullable Integer index, @Nullable String from) {
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.detail.UserDetailActivity.class);
		if (uid != null) {
			intent.putExtra("uid", uid);
		}
		if (index != null) {
			intent.putExtra("index", index);
		}
		if (from != null) {
			intent.putExtra("from", from);
		}
		return intent;
	}

	public UserDetailActivityCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public UserDetailActivityCreator from(String from) {
		this.from = from;
		return this;
	}

	public UserDetailActivityCreator index(Integer index) {
		this.index = index;
		return this;
	}

	/**
	 * A null context returns quietly without launching. A non-Activity context, such as the
	 * application context, gets FLAG_ACTIVITY_NEW_TASK. Example:
	 * create(5).clearTop().start(activity) sends uid=5 with NEW_TASK|CLEAR_TOP, and addFlags ORs
	 * its bits, so NEW_TASK added twice changes nothing.
	 */
	public void start(@Nullable Context context) {
		if (context == null) {
			return;
		}
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.detail.UserDetailActivity.class);
		if (this.uid != null) {
			intent.putExtra("uid", this.uid);
		}
		if (this.index != null) {
			intent.putExtra("index", this.index);
		}
		if (this.from != null) {
			intent.putExtra("from", this.from);
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		if (clearTop) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		context.startActivity(intent);
	}

	/**
	 * Starts for a result, so requestCode comes back to the host. Only an Activity or an androidx
	 * Fragment is accepted; any other object, null included since instanceof is false, throws
	 * IllegalStateException. This path sets extras but adds no launch flags.
	 */
	public void start(Object objectHost, int requestCode) {
		final boolean isActivity = objectHost instanceof Activity;
		final Context context;
		if (isActivity) {
			context = (Context) objectHost;
		} else {
			if (!(objectHost instanceof Fragment)) {
				throw new IllegalStateException("objectHost must be one of activity or fragment");
			}
			final Fragment fragment = (Fragment) objectHost;
			context = fragment.getContext();
		}
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.detail.UserDetailActivity.class);
		if (this.uid != null) {
			intent.putExtra("uid", this.uid);
		}
		if (this.index != null) {
			intent.putExtra("index", this.index);
		}
		if (this.from != null) {
			intent.putExtra("from", this.from);
		}
		// Starting through the Fragment itself sends the result to that Fragment's
		// onActivityResult rather than only to its host activity.
		if (isActivity) {
			((Activity) objectHost).startActivityForResult(intent, requestCode);
		} else if (objectHost instanceof Fragment) {
			((Fragment) objectHost).startActivityForResult(intent, requestCode);
		}
	}
}
