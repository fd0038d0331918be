/*
 * Builds the launch Intent for InsertDesiresActivity with an optional "from" string and reads it
 * back through inject. Callers chain create(), from() and clearTop() and then call start, or they
 * use newIntent to get the Intent without launching it. Because the builder writes and inject
 * reads the same "from" key, both sides have to change together.
 */
package com.talronex.ui.page.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class InsertDesiresActivityCreator {
  private String from;

  private boolean clearTop;

  private InsertDesiresActivityCreator() {
  }

  public static InsertDesiresActivityCreator create() {
    return new InsertDesiresActivityCreator();
  }

  /**
   * Returns immediately when there are no extras. Otherwise setFrom receives the value cast to
   * String, but only when the "from" key exists.
   */
  public static void inject(InsertDesiresActivity activity, Intent target) {
    Bundle data = target.getExtras();
    if (data == null) {
        return;
    }
    if (data.containsKey("from")) {
        activity.setFrom((String) data.get("from"));
    }
  }

  public static Intent newIntent(@NonNull Context cxt, @Nullable String from) {
    Intent intent = new Intent(cxt, InsertDesiresActivity.class);
    if (from != null) {
    		intent.putExtra("from", (String) from);
    }
    return intent;
  }

  public InsertDesiresActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public InsertDesiresActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * Nothing is launched for a null context. An application or service context needs
   * FLAG_ACTIVITY_NEW_TASK, which Android requires outside an Activity, and clearTop() adds
   * CLEAR_TOP along with NEW_TASK.
   */
  public void start(@Nullable Context ctx) {
    if (ctx == null) {
        return;
    }
    Intent intent = new Intent(ctx, InsertDesiresActivity.class);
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
   * Accepts only an Activity or a Fragment, so that onActivityResult on that host gets requestCode
   * back; any other object throws IllegalStateException.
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
    Intent intent = new Intent(ctx, InsertDesiresActivity.class);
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
