/*
 * Builds Intents that open DynamicAddressActivity with an optional "from" string, and restores
 * that string in the activity through inject. The fluent methods fill the builder's fields, and
 * start either launches the activity directly or launches it for a result from an Activity or
 * Fragment host. newIntent gives the same Intent without launching it.
 */
package com.talronex.ui.page.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class DynamicAddressActivityCreator {
  private String from;

  private boolean clearTop;

  private DynamicAddressActivityCreator() {
  }

  public static DynamicAddressActivityCreator create() {
    return new DynamicAddressActivityCreator();
  }

  /**
   * When the Intent has no extras bundle at all, this returns early; setFrom is called only when
   * the "from" key exists, even if the stored value is null.
   */
  public static void inject(DynamicAddressActivity activity, Intent target) {
    Bundle data = target.getExtras();
    if (data == null) {
        return;
    }
    if (data.containsKey("from")) {
        activity.setFrom((String) data.get("from"));
    }
  }

  public static Intent newIntent(@NonNull Context cxt, @Nullable String from) {
    Intent intent = new Intent(cxt, DynamicAddressActivity.class);
    if (from != null) {
    		intent.putExtra("from", (String) from);
    }
    return intent;
  }

  public DynamicAddressActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public DynamicAddressActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * With a null context nothing happens. A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which
   * Android needs in order to start an activity from outside one. When clearTop() was called,
   * CLEAR_TOP is added together with NEW_TASK.
   */
  public void start(@Nullable Context ctx) {
    if (ctx == null) {
        return;
    }
    Intent intent = new Intent(ctx, DynamicAddressActivity.class);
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
   * The host decides which startActivityForResult receives the result; anything other than an
   * Activity or Fragment raises IllegalStateException.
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
    Intent intent = new Intent(ctx, DynamicAddressActivity.class);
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
