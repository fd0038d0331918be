/*
 * Builds the launch intent for SellCalendarActivity, carrying only an optional "from" string, and
 * restores it on arrival through inject. create returns an empty builder that from and clearTop
 * fill in, and start sends it either as a plain launch or for a result. A null from means the
 * extra is omitted entirely.
 */
package com.talronex.ui.page.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SellCalendarActivityCreator {
  private String from;

  private boolean clearTop;

  private SellCalendarActivityCreator() {
  }

  /**
   * Returns without change when the intent has no extras. Otherwise from is set only if its key
   * exists, and a non-String value there throws ClassCastException.
   */
  public static void inject(SellCalendarActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("from")) {
      activity.setFrom((String) bundle.get("from"));
    }
  }

  public static SellCalendarActivityCreator create() {
    return new SellCalendarActivityCreator();
  }

  /**
   * Static shortcut that produces the same extras as the builder but no flags.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable String from) {
    Intent intent = new Intent(context, SellCalendarActivity.class);
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  public SellCalendarActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  public SellCalendarActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public void start(@Nullable Context context) {
    if (context == null) {
      return ;
    }

    Intent intent = new Intent(context, SellCalendarActivity.class);
    if (from != null) {
       intent.putExtra("from", from);
    }
    // An application or service context cannot start an activity in an existing task, so NEW_TASK
    // is added. clearTop then adds CLEAR_TOP together with NEW_TASK.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
    
  }

  /**
   * The host decides both the context and who receives the result. A Fragment host gets its result
   * in its own onActivityResult rather than the activity's.
   */
  public void start(Object objectHost, int requestCode) {
    Context context;
    if (objectHost instanceof Activity) {
      context = (Activity) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, SellCalendarActivity.class);
    if (from != null) {
       intent.putExtra("from", from);
    }
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
