/*
 * Creates intents that open SellerConfirmActivity and applies their single optional "from" extra
 * on the other side via inject. The fluent path is create, then from and clearTop, then start, and
 * the builder's fields carry the values between those calls. newIntent gives the same extras
 * without the builder or flags.
 */
package com.talronex.ui.page.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SellerConfirmActivityCreator {
  private String from;

  private boolean clearTop;

  private SellerConfirmActivityCreator() {
  }

  /**
   * Safe to call with an intent carrying no extras: the setter is skipped unless "from" is
   * present.
   */
  public static void inject(SellerConfirmActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("from")) {
      activity.setFrom((String) bundle.get("from"));
    }
  }

  public static SellerConfirmActivityCreator create() {
    return new SellerConfirmActivityCreator();
  }

  public static Intent newIntent(@NonNull Context context, @Nullable String from) {
    Intent intent = new Intent(context, SellerConfirmActivity.class);
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  public SellerConfirmActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  public SellerConfirmActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  /**
   * A null context returns silently without launching anything.
   */
  public void start(@Nullable Context context) {
    if (context == null) {
      return ;
    }

    Intent intent = new Intent(context, SellerConfirmActivity.class);
    if (from != null) {
       intent.putExtra("from", from);
    }
    // Outside an Activity, Android needs NEW_TASK to start an activity. With clearTop both
    // CLEAR_TOP and NEW_TASK are set even when the caller is an Activity.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
    
  }

  /**
   * Accepts only an Activity or androidx Fragment, otherwise IllegalStateException. requestCode is
   * handed unchanged to startActivityForResult, and clearTop is ignored here.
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
    Intent intent = new Intent(context, SellerConfirmActivity.class);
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
