/*
 * Launches SellingActivity with an optional from string as its only extra, either plainly or for a
 * result, and inject copies it back onto the activity. create takes no arguments, so the from
 * builder method is the only way to set data before start.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SellingActivityCreator {
  private String from;

  private SellingActivityCreator() {}

  public static SellingActivityCreator create() {
    return new SellingActivityCreator();
  }

  public static void inject(SellingActivity objectHost, Intent __intent__) {
    Bundle __extras__ = __intent__.getExtras();
    if (__extras__ == null) {
      return;
    }
    // Without a "from" key the activity's from value is left as it was.
    if (__extras__.containsKey("from")) {
      objectHost.setFrom((String) __extras__.get("from"));
    }
  }

  public static Intent newIntent(@NonNull Context context, @Nullable String from) {
    Intent __intent__ = new Intent(context, SellingActivity.class);
    if (from != null) {
      __intent__.putExtra("from", from);
    }
    return __intent__;
  }

  public SellingActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  /**
   * Returns without starting anything when the context is null.
   */
  public void start(@Nullable Context target) {
    if (target == null) {
      return;
    }
    Intent __intent__ = new Intent(target, SellingActivity.class);
    if (from != null)  {
       __intent__.putExtra("from", from);
    }
    // Outside an activity, FLAG_ACTIVITY_NEW_TASK is needed for startActivity to succeed.
    if(!(target instanceof Activity)) {
      __intent__.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    target.startActivity(__intent__);
  }

  public void start(Object objectHost, int __requestCode__) {
    Context target;
    boolean isActivity = (objectHost instanceof Activity);
    if (isActivity) {
      target = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      target = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent __intent__ = new Intent(target, SellingActivity.class);
    if (from != null)  {
        __intent__.putExtra("from", from);
    }
    // Uses the host's own startActivityForResult, so the request code and the result go back to
    // that activity or fragment.
    if (isActivity) {
      ((Activity) objectHost).startActivityForResult(__intent__, __requestCode__);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(__intent__, __requestCode__);
    }
  }
}
