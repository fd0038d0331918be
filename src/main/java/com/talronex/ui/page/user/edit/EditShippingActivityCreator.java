/*
 * Launches EditShippingActivity, with "from" as its only payload, and reads that value back into
 * the activity through inject. Callers chain create(), from() and clearTop(), then use either
 * start variant; newIntent returns the equivalent Intent unstarted. A null from simply omits the
 * extra.
 */
package com.talronex.ui.page.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class EditShippingActivityCreator {
	private String from;
	private boolean clearTop;

	private EditShippingActivityCreator() {
	}

	public static EditShippingActivityCreator create() {
		final EditShippingActivityCreator result =
			new EditShippingActivityCreator();
		return result;
	}

	public static void inject(com.talronex.ui.page.user.edit.EditShippingActivity target,
			@NonNull Intent intent) {
		final Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("from")) {
			target.setFrom((String) bundle.get("from"));
		}
	}

	/**
	 * Returns an unstarted Intent carrying the same extra as start, so inject reads both alike. No
	 * launch flags are added here, whatever the caller's context.
	 */
	public static Intent newIntent(@NonNull Context context, @Nullable String from) {
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.edit.EditShippingActivity.class);
		if (from != null) {
			intent.putExtra("from", from);
		}
		return intent;
	}

	public EditShippingActivityCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public EditShippingActivityCreator from(String from) {
		this.from = from;
		return this;
	}

	/**
	 * Example: after from(x), start(getApplicationContext()) sends from=x with
	 * FLAG_ACTIVITY_NEW_TASK. The same call from an Activity adds no flag unless clearTop() was
	 * called.
	 */
	public void start(@Nullable Context context) {
		if (context == null) {
			return;
		}
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.edit.EditShippingActivity.class);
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
	 * A host that is neither an Activity nor a Fragment throws before any Intent is built. An
	 * Activity host gets the result in its own onActivityResult, and a Fragment host in the
	 * Fragment's, both tagged with requestCode.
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
			com.talronex.ui.page.user.edit.EditShippingActivity.class);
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
