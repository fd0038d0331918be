/*
 * Collects RankActivity's extras through chained setters and turns them into an Intent, or reads
 * them back from one with inject. create and the setters fill the fields, and intent puts in only
 * the non-null ones. inject reads them back under the same key names, so renaming a key on one
 * side breaks the other. newIntent does the same in a single call, and the two start methods
 * launch the intent either plainly or for a result.
 */
package com.talronex.ui.page.rank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Builds and launches RankActivity intents; inject reads the extras back under the same keys.
 */
public final class RankActivityCreator {
  @Nullable
  private String fromType;

  @Nullable
  private Integer rankTypeId;

  @Nullable
  private Boolean allGame;

  @Nullable
  private String gameKey;

  @Nullable
  private String gameSubKey;

  @Nullable
  private String from;

  private boolean clearTop;

  private RankActivityCreator() {
  }

  /**
   * Values are cast straight from the bundle, so each key has to hold the type inject casts it to,
   * such as an Integer for rankTypeId. Absent keys leave the target's field as it was.
   */
  public static void inject(RankActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("fromType")) {
      target.setFromType((String) bundle.get("fromType"));
    }
    if (bundle.containsKey("rankTypeId")) {
      target.setRankTypeId((Integer) bundle.get("rankTypeId"));
    }
    if (bundle.containsKey("allGame")) {
      target.setAllGame((Boolean) bundle.get("allGame"));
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
  public static RankActivityCreator create() {
    return new RankActivityCreator();
  }

  @NonNull
  public RankActivityCreator fromType(@Nullable String fromType) {
    this.fromType = fromType;
    return this;
  }

  @NonNull
  public RankActivityCreator rankTypeId(@Nullable Integer rankTypeId) {
    this.rankTypeId = rankTypeId;
    return this;
  }

  @NonNull
  public RankActivityCreator allGame(@Nullable Boolean allGame) {
    this.allGame = allGame;
    return this;
  }

  @NonNull
  public RankActivityCreator gameKey(@Nullable String gameKey) {
    this.gameKey = gameKey;
    return this;
  }

  @NonNull
  public RankActivityCreator gameSubKey(@Nullable String gameSubKey) {
    this.gameSubKey = gameSubKey;
    return this;
  }

  @NonNull
  public RankActivityCreator from(@Nullable String from) {
    this.from = from;
    return this;
  }

  @NonNull
  public RankActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * A null field adds no extra, so the activity keeps its own default for it; for example,
   * fromType stays null.
   */
  private Intent intent(Context context) {
    Intent intent = new Intent(context, RankActivity.class);
    if (fromType != null) {
      intent.putExtra("fromType", fromType);
    }
    if (rankTypeId != null) {
      intent.putExtra("rankTypeId", rankTypeId);
    }
    if (allGame != null) {
      intent.putExtra("allGame", allGame);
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
   * Builds a throwaway creator only to reuse intent's extra logic. clearTop cannot be set here, so
   * any flags have to be added by the caller.
   */
  public static @NonNull Intent newIntent(@NonNull Context context, @Nullable String fromType, @Nullable Integer rankTypeId, @Nullable Boolean allGame, @Nullable String gameKey, @Nullable String gameSubKey, @Nullable String from) {
    RankActivityCreator creator = new RankActivityCreator();
    creator.fromType = fromType;
    creator.rankTypeId = rankTypeId;
    creator.allGame = allGame;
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
    // clearTop adds NEW_TASK whether or not the context is an Activity, and CLEAR_TOP closes
    // whatever sits above an existing RankActivity.
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * objectHost must be an Activity or a Fragment; the result comes back to it.
   */
  public void start(Object objectHost, int requestCode) {
    // Each host builds the intent from its own context; a Fragment's requireContext throws if the
    // fragment is not attached. No flags are added on this path, so clearTop has no effect here.
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent((Activity) objectHost), requestCode);
    } else if (objectHost instanceof Fragment) {
      Fragment fragment = (Fragment) objectHost;
      fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
  }
}
