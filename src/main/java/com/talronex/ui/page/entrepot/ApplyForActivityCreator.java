package com.talronex.ui.page.entrepot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Builds and reads the extras for ApplyForActivity. Its only extra, "from", is set through from()
 * or newIntent rather than create().
 */
public final class ApplyForActivityCreator {
  private String from;

  private boolean clearTop;

  private ApplyForActivityCreator() {
  }

  /**
   * Create builder from required args.
   */
  public static ApplyForActivityCreator create() {
    ApplyForActivityCreator creator = new ApplyForActivityCreator();

    return creator;
  }

  /**
   * Inject field from bundle
   *
   * @param objectHost target activity
   * @param intent intent receive who's bundle is used to inject field.
   */
  public static void inject(ApplyForActivity objectHost, Intent intent) {
    // Without extras the host keeps its current from value.
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }

    // The key exists only when a non-null from was given. The cast throws if another type was
    // stored under it.
    if (bundle.containsKey("from")) {
      objectHost.setFrom(( java.lang.String)bundle.get("from"));
    }
  }

  /**
   * Create an intent that starts ApplyForActivity
   *
   * @param context context to receive the starting request.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable String from) {
    Intent intent = new Intent(context, ApplyForActivity.class);
    if (from != null) {
      intent.putExtra("from", from);
    }

    return intent;
  }

  public ApplyForActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  public ApplyForActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  /**
   * Start ApplyForActivity activity
   *
   * @param context context to receive the starting request.
   */
  public void start(@Nullable Context context) {
    // A null context means no launch and no error.
    if (context == null) {
      return;
    }

    Intent intent = new Intent(context, ApplyForActivity.class);
    if (this.from != null) {
      intent.putExtra("from", this.from);
    }
    // A non-Activity context can only start an activity in a new task.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // Clear-top also adds a new task, whatever the context.
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * Start ApplyForActivity activity
   *
   * @param objectHost Depending on the type, the behavior will be different
   *  activity: host of startActivityForResult method
   *  fragment: host of startActivityForResult method
   */
  public void start(Object objectHost, int requestCode) {
    Context context;
    // isFragment is initialized because the Activity branch skips its assignment.
    boolean isActivity, isFragment = false;

    if (isActivity = objectHost instanceof Activity) {
      context = ((Context) objectHost);
    } else if (isFragment = objectHost instanceof Fragment) {
      // This is null if the fragment is not attached.
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }

    Intent intent = new Intent(context, ApplyForActivity.class);
    if (this.from != null) {
      intent.putExtra("from", this.from);
    }

    if (isActivity) {
      Activity activity = (Activity) objectHost;
      activity.startActivityForResult(intent, requestCode);
    } else if (isFragment) {
      Fragment fragment = (Fragment) objectHost;
      fragment.startActivityForResult(intent, requestCode);
    }
  }
}
