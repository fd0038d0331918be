/*
 * Carries a card pack's id, game key, game sub key and an optional source tag from a caller into
 * CardPackDetailActivity. A caller gets an instance from create, may chain from and clearTop, then
 * calls one of the start methods; newIntent instead returns the built Intent without launching it.
 * Every path goes through the private intent builder, which writes only the non-null fields as
 * extras. On the receiving side, inject copies back only the keys that are present, so a value
 * left null at build time leaves the activity's property untouched.
 */
package com.talronex.ui.page.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Builds and launches CardPackDetailActivity intents; inject reads the extras back under the same keys.
 */
public final class CardPackDetailActivityCreator {
  @Nullable
  private Integer packId;

  @Nullable
  private String gameKey;

  @Nullable
  private String gameSubKey;

  @Nullable
  private String from;

  /**
   * Set only by clearTop() and read only by start(Context), so a launch for a result ignores it.
   */
  private boolean clearTop;

  /**
   * Private so instances come only from create; newIntent builds its own short-lived instance.
   */
  private CardPackDetailActivityCreator() {
  }

  public static void inject(CardPackDetailActivity target, Intent intent) {
    // getExtras gives null when no extras were put, for example an Intent from newIntent with all
    // four values null; inject then sets nothing.
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("packId")) {
      // The cast throws ClassCastException if the extra under this key is not an Integer; a key
      // present with a null value passes null to the setter.
      target.setPackId((Integer) bundle.get("packId"));
    }
    if (bundle.containsKey("gameKey")) {
      target.setGameKey((String) bundle.get("gameKey"));
    }
    if (bundle.containsKey("gameSubKey")) {
      target.setGameSubKey((String) bundle.get("gameSubKey"));
    }
    if (bundle.containsKey("from")) {
      target.setFrom((String) bundle.get("from"));
    }
  }

  @NonNull
  public static CardPackDetailActivityCreator create(@Nullable Integer packId, @Nullable String gameKey, @Nullable String gameSubKey) {
    CardPackDetailActivityCreator creator = new CardPackDetailActivityCreator();
    creator.packId = packId;
    creator.gameKey = gameKey;
    creator.gameSubKey = gameSubKey;
    return creator;
  }

  @NonNull
  public CardPackDetailActivityCreator from(@Nullable String from) {
    this.from = from;
    return this;
  }

  @NonNull
  public CardPackDetailActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * Shared by every launch path, so the extra keys written here must match the keys inject reads.
   */
  private Intent intent(Context context) {
    Intent intent = new Intent(context, CardPackDetailActivity.class);
    if (packId != null) {
      intent.putExtra("packId", packId);
    }
    if (gameKey != null) {
      intent.putExtra("gameKey", gameKey);
    }
    if (gameSubKey != null) {
      intent.putExtra("gameSubKey", gameSubKey);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  /**
   * Builds the same Intent as start would, but adds no task flags, since clearTop can't be set on
   * this path and no context check runs.
   */
  public static @NonNull Intent newIntent(@NonNull Context context, @Nullable Integer packId, @Nullable String gameKey, @Nullable String gameSubKey, @Nullable String from) {
    CardPackDetailActivityCreator creator = new CardPackDetailActivityCreator();
    creator.packId = packId;
    creator.gameKey = gameKey;
    creator.gameSubKey = gameSubKey;
    creator.from = from;
    return creator.intent(context);
  }

  /**
   * A null context launches nothing; a context that is not an Activity gets NEW_TASK.
   */
  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = intent(context);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      // NEW_TASK is added here too, so with clearTop even an Activity context launches with
      // NEW_TASK | CLEAR_TOP.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * objectHost must be an Activity or a Fragment; the result comes back to it.
   */
  public void start(Object objectHost, int requestCode) {
    // clearTop is not applied on this path; only the extras from intent() go out.
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent((Activity) objectHost), requestCode);
    } else if (objectHost instanceof Fragment) {
      Fragment fragment = (Fragment) objectHost;
      // requireContext throws IllegalStateException if the fragment is not attached.
      fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
  }
}
