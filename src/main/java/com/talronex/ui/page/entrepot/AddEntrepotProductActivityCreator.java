/*
 * Passes five values (wid, cardVersionId, gameKey, gameSubKey, from) to AddEntrepotProductActivity
 * as Intent extras and reads them back there. A caller either builds an Intent with newIntent(),
 * or chains create(), optionally from() and clearTop(), and then calls one start() overload. The
 * receiving activity calls inject() with its Intent to push each present extra into its setters.
 * Every writer puts a value only when it is non-null, and inject() calls a setter only when the
 * key exists, so absent values leave the activity's own defaults in place.
 */
package com.talronex.ui.page.entrepot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AddEntrepotProductActivityCreator {
  private Integer wid;

  private Integer cardVersionId;

  private String gameKey;

  private String gameSubKey;

  private String from;

  private boolean clearTop;

  private AddEntrepotProductActivityCreator() {
  }

  /**
   * Create builder from required args.
   */
  public static AddEntrepotProductActivityCreator create(@Nullable Integer wid,
      @Nullable Integer cardVersionId, @Nullable String gameKey, @Nullable String gameSubKey) {
    AddEntrepotProductActivityCreator creator = new AddEntrepotProductActivityCreator();
    creator.wid = wid;
    creator.cardVersionId = cardVersionId;
    creator.gameKey = gameKey;
    creator.gameSubKey = gameSubKey;

    return creator;
  }

  /**
   * Inject field from bundle
   *
   * @param objectHost target activity
   * @param intent intent receive who's bundle is used to inject field.
   */
  public static void inject(AddEntrepotProductActivity objectHost, Intent intent) {
    Bundle bundle = intent.getExtras();
    // getExtras() is null when no extra was put, for example after start() with all five fields
    // null, so no setter runs.
    if (bundle == null) {
      return;
    }

    // Each cast must match the type written under the same key by newIntent() or start(); any
    // other type stored under that key makes the cast throw ClassCastException here.
    if (bundle.containsKey("wid")) {
      objectHost.setWid(( java.lang.Integer)bundle.get("wid"));
    }

    if (bundle.containsKey("cardVersionId")) {
      objectHost.setCardVersionId(( java.lang.Integer)bundle.get("cardVersionId"));
    }

    if (bundle.containsKey("gameKey")) {
      objectHost.setGameKey(( java.lang.String)bundle.get("gameKey"));
    }

    if (bundle.containsKey("gameSubKey")) {
      objectHost.setGameSubKey(( java.lang.String)bundle.get("gameSubKey"));
    }

    if (bundle.containsKey("from")) {
      objectHost.setFrom(( java.lang.String)bundle.get("from"));
    }
  }

  /**
   * Create an intent that starts AddEntrepotProductActivity
   *
   * @param context context to receive the starting request.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable Integer wid,
      @Nullable Integer cardVersionId, @Nullable String gameKey, @Nullable String gameSubKey,
      @Nullable String from) {
    // Static alternative to the builder: the caller launches the returned Intent itself, so no
    // task flags are added here.
    Intent intent = new Intent(context, AddEntrepotProductActivity.class);
    if (wid != null) {
      intent.putExtra("wid", wid);
    }

    if (cardVersionId != null) {
      intent.putExtra("cardVersionId", cardVersionId);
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

  public AddEntrepotProductActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  public AddEntrepotProductActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  /**
   * Start AddEntrepotProductActivity activity
   *
   * @param context context to receive the starting request.
   */
  public void start(@Nullable Context context) {
    // A null context ends the call with nothing started and no error.
    if (context == null) {
      return;
    }

    Intent intent = new Intent(context, AddEntrepotProductActivity.class);
    if (this.wid != null) {
      intent.putExtra("wid", this.wid);
    }
    if (this.cardVersionId != null) {
      intent.putExtra("cardVersionId", this.cardVersionId);
    }
    if (this.gameKey != null) {
      intent.putExtra("gameKey", this.gameKey);
    }
    if (this.gameSubKey != null) {
      intent.putExtra("gameSubKey", this.gameSubKey);
    }
    if (this.from != null) {
      intent.putExtra("from", this.from);
    }
    // Starting an activity from a context that is not an Activity, such as the Application,
    // requires FLAG_ACTIVITY_NEW_TASK.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // Once clearTop() has been called, NEW_TASK and CLEAR_TOP are added even when starting from an
    // Activity, so if the target is already running in the task, the activities above it are
    // closed.
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * Start AddEntrepotProductActivity activity
   *
   * @param objectHost Depending on the type, the behavior will be different
   *  activity: host of startActivityForResult method
   *  fragment: host of startActivityForResult method
   */
  public void start(Object objectHost, int requestCode) {
    Context context;
    // isFragment starts out false because it is assigned only when the Activity test fails; the
    // Activity test comes first.
    boolean isActivity, isFragment = false;

    if (isActivity = objectHost instanceof Activity) {
      context = ((Context) objectHost);
    } else if (isFragment = objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      // Any host that is neither an Activity nor a Fragment, null included, is rejected before an
      // Intent is built.
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }

    Intent intent = new Intent(context, AddEntrepotProductActivity.class);
    if (this.wid != null) {
      intent.putExtra("wid", this.wid);
    }
    if (this.cardVersionId != null) {
      intent.putExtra("cardVersionId", this.cardVersionId);
    }
    if (this.gameKey != null) {
      intent.putExtra("gameKey", this.gameKey);
    }
    if (this.gameSubKey != null) {
      intent.putExtra("gameSubKey", this.gameSubKey);
    }
    if (this.from != null) {
      intent.putExtra("from", this.from);
    }

    // The result comes back to the host's onActivityResult with requestCode. This path adds
    // neither NEW_TASK nor CLEAR_TOP, whatever clearTop() set.
    if (isActivity) {
      Activity activity = (Activity) objectHost;
      activity.startActivityForResult(intent, requestCode);
    } else if (isFragment) {
      Fragment fragment = (Fragment) objectHost;
      fragment.startActivityForResult(intent, requestCode);
    }
  }
}
