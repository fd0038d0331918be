/*
 * Passes one order-kind value into ConsignmentOrderActivity. create stores it, start writes it as
 * the typeOrder extra when it is non-null and launches, and inject reads it back onto the activity
 * only when the key is present.
 */
package com.talronex.ui.page.entrepot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Builds and reads the extras for ConsignmentOrderActivity: the orders it lists, 1 consignments or
 * 2 mail orders.
 */
public final class ConsignmentOrderActivityCreator {
  private Integer typeOrder;

  private ConsignmentOrderActivityCreator() {
  }

  public static ConsignmentOrderActivityCreator create(@Nullable Integer typeOrder) {
    ConsignmentOrderActivityCreator creator = new ConsignmentOrderActivityCreator();
    creator.typeOrder = typeOrder;
    return creator;
  }

  public static void inject(ConsignmentOrderActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    // One condition covers both cases: with no extras, or no key, typeOrder is left as it was.
    if (bundle != null && bundle.containsKey("typeOrder")) {
      // Throws ClassCastException if the extra is not an Integer.
      target.setTypeOrder((Integer) bundle.get("typeOrder"));
    }
  }

  public void start(@Nullable Context context) {
    if (context == null) {
      return;
    }
    Intent intent = new Intent(context, ConsignmentOrderActivity.class);
    if (typeOrder != null) {
      intent.putExtra("typeOrder", typeOrder);
    }
    // A context that is not an Activity needs NEW_TASK to start an activity.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
