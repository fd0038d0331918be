/*
 * Launches InputMultipleActivity with limitCount, title and content from create, plus hintText()
 * and from() as optional chained setters. A start variant or newIntent turns every non-null value
 * into an extra whose key equals the field name. The activity calls inject with its Intent to copy
 * each present extra back; the "title" key goes to setInputTitle. All five keys must stay the same
 * across newIntent, both start methods and inject, or the activity silently misses that value.
 */
package com.talronex.ui.page.user.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class InputMultipleActivityCreator {
	/**
	 * Boxed, so a null limit is left out of the Intent entirely instead of arriving as 0.
	 */
	private Integer limitCount;
	private String title;
	private String content;
	private String hintText;
	private String from;
	private boolean clearTop;

	private InputMultipleActivityCreator() {
	}

	public static InputMultipleActivityCreator create(@Nullable Integer limitCount,
			@Nullable String title, @Nullable String content) {
		final InputMultipleActivityCreator result =
			new InputMultipleActivityCreator();
		result.limitCount = limitCount;
		result.title = title;
		result.content = content;
		return result;
	}

	/**
	 * Each key is checked on its own, so any subset of the five may be present. For example, an
	 * Intent built with only title and content calls just setInputTitle and setContent, leaving
	 * limitCount, hintText and from as the activity had them.
	 */
	public static void inject(com.talronex.ui.page.user.edit.InputMultipleActivity target,
			@NonNull Intent intent) {
		final Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return;
		}
		if (bundle.containsKey("limitCount")) {
			target.setLimitCount((Integer) bundle.get("limitCount"));
		}
		if (bundle.containsKey("title")) {
			target.setInputTitle((String) bundle.get("title"));
		}
		if (bundle.containsKey("content")) {
			target.setContent((String) bundle.get("content"));
		}
		if (bundle.containsKey("hintText")) {
			target.setHintText((String) bundle.get("hintText"));
		}
		if (bundle.containsKey("from")) {
			target.setFrom((String) bundle.get("from"));
		}
	}

	/**
	 * Mirrors start without launching. Every parameter is nullable and a null one omits its key,
	 * so newIntent(ctx, 50, t, null, null, null) carries only limitCount=50 and title=t.
	 */
	public static Intent newIntent(@NonNull Context context, @Nullable Integer limitCount,
			@Nullable String title, @Nullable String content, @Nullable String hintText,
			@Nullable String from) {
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.edit.InputMultipleActivity.class);
		if (limitCount != null) {
			intent.putExtra("limitCount", limitCount);
		}
		if (title != null) {
			intent.putExtra("title", title);
		}
		if (content != null) {
			intent.putExtra("content", content);
		}
		if (hintText != null) {
			intent.putExtra("hintText", hintText);
		}
		if (from != null) {
			intent.putExtra("from", from);
		}
		return intent;
	}

	public InputMultipleActivityCreator clearTop() {
		this.clearTop = true;
		return this;
	}

	public InputMultipleActivityCreator from(String from) {
		this.from = from;
		return this;
	}

	public InputMultipleActivityCreator hintText(String hintText) {
		this.hintText = hintText;
		return this;
	}

	/**
	 * A null context returns without launching. Example: create(100, t,
	 * c).hintText(h).start(appContext) sends limitCount=100, title, content and hintText, with
	 * NEW_TASK added because an application context is not an Activity.
	 */
	public void start(@Nullable Context context) {
		if (context == null) {
			return;
		}
		final Intent intent = new Intent(context,
			com.talronex.ui.page.user.edit.InputMultipleActivity.class);
		if (this.limitCount != null) {
			intent.putExtra("limitCount", this.limitCount);
		}
		if (this.title != null) {
			intent.putExtra("title", this.title);
		}
		if (this.content != null) {
			intent.putExtra("content", this.content);
		}
		if (this.hintText != null) {
			intent.putExtra("hintText", this.hintText);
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
	 * Only Activity or Fragment hosts are accepted. The extras match start(Context) exactly, but
	 * no launch flags are set, and the result comes back to whichever host started it, tagged with
	 * requestCode.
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
			com.talronex.ui.page.user.edit.InputMultipleActivity.class);
		if (this.limitCount != null) {
			intent.putExtra("limitCount", this.limitCount);
		}
		if (this.title != null) {
			intent.putExtra("title", this.title);
		}
		if (this.content != null) {
			intent.putExtra("content", this.content);
		}
		if (this.hintText != null) {
			intent.putExtra("hintText", this.hintText);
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
