/*
 * Builds and reads the extras that carry reviewId, sortIndex, isShowStar and from to
 * ReplyListActivity. A caller either uses the static newIntent, or chains create with a reviewId,
 * optional sortIndex, isShowStar, from and clearTop calls, and then one of the start overloads.
 * The activity calls inject with its Intent, which copies present extras back through its setters.
 * Null values are never written and absent keys are never read, so the activity keeps its own
 * defaults for anything the caller omitted.
 */
package com.talronex.ui.page.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class ReplyListActivityCreator {
  private Integer reviewId;

  private Integer sortIndex;

  private Boolean isShowStar;

  private String from;

  private boolean clearTop;

  private ReplyListActivityCreator() {
  }

  public static ReplyListActivityCreator create(@Nullable Integer reviewId) {
    ReplyListActivityCreator instance = new ReplyListActivityCreator();
    instance.reviewId = reviewId;
    return instance;
  }

  /**
   * The stored types must match the casts: an extra saved under isShowStar as anything other than
   * a Boolean, for example, throws ClassCastException. Note that the isShowStar key is passed to
   * setShowStar.
   */
  public static void inject(ReplyListActivity instance, Intent intent) {
    Bundle arguments = intent.getExtras();
    if (arguments == null) {
      return;
    }
    if (arguments.containsKey("reviewId")) {
      String key = "reviewId";
      instance.setReviewId((Integer) arguments.get(key));
    }
    if (arguments.containsKey("sortIndex")) {
      String key = "sortIndex";
      instance.setSortIndex((Integer) arguments.get(key));
    }
    if (arguments.containsKey("isShowStar")) {
      String key = "isShowStar";
      instance.setShowStar((Boolean) arguments.get(key));
    }
    if (arguments.containsKey("from")) {
      String key = "from";
      instance.setFrom((String) arguments.get(key));
    }
  }

  /**
   * Returns the Intent without any flags so the caller decides how to launch it. For example,
   * newIntent(ctx, 5, null, true, null) carries only reviewId=5 and isShowStar=true.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable Integer reviewId,
      @Nullable Integer sortIndex, @Nullable Boolean isShowStar, @Nullable String from) {
    Intent intent = new Intent(context, ReplyListActivity.class);
    if (reviewId != null) {
      intent.putExtra("reviewId", reviewId);
    }
    if (sortIndex != null) {
      intent.putExtra("sortIndex", sortIndex);
    }
    if (isShowStar != null) {
      intent.putExtra("isShowStar", isShowStar);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  public ReplyListActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  public ReplyListActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  /**
   * Like the other builder setters, this returns this, so the calls can be chained in any order
   * before start.
   */
  public ReplyListActivityCreator isShowStar(Boolean isShowStar) {
    this.isShowStar = isShowStar;
    return this;
  }

  public ReplyListActivityCreator sortIndex(Integer sortIndex) {
    this.sortIndex = sortIndex;
    return this;
  }

  /**
   * Does nothing when the context is null; otherwise the Intent gets the same extras as newIntent
   * plus the launch flags added below.
   */
  public void start(@Nullable Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, ReplyListActivity.class);
    if (reviewId != null) {
      intent.putExtra("reviewId", reviewId);
    }
    if (sortIndex != null) {
      intent.putExtra("sortIndex", sortIndex);
    }
    if (isShowStar != null) {
      intent.putExtra("isShowStar", isShowStar);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    // Android refuses to start an activity from a context that is not an Activity unless
    // FLAG_ACTIVITY_NEW_TASK is set.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
      intent.addFlags(335544320);
    }
    context.startActivity(intent);
  }

  /**
   * The host must be an Activity or a Fragment, and this is checked before any Intent work is
   * done. The result comes back to that host's onActivityResult under requestCode, and no launch
   * flags are added on this path.
   */
  public void start(Object objectHost, int requestCode) {
    Context context = null;
    if (objectHost instanceof Activity) {
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, ReplyListActivity.class);
    if (reviewId != null) {
      intent.putExtra("reviewId", reviewId);
    }
    if (sortIndex != null) {
      intent.putExtra("sortIndex", sortIndex);
    }
    if (isShowStar != null) {
      intent.putExtra("isShowStar", isShowStar);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    // Launching through the Fragment routes the result to the fragment itself instead of to its
    // activity.
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
