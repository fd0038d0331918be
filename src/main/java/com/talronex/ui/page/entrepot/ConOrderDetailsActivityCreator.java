/*
 * A caller builds an instance with create and launches with start(Context);
 * ConOrderDetailsActivity calls inject to copy the extras back onto its type and orderId
 * properties. Each field is written only when non-null and read back only when its key is present.
 * So a null passed to create leaves the activity's property null, which the activity treats as a
 * consignment and as order id 0.
 */
package com.talronex.ui.page.entrepot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds and reads the extras for ConOrderDetailsActivity: the kind of order (1 consignment, 2
 * mail order) and its id.
 */
public final class ConOrderDetailsActivityCreator {
  private Integer type;

  private Integer orderId;

  private ConOrderDetailsActivityCreator() {
  }

  public static ConOrderDetailsActivityCreator create(@Nullable Integer type, @Nullable Integer orderId) {
    ConOrderDetailsActivityCreator creator = new ConOrderDetailsActivityCreator();
    creator.type = type;
    creator.orderId = orderId;
    return creator;
  }

  public static void inject(ConOrderDetailsActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    // With no extras at all, nothing is set.
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("type")) {
      // Throws ClassCastException if the extra is not an Integer.
      target.setType((Integer) bundle.get("type"));
    }
    if (bundle.containsKey("orderId")) {
      target.setOrderId((Integer) bundle.get("orderId"));
    }
  }

  public void start(@Nullable Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, ConOrderDetailsActivity.class);
    if (type != null) {
      intent.putExtra("type", type);
    }
    if (orderId != null) {
      intent.putExtra("orderId", orderId);
    }
    // A context that is not an Activity has no task for the new screen to join, so NEW_TASK is
    // added.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
