/*
 * Opens AtUserActivity, carrying a uid and an optional from string as Intent extras. create sets
 * uid, from fills the other, and either start method or newIntent copies the non-null ones into a
 * new Intent. inject on the activity reads whichever of the two keys are present back into its
 * setters.
 */
package com.talronex.ui.page.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class AtUserActivityCreator {
  @Nullable
  private Integer uid;

  @Nullable
  private String from;

  private boolean clearTop;

  private AtUserActivityCreator() {
  }

  /**
   * Keys absent from the extras leave the activity's uid or from untouched; a present key with a
   * null value passes null on.
   */
  public static void inject(AtUserActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("uid")) {
      Integer uid = (Integer) bundle.get("uid");
      target.setUid(uid);
    }
    if (bundle.containsKey("from")) {
      String from = (String) bundle.get("from");
      target.setFrom(from);
    }
  }

  @NonNull
  public static AtUserActivityCreator create(@Nullable Integer uid) {
    AtUserActivityCreator creator = new AtUserActivityCreator();
    creator.uid = uid;
    return creator;
  }

  public static @NonNull Intent newIntent(@NonNull Context context, @Nullable Integer uid,
      @Nullable String from) {
    Intent intent = new Intent(context, AtUserActivity.class);
    if (uid != null) {
      intent.putExtra("uid", uid);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  @NonNull
  public AtUserActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  @NonNull
  public AtUserActivityCreator from(@Nullable String from) {
    this.from = from;
    return this;
  }

  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, AtUserActivity.class);
    if (uid != null) {
      intent.putExtra("uid", uid);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    // A Context that is not an Activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is required
    // there; clearTop() adds CLEAR_TOP together with a new-task flag below.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * Resolves a context from the host to build the Intent, then starts for result from that same
   * host so requestCode comes back to it; a host that is neither Activity nor Fragment throws
   * IllegalStateException before anything starts.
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
    Intent intent = new Intent(context, AtUserActivity.class);
    if (uid != null) {
      intent.putExtra("uid", uid);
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
