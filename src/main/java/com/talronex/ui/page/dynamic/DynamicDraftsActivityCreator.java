/*
 * Builds the launch Intent for DynamicDraftsActivity, whose only extra is an optional "from"
 * string. The fluent builder holds the value until a start call, newIntent builds the same Intent
 * for callers that launch it themselves, and inject reads the "from" key back into the activity.
 */
package com.talronex.ui.page.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DynamicDraftsActivityCreator {
  private String from;

  private boolean clearTop;

  private DynamicDraftsActivityCreator() {
  }

  public static DynamicDraftsActivityCreator create() {
    return new DynamicDraftsActivityCreator();
  }

  /**
   * An Intent without extras leaves the activity untouched; if "from" is present, its value is
   * cast to String and handed to setFrom.
   */
  public static void inject(DynamicDraftsActivity activity, Intent target) {
    Bundle data = target.getExtras();
    if (data == null) {
        return;
    }
    if (data.containsKey("from")) {
        activity.setFrom((String) data.get("from"));
    }
  }

  public static Intent newIntent(@NonNull Context cxt, @Nullable String from) {
    Intent intent = new Intent(cxt, DynamicDraftsActivity.class);
    if (from != null) {
    		intent.putExtra("from", (String) from);
    }
    return intent;
  }

  public DynamicDraftsActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public DynamicDraftsActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * Null contexts are ignored. Any context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK
   * for Android to start the activity. A builder marked with clearTop() adds CLEAR_TOP, and adds
   * NEW_TASK again with it.
   */
  public void start(@Nullable Context ctx) {
    if (ctx == null) {
        return;
    }
    Intent intent = new Intent(ctx, DynamicDraftsActivity.class);
    if (from != null) {
        intent.putExtra("from", (String) from);
    }
    if (!(ctx instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    ctx.startActivity(intent);
  }

  /**
   * Both supported hosts receive the result through their own startActivityForResult with
   * requestCode; passing any other type throws IllegalStateException before the launch.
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
    Intent intent = new Intent(ctx, DynamicDraftsActivity.class);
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
