/*
 * Launches EditPhoneNumberActivity with an optional "from" extra, which the activity reads back
 * through inject. create() takes no arguments; from() and clearTop() are chained before one of the
 * two start methods. newIntent builds the same Intent for callers that start it themselves. The
 * "from" key is shared by all three writers and inject, so it must change in all of them together.
 */
package com.talronex.ui.page.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class EditPhoneNumberActivityCreator {
	private String from;
	private boolean clearTop;

	private EditPhoneNumberActivityCreator() {
	}

	public static EditPhoneNumberActivityCreator create() {
		final EditPhoneNumberActivityCreator result =
			new EditPhoneNumberActivityCreator();
		return result;
	}

	public static void inject(com.talronex.ui.page.user.edit.EditPhoneNumberActivity target,
			@NonNull Intent intent) {
		// getExtras returns null when no extra was ever put, which happens when from was never
		// set. Returning early here means setFrom is simply not called.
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
			com.talronex.ui.page.user.edit.EditPhoneNumberActivity.class);
		if (from != null) {
			intent.putExtra("from", from);
		}
		return intent;
	}

	public EditPhoneNumberActivityCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public EditPhoneNumberActivityCreator from(String from) {
		this.from = from;
		return this;
	}

	public void start(@Nullable Context context) {
		if (context == null) {
			return;
		}
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.edit.EditPhoneNumberActivity.class);
		if (this.from != null) {
			intent.putExtra("from", this.from);
		}
		// Starting an activity from a non-Activity context without NEW_TASK makes startActivity
		// fail, so that flag is forced here. clearTop() additionally asks for the activities above
		// an existing instance to be cleared.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		if (clearTop) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
		context.startActivity(intent);
	}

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
			com.talronex.ui.page.user.edit.EditPhoneNumberActivity.class);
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
