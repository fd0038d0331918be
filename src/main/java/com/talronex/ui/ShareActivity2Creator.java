/*
 * Builds and launches Intents for ShareActivity2 that carry up to eleven optional extras under
 * fixed string keys. A caller gets a builder from create, chains setters that store values in
 * private fields, then calls one of the two start methods, which copy each non-null value into a
 * new Intent and start the activity. newIntent builds the same Intent from explicit arguments
 * without starting it, and inject reads the same keys back into the activity's setters, so the key
 * strings and value types must match across all four places.
 */
package com.talronex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ShareActivity2Creator {
	/**
	 * Each extra field stays null until its setter is called, and a null field leaves its key out
	 * of the Intent, so inject on the receiving side skips that setter.
	 */
	private Integer auctionId;
	private Integer cardVersionId;
	/**
	 * Not an extra: only start(Context) reads it, to add launch flags.
	 */
	private boolean clearTop;
	private String deckUuid;
	private Integer dynamicId;
	private String gameKey;
	private String gameSubKey;
	private Boolean hideSavePic;
	private Integer packId;
	private String type;
	private Integer uid;
	private Integer wid;

	/**
	 * Private so every instance comes from create, which sets type first.
	 */
	private ShareActivity2Creator() {
	}

	/**
	 * Type is the one value with no chained setter; passing null leaves the type key out.
	 */
	public static ShareActivity2Creator create(@Nullable String type) {
		ShareActivity2Creator creator = new ShareActivity2Creator();
		creator.type = type;
		return creator;
	}

	/**
	 * Applies each key only when present, so absent keys leave the activity's current values as
	 * they are, while a key stored with a null value passes null to the setter. Values are cast
	 * directly, so an extra stored under one of these keys with another type, such as a Long under
	 * uid, throws ClassCastException.
	 */
	public static void inject(ShareActivity2 activity, Intent intent) {
		Bundle extras = intent.getExtras();
		// An Intent with no extras at all leaves the activity untouched.
		if (extras == null) {
			return;
		}
		if (extras.containsKey("type")) {
			activity.setType((String) extras.get("type"));
		}
		if (extras.containsKey("gameKey")) {
			activity.setGameKey((String) extras.get("gameKey"));
		}
		if (extras.containsKey("gameSubKey")) {
			activity.setGameSubKey((String) extras.get("gameSubKey"));
		}
		if (extras.containsKey("cardVersionId")) {
			activity.setCardVersionId((Integer) extras.get("cardVersionId"));
		}
		if (extras.containsKey("packId")) {
			activity.setPackId((Integer) extras.get("packId"));
		}
		if (extras.containsKey("uid")) {
			activity.setUid((Integer) extras.get("uid"));
		}
		if (extras.containsKey("dynamicId")) {
			activity.setDynamicId((Integer) extras.get("dynamicId"));
		}
		if (extras.containsKey("wid")) {
			activity.setWid((Integer) extras.get("wid"));
		}
		if (extras.containsKey("deckUuid")) {
			activity.setDeckUuid((String) extras.get("deckUuid"));
		}
		if (extras.containsKey("auctionId")) {
			activity.setAuctionId((Integer) extras.get("auctionId"));
		}
		if (extras.containsKey("hideSavePic")) {
			activity.setHideSavePic((Boolean) extras.get("hideSavePic"));
		}
	}

	/**
	 * Returns the Intent without starting it and adds no launch flags, unlike start(Context).
	 */
	public static Intent newIntent(@NonNull Context context, @Nullable String type, @Nullable String gameKey, @Nullable String gameSubKey, @Nullable Integer cardVersionId, @Nullable Integer packId, @Nullable Integer uid, @Nullable Integer dynamicId, @Nullable Integer wid, @Nullable String deckUuid, @Nullable Integer auctionId, @Nullable Boolean hideSavePic) {
		Intent intent = new Intent(context, ShareActivity2.class);
		if (type != null) {
			intent.putExtra("type", type);
		}
		if (gameKey != null) {
			intent.putExtra("gameKey", gameKey);
		}
		if (gameSubKey != null) {
			intent.putExtra("gameSubKey", gameSubKey);
		}
		if (cardVersionId != null) {
			intent.putExtra("cardVersionId", cardVersionId);
		}
		if (packId != null) {
			intent.putExtra("packId", packId);
		}
		if (uid != null) {
			intent.putExtra("uid", uid);
		}
		if (dynamicId != null) {
			intent.putExtra("dynamicId", dynamicId);
		}
		if (wid != null) {
			intent.putExtra("wid", wid);
		}
		if (deckUuid != null) {
			intent.putExtra("deckUuid", deckUuid);
		}
		if (auctionId != null) {
			intent.putExtra("auctionId", auctionId);
		}
		if (hideSavePic != null) {
			intent.putExtra("hideSavePic", hideSavePic);
		}
		return intent;
	}

	public final ShareActivity2Creator auctionId(Integer auctionId) {
		this.auctionId = auctionId;
		return this;
	}

	public final ShareActivity2Creator cardVersionId(Integer cardVersionId) {
		this.cardVersionId = cardVersionId;
		return this;
	}

	public final ShareActivity2Creator clearTop() {
		this.clearTop = true;
		return this;
	}

	public final ShareActivity2Creator deckUuid(String deckUuid) {
		this.deckUuid = deckUuid;
		return this;
	}

	public final ShareActivity2Creator dynamicId(Integer dynamicId) {
		this.dynamicId = dynamicId;
		return this;
	}

	public final ShareActivity2Creator gameKey(String gameKey) {
		this.gameKey = gameKey;
		return this;
	}

	public final ShareActivity2Creator gameSubKey(String gameSubKey) {
		this.gameSubKey = gameSubKey;
		return this;
	}

	public final ShareActivity2Creator hideSavePic(Boolean hideSavePic) {
		this.hideSavePic = hideSavePic;
		return this;
	}

	public final ShareActivity2Creator packId(Integer packId) {
		this.packId = packId;
		return this;
	}

	/**
	 * A null context makes this a silent no-op. The extra copying matches newIntent and the other
	 * start method line for line, so a new key must be added to all three and to inject.
	 */
	public final void start(@Nullable Context context) {
		if (context == null) {
			return;
		}
		Intent intent = new Intent(context, ShareActivity2.class);
		if (type != null) {
			intent.putExtra("type", type);
		}
		if (gameKey != null) {
			intent.putExtra("gameKey", gameKey);
		}
		if (gameSubKey != null) {
			intent.putExtra("gameSubKey", gameSubKey);
		}
		if (cardVersionId != null) {
			intent.putExtra("cardVersionId", cardVersionId);
		}
		if (packId != null) {
			intent.putExtra("packId", packId);
		}
		if (uid != null) {
			intent.putExtra("uid", uid);
		}
		if (dynamicId != null) {
			intent.putExtra("dynamicId", dynamicId);
		}
		if (wid != null) {
			intent.putExtra("wid", wid);
		}
		if (deckUuid != null) {
			intent.putExtra("deckUuid", deckUuid);
		}
		if (auctionId != null) {
			intent.putExtra("auctionId", auctionId);
		}
		if (hideSavePic != null) {
			intent.putExtra("hideSavePic", hideSavePic);
		}
		// Starting from a non-activity context needs a new task
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		if (this.clearTop) {
			// clearTop also forces a new task.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public final ShareActivity2Creator uid(Integer uid) {
		this.uid = uid;
		return this;
	}

	public final ShareActivity2Creator wid(Integer wid) {
		this.wid = wid;
		return this;
	}

	/**
	 * Requires an Activity or Fragment host; any other object, null included, throws
	 * IllegalStateException before an Intent is built. Unlike start(Context), it ignores clearTop
	 * and adds no flags.
	 */
	public final void start(Object host, int requestCode) {
		Context context;
		Activity activity;
		if (host instanceof Activity) {
			context = (Context) host;
			activity = (Activity) host;
		} else if (host instanceof Fragment) {
			context = ((Fragment) host).getContext();
			// Leaving activity null routes the launch through the fragment below, so the result
			// comes back to that fragment rather than its activity.
			activity = null;
		} else {
			throw new IllegalStateException("objectHost must be one of activity or fragment");
		}
		Intent intent = new Intent(context, ShareActivity2.class);
		if (type != null) {
			intent.putExtra("type", type);
		}
		if (gameKey != null) {
			intent.putExtra("gameKey", gameKey);
		}
		if (gameSubKey != null) {
			intent.putExtra("gameSubKey", gameSubKey);
		}
		if (cardVersionId != null) {
			intent.putExtra("cardVersionId", cardVersionId);
		}
		if (packId != null) {
			intent.putExtra("packId", packId);
		}
		if (uid != null) {
			intent.putExtra("uid", uid);
		}
		if (dynamicId != null) {
			intent.putExtra("dynamicId", dynamicId);
		}
		if (wid != null) {
			intent.putExtra("wid", wid);
		}
		if (deckUuid != null) {
			intent.putExtra("deckUuid", deckUuid);
		}
		if (auctionId != null) {
			intent.putExtra("auctionId", auctionId);
		}
		if (hideSavePic != null) {
			intent.putExtra("hideSavePic", hideSavePic);
		}
		// The fragment branch is reached only for Fragment hosts, since every other non-Activity
		// host already threw above.
		if (activity != null) {
			activity.startActivityForResult(intent, requestCode);
		} else if (host instanceof Fragment) {
			((Fragment) host).startActivityForResult(intent, requestCode);
		}
	}
}
