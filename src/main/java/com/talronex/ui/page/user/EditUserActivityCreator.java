/*
 * Starts EditUserActivity with an optional Parcelable User and an optional from string as intent
 * extras, either directly or for a result, and inject copies those extras back onto the activity.
 * create sets the user and from sets the origin before either start method is called; newIntent
 * builds the same intent without the builder.
 */
package com.talronex.ui.page.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talronex.model.User;

public final class EditUserActivityCreator {
  private User user;

  private String from;

  private EditUserActivityCreator() {}

  public static EditUserActivityCreator create(@Nullable User user) {
    EditUserActivityCreator creator = new EditUserActivityCreator();
    creator.user = user;
    return creator;
  }

  public static void inject(EditUserActivity objectHost, Intent __intent__) {
    Bundle __extras__ = __intent__.getExtras();
    if (__extras__ == null) {
      return;
    }
    if (__extras__.containsKey("user")) {
      // A failing parcelable read is only logged, so the user stays unset and the from extra is
      // still applied.
      try {
        objectHost.setUser((User) __extras__.getParcelable("user"));
      } catch (Exception __throwable__) {
        __throwable__.printStackTrace();
      }
    }
    if (__extras__.containsKey("from")) {
      objectHost.setFrom((String) __extras__.get("from"));
    }
  }

  public static Intent newIntent(@NonNull Context context, @Nullable User user, @Nullable String from) {
    Intent __intent__ = new Intent(context, EditUserActivity.class);
    if (user != null) {
      __intent__.putExtra("user", user);
    }
    if (from != null) {
      __intent__.putExtra("from", from);
    }
    return __intent__;
  }

  public EditUserActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  /**
   * Does nothing when given no context.
   */
  public void start(@Nullable Context target) {
    if (target == null) {
      return;
    }
    Intent __intent__ = new Intent(target, EditUserActivity.class);
    if (user != null)  {
       __intent__.putExtra("user", user);
    }
    if (from != null)  {
       __intent__.putExtra("from", from);
    }
    // A non-activity context has no task to join, so the new task flag lets startActivity run from
    // it.
    if(!(target instanceof Activity)) {
      __intent__.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    target.startActivity(__intent__);
  }

  /**
   * objectHost decides both the context for the intent and which startActivityForResult is used,
   * so the result comes back to the activity or fragment that asked.
   */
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
    Intent __intent__ = new Intent(target, EditUserActivity.class);
    if (user != null)  {
        __intent__.putExtra("user", user);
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
