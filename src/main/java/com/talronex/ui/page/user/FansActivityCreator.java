/*
 * Starts FansActivity with an optional integer uid and an optional from string, either plainly or
 * for a result, and inject restores both extras onto the activity. The uid is given to create and
 * from is chained on the builder; newIntent offers the same intent for callers that launch it
 * themselves.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class FansActivityCreator {
  private Integer uid;

  private String from;

  private FansActivityCreator() {}

  public static FansActivityCreator create(@Nullable Integer uid) {
    FansActivityCreator creator = new FansActivityCreator();
    creator.uid = uid;
    return creator;
  }

  public static void inject(FansActivity objectHost, Intent __intent__) {
    Bundle __extras__ = __intent__.getExtras();
    if (__extras__ == null) {
      return;
    }
    // Each extra is copied only when its key exists, so an absent uid leaves the activity's
    // current value in place.
    if (__extras__.containsKey("uid")) {
      objectHost.setUid((Integer) __extras__.get("uid"));
    }
    if (__extras__.containsKey("from")) {
      objectHost.setFrom((String) __extras__.get("from"));
    }
  }

  /**
   * Null arguments are skipped, so inject on the receiving side finds no key for them.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable Integer uid, @Nullable String from) {
    Intent __intent__ = new Intent(context, FansActivity.class);
    if (uid != null) {
      __intent__.putExtra("uid", uid);
    }
    if (from != null) {
      __intent__.putExtra("from", from);
    }
    return __intent__;
  }

  public FansActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public void start(@Nullable Context target) {
    if (target == null) {
      return;
    }
    Intent __intent__ = new Intent(target, FansActivity.class);
    if (uid != null)  {
       __intent__.putExtra("uid", uid);
    }
    if (from != null)  {
       __intent__.putExtra("from", from);
    }
    // Adds FLAG_ACTIVITY_NEW_TASK when the context is not an activity, such as an application or
    // service context, because such a context has no existing task to start the activity in.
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
      // Any host other than an activity or fragment is rejected before an intent is built.
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent __intent__ = new Intent(target, FansActivity.class);
    if (uid != null)  {
        __intent__.putExtra("uid", uid);
    }
    if (from != null)  {
        __intent__.putExtra("from", from);
    }
    if (isActivity) {
      ((Activity) objectHost).startActivityForResult(__intent__, __requestCode__);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(__intent__, __requestCode__);
    }
  }
}
