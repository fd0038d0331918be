/*
 * Builds intents that open RateCardActivity and copies their extras back into it. A caller either
 * takes a ready Intent from newIntent or calls create, optionally chains from and clearTop, and
 * then calls one of the start overloads. inject runs on the receiving side and passes each extra
 * to the matching setter. Each value is written and read under the same key ("uid", "gameKey",
 * "gameSubKey", "from"), and a null value is left out of the intent rather than stored.
 */
package com.talronex.ui.page.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class RateCardActivityCreator {
  private Integer uid;

  private String gameKey;

  private String gameSubKey;

  private String from;

  /**
   * Set only by clearTop() and read only by start(Context), so a launch for a result is not
   * affected by it.
   */
  private boolean clearTop;

  private RateCardActivityCreator() {
  }

  /**
   * A key that is absent leaves the activity's current value as it was, and an intent with no
   * extras returns at once. A value of another type stored under one of these keys makes its cast
   * throw ClassCastException.
   */
  public static void inject(RateCardActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("uid")) {
      activity.setUid((Integer) bundle.get("uid"));
    }
    if (bundle.containsKey("gameKey")) {
      activity.setGameKey((String) bundle.get("gameKey"));
    }
    if (bundle.containsKey("gameSubKey")) {
      activity.setGameSubKey((String) bundle.get("gameSubKey"));
    }
    if (bundle.containsKey("from")) {
      activity.setFrom((String) bundle.get("from"));
    }
  }

  /**
   * from is not taken here, so it stays null unless from(String) is chained before start.
   */
  public static RateCardActivityCreator create(@Nullable Integer uid, @Nullable String gameKey,
      @Nullable String gameSubKey) {
    RateCardActivityCreator creator = new RateCardActivityCreator();
    creator.uid = uid;
    creator.gameKey = gameKey;
    creator.gameSubKey = gameSubKey;
    return creator;
  }

  public static Intent newIntent(@NonNull Context context, @Nullable Integer uid,
      @Nullable String gameKey, @Nullable String gameSubKey, @Nullable String from) {
    Intent intent = new Intent(context, RateCardActivity.class);
    if (uid != null) {
      intent.putExtra("uid", uid);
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

  public RateCardActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  public RateCardActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public void start(@Nullable Context context) {
    if (context == null) {
      return ;
    }

    Intent intent = new Intent(context, RateCardActivity.class);
    if (uid != null) {
       intent.putExtra("uid", uid);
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
    // Starting an activity from a context that is not an Activity, such as the application
    // context, needs NEW_TASK.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
    
  }

  /**
   * Only Activity and androidx Fragment hosts are accepted, and any other host throws before an
   * intent is built. The result returns to that host's onActivityResult with requestCode, and no
   * flags are added.
   */
  public void start(Object objectHost, int requestCode) {
    Context context;
    if (objectHost instanceof Activity) {
      context = (Activity) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, RateCardActivity.class);
    if (uid != null) {
       intent.putExtra("uid", uid);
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
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
