/*
 * Builds launch Intents for DynamicActivity and reads their extras back on the receiving side. A
 * caller chains create(), posDrafts(), from() and clearTop(), then calls a start overload;
 * newIntent packs the same extras when the caller wants the Intent itself. Extras go under the
 * keys "posDrafts" and "from" only when non-null, and inject reads those same keys, so both sides
 * must keep the key strings and value types in step.
 */
package com.talronex.ui.page.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DynamicActivityCreator {
  /**
   * Boxed so that null can mean "not set": a null value leaves the extra out of the Intent
   * entirely.
   */
  private Integer posDrafts;

  private String from;

  private boolean clearTop;

  private DynamicActivityCreator() {
  }

  public static DynamicActivityCreator create() {
    return new DynamicActivityCreator();
  }

  /**
   * Pass the activity's own received Intent. Each setter runs only when its key is present, so an
   * absent extra leaves that activity field as it was; a value of another type under the same key
   * fails the cast with ClassCastException.
   */
  public static void inject(DynamicActivity activity, Intent target) {
    Bundle data = target.getExtras();
    if (data == null) {
        return;
    }
    if (data.containsKey("posDrafts")) {
        activity.setPosDrafts((Integer) data.get("posDrafts"));
    }
    if (data.containsKey("from")) {
        activity.setFrom((String) data.get("from"));
    }
  }

  public static Intent newIntent(@NonNull Context cxt, @Nullable Integer posDrafts,
      @Nullable String from) {
    Intent intent = new Intent(cxt, DynamicActivity.class);
    if (posDrafts != null) {
        intent.putExtra("posDrafts", (Integer) posDrafts);
    }
    if (from != null) {
    		intent.putExtra("from", (String) from);
    }
    return intent;
  }

  public DynamicActivityCreator posDrafts(Integer posDrafts) {
    this.posDrafts = posDrafts;
    return this;
  }

  public DynamicActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public DynamicActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * A null context returns silently and nothing is launched.
   */
  public void start(@Nullable Context ctx) {
    if (ctx == null) {
        return;
    }
    Intent intent = new Intent(ctx, DynamicActivity.class);
    if (posDrafts != null) {
        intent.putExtra("posDrafts", (Integer) posDrafts);
    }
    if (from != null) {
        intent.putExtra("from", (String) from);
    }
    // A context that is not an Activity, such as the application context, has no task to launch
    // into, so Android requires FLAG_ACTIVITY_NEW_TASK here.
    if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    ctx.startActivity(intent);
  }

  /**
   * Only an Activity or a Fragment is accepted, so that the result reaches that host's
   * onActivityResult with requestCode; any other object throws before an Intent is built.
   */
  public void start(Object objectHost, int requestCode) {
    Context ctx = null;
    if (objectHost instanceof Activity) {
        ctx = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
        ctx = ((Fragment) objectHost).getContext();
    } else {
        throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(ctx, DynamicActivity.class);
    if (posDrafts != null) {
        intent.putExtra("posDrafts", (Integer) posDrafts);
    }
    if (from != null) {
        intent.putExtra("from", (String) from);
    }
    if (objectHost instanceof Activity) {
        ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
        ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
