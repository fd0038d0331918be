package com.talronex.ui.page.dynamic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Builds and reads the extras for TopicActivity. The keys written by newIntent and both start
 * methods must match the ones inject reads.
 */
public final class TopicActivityCreator {
  private Integer topicId;

  private String from;

  private boolean clearTop;

  private TopicActivityCreator() {
  }

  /**
   * Create builder from required args.
   */
  public static TopicActivityCreator create(@Nullable Integer topicId) {
    TopicActivityCreator creator = new TopicActivityCreator();
    creator.topicId = topicId;

    return creator;
  }

  /**
   * Inject field from bundle
   *
   * @param objectHost target activity
   * @param intent intent receive who's bundle is used to inject field.
   */
  public static void inject(TopicActivity objectHost, Intent intent) {
    // A launch without extras leaves every field of the host as it was.
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }

    // A key is present only when a non-null value was passed, so a null argument never overwrites
    // the host's field. The cast throws if another type was stored under this key.
    if (bundle.containsKey("topicId")) {
      objectHost.setTopicId(( java.lang.Integer)bundle.get("topicId"));
    }

    if (bundle.containsKey("from")) {
      objectHost.setFrom(( java.lang.String)bundle.get("from"));
    }
  }

  /**
   * Create an intent that starts TopicActivity
   *
   * @param context context to receive the starting request.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable Integer topicId, @Nullable String from) {
    Intent intent = new Intent(context, TopicActivity.class);
    if (topicId != null) {
      intent.putExtra("topicId", topicId);
    }

    if (from != null) {
      intent.putExtra("from", from);
    }

    return intent;
  }

  public TopicActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  public TopicActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  /**
   * Start TopicActivity activity
   *
   * @param context context to receive the starting request.
   */
  public void start(@Nullable Context context) {
    // A null context drops the launch without an error.
    if (context == null) {
      return;
    }

    Intent intent = new Intent(context, TopicActivity.class);
    if (this.topicId != null) {
      intent.putExtra("topicId", this.topicId);
    }
    if (this.from != null) {
      intent.putExtra("from", this.from);
    }
    // A non-Activity context, such as the application, can only start an activity in a new task.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // Clear-top also adds a new task, even when launched from an Activity.
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * Start TopicActivity activity
   *
   * @param objectHost Depending on the type, the behavior will be different
   *  activity: host of startActivityForResult method
   *  fragment: host of startActivityForResult method
   */
  public void start(Object objectHost, int requestCode) {
    Context context;
    // isFragment starts false because its assignment is skipped when the host is an Activity.
    // isActivity is always set by the first test.
    boolean isActivity, isFragment = false;

    if (isActivity = objectHost instanceof Activity) {
      context = ((Context) objectHost);
    } else if (isFragment = objectHost instanceof Fragment) {
      // This is null when the fragment is not attached, so call this only on an attached fragment.
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }

    Intent intent = new Intent(context, TopicActivity.class);
    if (this.topicId != null) {
      intent.putExtra("topicId", this.topicId);
    }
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
