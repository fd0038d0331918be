/*
 * Builds and reads the extras that carry versionId, gameKey, gameSubKey and from to
 * CardListRateActivity. A caller either uses the static newIntent, or chains create with optional
 * from and clearTop calls and then one of the start overloads. The receiving activity calls inject
 * with its Intent, which copies any present extras back through its setters. Each value is written
 * only when non-null and read only when its key is present, so an omitted value leaves the
 * activity's field untouched. The four string keys must match on the writing and reading sides.
 */
package com.talronex.ui.page.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CardListRateActivityCreator {
  private Integer versionId;

  private String gameKey;

  private String gameSubKey;

  private String from;

  private boolean clearTop;

  /**
   * Private so instances come only from create.
   */
  private CardListRateActivityCreator() {
  }

  public static CardListRateActivityCreator create(@Nullable Integer versionId,
      @Nullable String gameKey, @Nullable String gameSubKey) {
    CardListRateActivityCreator instance = new CardListRateActivityCreator();
    instance.versionId = versionId;
    instance.gameKey = gameKey;
    instance.gameSubKey = gameSubKey;
    return instance;
  }

  /**
   * Returns at once when the Intent has no extras. The casts require versionId to have been stored
   * as an Integer and the other three keys as Strings; a value of another type under one of these
   * keys throws ClassCastException.
   */
  public static void inject(CardListRateActivity instance, Intent intent) {
    Bundle arguments = intent.getExtras();
    if (arguments == null) {
      return;
    }
    if (arguments.containsKey("versionId")) {
      String key = "versionId";
      instance.setVersionId((Integer) arguments.get(key));
    }
    if (arguments.containsKey("gameKey")) {
      String key = "gameKey";
      instance.setGameKey((String) arguments.get(key));
    }
    if (arguments.containsKey("gameSubKey")) {
      String key = "gameSubKey";
      instance.setGameSubKey((String) arguments.get(key));
    }
    if (arguments.containsKey("from")) {
      String key = "from";
      instance.setFrom((String) arguments.get(key));
    }
  }

  /**
   * Standalone form for callers that need the Intent itself; unlike start it adds no launch flags,
   * so the caller decides how to launch it.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable Integer versionId,
      @Nullable String gameKey, @Nullable String gameSubKey, @Nullable String from) {
    Intent intent = new Intent(context, CardListRateActivity.class);
    if (versionId != null) {
      intent.putExtra("versionId", versionId);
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

  public CardListRateActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  public CardListRateActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  /**
   * A null context makes this a no-op.
   */
  public void start(@Nullable Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, CardListRateActivity.class);
    if (versionId != null) {
      intent.putExtra("versionId", versionId);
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
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
    // not an Activity, such as the Application.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
      intent.addFlags(335544320);
    }
    context.startActivity(intent);
  }

  /**
   * The host is typed as Object so that one method serves both Activity and Fragment; any other
   * type throws before an Intent is built. The result comes back to the host's onActivityResult
   * under requestCode, and no launch flags are added on this path.
   */
  public void start(Object objectHost, int requestCode) {
    Context context = null;
    if (objectHost instanceof Activity) {
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, CardListRateActivity.class);
    if (versionId != null) {
      intent.putExtra("versionId", versionId);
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
    // The method branches on the host type again so that, when a Fragment started the activity,
    // the result is routed to that fragment rather than to its activity.
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
