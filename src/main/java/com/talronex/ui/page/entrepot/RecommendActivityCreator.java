/*
 * Builds the intent that opens RecommendActivity with optional "wid" and "from" extras, and copies
 * those extras back into the activity. A caller chains create, from and clearTop, then calls one
 * of the start methods; newIntent gives the same extras without launch flags. The keys written
 * here and read in inject must stay identical, or the values silently fail to arrive.
 */
package com.talronex.ui.page.entrepot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final  class RecommendActivityCreator {
  private Integer wid;

  private String from;

  /**
   * Read only by start(Context), where it adds NEW_TASK and CLEAR_TOP.
   */
  private boolean clearTop;

  private RecommendActivityCreator() {
  }

  public static RecommendActivityCreator create( @Nullable Integer wid) {
    RecommendActivityCreator creator = new RecommendActivityCreator();
    creator.wid = wid;
    return creator;
  }

  public RecommendActivityCreator from( String from) {
    this.from = from;
    return this;
  }

  public RecommendActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  public static Intent newIntent( @NonNull Context context, @Nullable Integer wid,
      @Nullable String from) {
    Intent intent = new Intent(context, RecommendActivity.class);
    if (wid != null) {intent.putExtra("wid", wid);}
    if (from != null) {intent.putExtra("from", from);}
    return intent;
  }

  /**
   * A missing extras bundle or an absent key leaves the activity's current value untouched; a
   * value of another type under a key throws ClassCastException at the cast.
   */
  public static void inject( RecommendActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("wid")) {
      target.setWid((Integer) bundle.get("wid"));
    }
    if (bundle.containsKey("from")) {
      target.setFrom((String) bundle.get("from"));
    }
  }

  public void start( @Nullable Context context) {
    if (context != null) {
      Intent intent = new Intent(context, RecommendActivity.class);
      if (wid != null) {intent.putExtra("wid", wid);}
      if (from != null) {intent.putExtra("from", from);}
      // Starting an activity from a non-Activity context such as the application context requires
      // NEW_TASK, because there is no calling task to join.
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      if (clearTop) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      context.startActivity(intent);
    }
  }

  /**
   * Accepts only an Activity or a Fragment, and anything else throws IllegalStateException before
   * an intent is built; the result returns to that host's onActivityResult under requestCode.
   */
  public void start( Object objectHost, int requestCode) {

    Context context;
    if (objectHost instanceof Activity) {
      context = (Activity) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, RecommendActivity.class);
    if (wid != null) {intent.putExtra("wid", wid);}
    if (from != null) {intent.putExtra("from", from);}
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
