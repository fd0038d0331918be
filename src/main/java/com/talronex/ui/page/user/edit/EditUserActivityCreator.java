/*
 * Launches EditUserActivity, optionally tagged with a "from" string, and copies that string back
 * into the activity through inject. create() needs no arguments; from() and clearTop() are chained
 * before start. newIntent builds the same Intent for callers that manage the launch themselves.
 */
package com.talronex.ui.page.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class EditUserActivityCreator {
	private String from;
	private boolean clearTop;

	private EditUserActivityCreator() {
	}

	public static EditUserActivityCreator create() {
		final EditUserActivityCreator result =
			new EditUserActivityCreator();
		return result;
	}

	/**
	 * Called by the activity with the Intent it received. No extras, or no "from" key, means
	 * setFrom is never invoked and the activity's value stays unchanged.
	 */
	public static void inject(com.talronex.ui.page.user.edit.EditUserActivity target,
			@NonNull Intent intent) {
		final Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("from")) {
			target.setFrom((String) bundle.get("from"));
		}
	}

	public static Intent newIntent(@NonNull Context context, @Nullable String from) {
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.edit.EditUserActivity.class);
		if (from != null) {
			intent.putExtra("from", from);
		}
		return intent;
	}

	public EditUserActivityCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public EditUserActivityCreator from(String from) {
		this.from = from;
		return this;
	}

	/**
	 * A null context is ignored. Non-Activity contexts require NEW_TASK, and clearTop() adds
	 * NEW_TASK|CLEAR_TOP on any context. Setting from(null) after an earlier value removes the
	 * extra again, because only non-null values are written.
	 */
	public void start(@Nullable Context context) {
		if (context == null) {
			return;
		}
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.edit.EditUserActivity.class);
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
	 * Throws IllegalStateException for any host other than an Activity or Fragment, including
	 * null. The result with requestCode is delivered to that same host, and no launch flags are
	 * set here.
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
			com.talronex.ui.page.user.edit.EditUserActivity.class);
		if (this.from != null) {
			intent.putExtra("from", this.from);
		}
		if (isActivity) {
			((Activity) objectHost).startActivityForResult(intent, requestCode);
		} else if (objectHost instanceof Fragment) {
			((Fragment) objectHost).startActivityForResult(intent, requestCode);
		}
	}
}
