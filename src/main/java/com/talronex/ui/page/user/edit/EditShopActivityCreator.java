/*
 * Launches EditShopActivity with a User and an optional "from" string as extras, and restores them
 * into the activity through inject. create(user) supplies the user, and from() and clearTop() are
 * chained. Either start variant or newIntent writes the extras, and a null user or from simply
 * omits its key.
 */
package com.talronex.ui.page.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talronex.model.User;

public final class EditShopActivityCreator {
	private User user;
	private String from;
	private boolean clearTop;

	private EditShopActivityCreator() {
	}

	public static EditShopActivityCreator create(@Nullable User user) {
		final EditShopActivityCreator result =
			new EditShopActivityCreator();
		result.user = user;
		return result;
	}

	public static void inject(com.talronex.ui.page.user.edit.EditShopActivity target,
			@NonNull Intent intent) {
		final Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return;
		}
		// The user extra is read with getParcelable. Any exception during that read or the cast is
		// printed and swallowed, so a bad user value leaves the target's user unset while "from"
		// below is still injected.
		if (bundle.containsKey("user")) {
			try {
				target.setUser((com.talronex.model.User) bundle.getParcelable("user"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (bundle.containsKey("from")) {
			target.setFrom((String) bundle.get("from"));
		}
	}

	public static Intent newIntent(@NonNull Context context, @Nullable User user,
			@Nullable String from) {
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.edit.EditShopActivity.class);
		// Java picks the putExtra overload from User's declared type. inject reads with
		// getParcelable, so the two sides must agree on how User is stored.
		if (user != null) {
			intent.putExtra("user", user);
		}
		if (from != null) {
			intent.putExtra("from", from);
		}
		return intent;
	}

	public EditShopActivityCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public EditShopActivityCreator from(String from) {
		this.from = from;
		return this;
	}

	public void start(@Nullable Context context) {
		if (context == null) {
			return;
		}
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.edit.EditShopActivity.class);
		if (this.user != null) {
			intent.putExtra("user", this.user);
		}
		if (this.from != null) {
			intent.putExtra("from", this.from);
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// For example, create(u).clearTop().start(activity) sends the user and adds
		// NEW_TASK|CLEAR_TOP. Without clearTop(), an Activity context gets no flags.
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
			com.talronex.ui.page.user.edit.EditShopActivity.class);
		if (this.user != null) {
			intent.putExtra("user", this.user);
		}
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
