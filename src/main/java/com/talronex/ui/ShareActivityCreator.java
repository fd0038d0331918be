/*
 * Builds and launches intents for ShareActivity that carry up to ten optional extras under fixed
 * string keys. newIntent builds an intent straight from its arguments. The fluent setters store
 * values that either start method then writes out. inject reads the same keys back into the
 * activity's setters. A value is put only when it is non-null, and inject checks each key with
 * containsKey, so the activity's own values stay as they are for any absent extra. Any change to a
 * key string has to be made in every writer and in inject together.
 */
package com.talronex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Builder class for new intents and creators for activities. */
public final class ShareActivityCreator {
  private String type;
  private String gameKey;
  private String gameSubKey;
  private Integer cardVersionId;
  private Integer packId;
  private Integer uid;
  private Integer dynamicId;
  private Integer wid;
  private String deckUuid;
  private Boolean hideSavePic;
  /**
   * The default is false. Only start(Context) reads this flag.
   */
  private boolean clearTop;

  /**
   * Instances can only be made through create, which is the only place type is assigned.
   */
  private ShareActivityCreator() {
  }

  public static ShareActivityCreator create(@Nullable String type) {
    ShareActivityCreator result = new ShareActivityCreator();
        result.type = type;
    return result;
  }

  /**
   * If the intent has no extras bundle, this returns without changing the activity. Each cast
   * needs the matching type under its key. For example, a "uid" stored as a Long throws
   * ClassCastException when cast to Integer.
   */
  public static void inject(ShareActivity activity, Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras == null) return;
    if (extras.containsKey("type")) {
      //noinspection ConstantConditions
      activity.setType((String) extras.get("type"));
    }
    if (extras.containsKey("gameKey")) {
      //noinspection ConstantConditions
      activity.setGameKey((String) extras.get("gameKey"));
    }
    if (extras.containsKey("gameSubKey")) {
      //noinspection ConstantConditions
      activity.setGameSubKey((String) extras.get("gameSubKey"));
    }
    if (extras.containsKey("cardVersionId")) {
      //noinspection ConstantConditions
      activity.setCardVersionId((Integer) extras.get("cardVersionId"));
    }
    if (extras.containsKey("packId")) {
      //noinspection ConstantConditions
      activity.setPackId((Integer) extras.get("packId"));
    }
    if (extras.containsKey("uid")) {
      //noinspection ConstantConditions
      activity.setUid((Integer) extras.get("uid"));
    }
    if (extras.containsKey("dynamicId")) {
      //noinspection ConstantConditions
      activity.setDynamicId((Integer) extras.get("dynamicId"));
    }
    if (extras.containsKey("wid")) {
      //noinspection ConstantConditions
      activity.setWid((Integer) extras.get("wid"));
    }
    if (extras.containsKey("deckUuid")) {
      //noinspection ConstantConditions
      activity.setDeckUuid((String) extras.get("deckUuid"));
    }
    if (extras.containsKey("hideSavePic")) {
      //noinspection ConstantConditions
      activity.setHideSavePic((Boolean) extras.get("hideSavePic"));
    }
  }

  /** Creates a new intent for the activity {@link ShareActivity}.
   *  The parameters correspond to the extras expected by the activity. */
  @SuppressWarnings("RedundantCast")
  public static Intent newIntent(@NonNull Context context, @Nullable String type, @Nullable String gameKey, @Nullable String gameSubKey, @Nullable Integer cardVersionId, @Nullable Integer packId, @Nullable Integer uid, @Nullable Integer dynamicId, @Nullable Integer wid, @Nullable String deckUuid, @Nullable Boolean hideSavePic) {
    // Leaving out null arguments means inject later sees exactly the extras the caller supplied.
    Intent intent = new Intent(context, ShareActivity.class);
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
      intent.putExtra("cardVersionId", (Integer) cardVersionId);
    }
    if (packId != null) {
      intent.putExtra("packId", (Integer) packId);
    }
    if (uid != null) {
      intent.putExtra("uid", (Integer) uid);
    }
    if (dynamicId != null) {
      intent.putExtra("dynamicId", (Integer) dynamicId);
    }
    if (wid != null) {
      intent.putExtra("wid", (Integer) wid);
    }
    if (deckUuid != null) {
      intent.putExtra("deckUuid", deckUuid);
    }
    if (hideSavePic != null) {
      intent.putExtra("hideSavePic", (Boolean) hideSavePic);
    }
    return intent;
  }


  /**
   * Each setter returns this so calls can be chained. Passing null means the extra is left off the
   * intent.
   */
  public ShareActivityCreator cardVersionId(Integer cardVersionId) {
    this.cardVersionId = cardVersionId;
    return this;
  }

  /**
   * Once set, the flag cannot be cleared on this instance.
   */
  public ShareActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  public ShareActivityCreator deckUuid(String deckUuid) {
    this.deckUuid = deckUuid;
    return this;
  }

  public ShareActivityCreator dynamicId(Integer dynamicId) {
    this.dynamicId = dynamicId;
    return this;
  }

  public ShareActivityCreator gameKey(String gameKey) {
    this.gameKey = gameKey;
    return this;
  }

  public ShareActivityCreator gameSubKey(String gameSubKey) {
    this.gameSubKey = gameSubKey;
    return this;
  }

  public ShareActivityCreator hideSavePic(Boolean hideSavePic) {
    this.hideSavePic = hideSavePic;
    return this;
  }

  public ShareActivityCreator packId(Integer packId) {
    this.packId = packId;
    return this;
  }

  /** Starts the activity. */
  public void start(@Nullable Context context) {
    // A null context makes the call do nothing at all, with no error.
    if (context == null) return;
    Intent intent = new Intent(context, ShareActivity.class);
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
    if (hideSavePic != null) {
      intent.putExtra("hideSavePic", hideSavePic);
    }
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
    // not an Activity, such as an application context.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // NEW_TASK is added here together with CLEAR_TOP, even when the context is an Activity.
    if (clearTop) {
      //noinspection WrongConstant
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  public ShareActivityCreator uid(Integer uid) {
    this.uid = uid;
    return this;
  }

  public ShareActivityCreator wid(Integer wid) {
    this.wid = wid;
    return this;
  }

  /**
   * The host must be an Activity or a Fragment. Anything else throws before an intent is built.
   * This path ignores clearTop and adds no task flags.
   */
  public void start(Object objectHost, int requestCode) {
    Context context = null;
    boolean activityHost = false;
    boolean fragmentHost = false;
    if (objectHost instanceof Activity) {
      activityHost = true;
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      Fragment fragment = (Fragment) objectHost;
      fragmentHost = true;
      // getContext returns null when the fragment is not attached, so callers should start from an
      // attached fragment.
      context = fragment.getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }

    Intent intent = new Intent(context, ShareActivity.class);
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
    if (hideSavePic != null) {
      intent.putExtra("hideSavePic", hideSavePic);
    }
    // The result comes back with requestCode to the onActivityResult of whichever host made the
    // call. A fragment host receives its own result, not only its activity's.
    if (activityHost) {
      Activity activity = (Activity) objectHost;
      activity.startActivityForResult(intent, requestCode);
    } else if (fragmentHost) {
      Fragment fragment = (Fragment) objectHost;
      fragment.startActivityForResult(intent, requestCode);
    }
  }
}
