/*
 * Carries the extras of SubmitOrderActivity: create takes the order, and checked sets the optional
 * flag. start writes only the non-null values under "order" and "checked". inject copies back only
 * the keys the intent holds, so an absent extra leaves that field as it was.
 */
package com.talronex.ui.page.entrepot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talronex.model.ApplyForOrder;

/**
 * Builds and reads the extras for SubmitOrderActivity: the consignment to submit and whether the
 * user agreed on the apply page.
 */
public final class SubmitOrderActivityCreator {
  private ApplyForOrder order;

  private Boolean checked;

  private SubmitOrderActivityCreator() {
  }

  public static SubmitOrderActivityCreator create(@Nullable ApplyForOrder order) {
    SubmitOrderActivityCreator creator = new SubmitOrderActivityCreator();
    creator.order = order;
    return creator;
  }

  public SubmitOrderActivityCreator checked(@Nullable Boolean checked) {
    this.checked = checked;
    return this;
  }

  public static void inject(SubmitOrderActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    // Keys must match those written in start.
    if (bundle.containsKey("order")) {
      target.setOrder((ApplyForOrder) bundle.getParcelable("order"));
    }
    if (bundle.containsKey("checked")) {
      // Read with bundle.get and cast, as start stores it as a boxed Boolean.
      target.setChecked((Boolean) bundle.get("checked"));
    }
  }

  public void start(@Nullable Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, SubmitOrderActivity.class);
    if (order != null) {
      intent.putExtra("order", order);
    }
    if (checked != null) {
      intent.putExtra("checked", checked);
    }
    // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is not
    // an Activity.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
