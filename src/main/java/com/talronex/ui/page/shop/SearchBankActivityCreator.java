/*
 * Opens SearchBankActivity with an optional "from" extra and reads that extra back through inject.
 * Callers either use the static newIntent or chain create, from and clearTop before a start call.
 * The builder keeps the field values between those calls, and the same key string is used on both
 * the writing and reading sides.
 */
package com.talronex.ui.page.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class SearchBankActivityCreator {
  private String from;

  private boolean clearTop;

  private SearchBankActivityCreator() {
  }

  /**
   * With no extras, or no "from" key, the activity's setter is never called.
   */
  public static void inject(SearchBankActivity activity, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("from")) {
      activity.setFrom((String) bundle.get("from"));
    }
  }

  public static SearchBankActivityCreator create() {
    return new SearchBankActivityCreator();
  }

  /**
   * Adds no flags, so the caller chooses any task behaviour itself.
   */
  public static Intent newIntent(@NonNull Context context, @Nullable String from) {
    Intent intent = new Intent(context, SearchBankActivity.class);
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  public SearchBankActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  public SearchBankActivityCreator from(String from) {
    this.from = from;
    return this;
  }

  public void start(@Nullable Context context) {
    if (context == null) {
      return ;
    }

    Intent intent = new Intent(context, SearchBankActivity.class);
    if (from != null) {
       intent.putExtra("from", from);
    }
    // NEW_TASK is required when the context is not an Activity. With clearTop it is also added for
    // Activity callers, next to CLEAR_TOP.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
    
  }

  /**
   * Throws IllegalStateException for hosts other than Activity or Fragment. The clearTop choice is
   * not used on this path.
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
    Intent intent = new Intent(context, SearchBankActivity.class);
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
