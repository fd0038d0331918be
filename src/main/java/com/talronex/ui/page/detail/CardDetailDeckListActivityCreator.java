/*
 * Launches CardDetailDeckListActivity with cvId, gameKey, gameSubKey and an optional from string
 * as Intent extras. create fixes the first three and from adds the fourth; start(Context),
 * start(Object, int) and newIntent each put only the non-null values under the same four keys.
 * inject runs on the receiving activity and calls a setter for each key present in its extras. The
 * three builder paths repeat the extra-writing steps, so a new or renamed key has to change in all
 * of them and in inject.
 */
package com.talronex.ui.page.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CardDetailDeckListActivityCreator {
  @Nullable
  private Integer cvId;

  @Nullable
  private String gameKey;

  @Nullable
  private String gameSubKey;

  @Nullable
  private String from;

  private boolean clearTop;

  private CardDetailDeckListActivityCreator() {
  }

  /**
   * With no extras the activity's fields stay as they were; keys are checked one by one, so a
   * partial set, such as only gameKey, sets only that value.
   */
  public static void inject(CardDetailDeckListActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("cvId")) {
      // putExtra with an Integer stores an int, which Bundle.get returns boxed, so the cast to
      // Integer matches what the builders wrote.
      Integer cvId = (Integer) bundle.get("cvId");
      target.setCvId(cvId);
    }
    if (bundle.containsKey("gameKey")) {
      String gameKey = (String) bundle.get("gameKey");
      target.setGameKey(gameKey);
    }
    if (bundle.containsKey("gameSubKey")) {
      String gameSubKey = (String) bundle.get("gameSubKey");
      target.setGameSubKey(gameSubKey);
    }
    if (bundle.containsKey("from")) {
      String from = (String) bundle.get("from");
      target.setFrom(from);
    }
  }

  @NonNull
  public static CardDetailDeckListActivityCreator create(@Nullable Integer cvId,
      @Nullable String gameKey, @Nullable String gameSubKey) {
    CardDetailDeckListActivityCreator creator = new CardDetailDeckListActivityCreator();
    creator.cvId = cvId;
    creator.gameKey = gameKey;
    creator.gameSubKey = gameSubKey;
    return creator;
  }

  /**
   * For example newIntent(ctx, 7, "ygo", null, null) gives an Intent with cvId 7 and gameKey "ygo"
   * only, and no launch flags; the caller starts it.
   */
  public static @NonNull Intent newIntent(@NonNull Context context, @Nullable Integer cvId,
      @Nullable String gameKey, @Nullable String gameSubKey, @Nullable String from) {
    Intent intent = new Intent(context, CardDetailDeckListActivity.class);
    if (cvId != null) {
      intent.putExtra("cvId", cvId);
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

  @NonNull
  public CardDetailDeckListActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  @NonNull
  public CardDetailDeckListActivityCreator from(@Nullable String from) {
    this.from = from;
    return this;
  }

  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, CardDetailDeckListActivity.class);
    if (cvId != null) {
      intent.putExtra("cvId", cvId);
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
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // With clearTop() called, NEW_TASK and CLEAR_TOP are added on top of any flag set above;
    // started from an Activity with clearTop unset, the Intent carries no flags.
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * The result is delivered under requestCode to the Activity or Fragment passed in; any other
   * host type throws IllegalStateException before the Intent is built.
   */
  public void start(Object objectHost, int requestCode) {
    Context context;
    boolean isActivity = objectHost instanceof Activity;
    if (isActivity) {
      context = (Activity) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, CardDetailDeckListActivity.class);
    if (cvId != null) {
      intent.putExtra("cvId", cvId);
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
    if (isActivity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
