/*
 * Builds the intent that opens SubmitOrderReturnActivity with optional "orderId" and "from"
 * extras, and copies them back into the activity on arrival. A builder from create, with from and
 * clearTop chained, launches through start; newIntent produces the same extras statically without
 * flags. The extra keys here and in inject must match exactly for values to reach the activity.
 */
package com.talronex.ui.page.entrepot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final  class SubmitOrderReturnActivityCreator {
  private Integer orderId;

  private String from;

  /**
   * Only start(Context) reads this flag.
   */
  private boolean clearTop;

  private SubmitOrderReturnActivityCreator() {
  }

  public static SubmitOrderReturnActivityCreator create( @Nullable Integer orderId) {
    SubmitOrderReturnActivityCreator creator = new SubmitOrderReturnActivityCreator();
    creator.orderId = orderId;
    return creator;
  }

  public SubmitOrderReturnActivityCreator from( String from) {
    this.from = from;
    return this;
  }

  public SubmitOrderReturnActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  /**
   * A null orderId or from simply omits that extra, so inject will not call the matching setter.
   */
  public static Intent newIntent( @NonNull Context context, @Nullable Integer orderId,
      @Nullable String from) {
    Intent intent = new Intent(context, SubmitOrderReturnActivity.class);
    if (orderId != null) {intent.putExtra("orderId", orderId);}
    if (from != null) {intent.putExtra("from", from);}
    return intent;
  }

  /**
   * An intent without extras returns at once; a key holding a value of the wrong type throws
   * ClassCastException at the cast.
   */
  public static void inject( SubmitOrderReturnActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("orderId")) {
      target.setOrderId((Integer) bundle.get("orderId"));
    }
    if (bundle.containsKey("from")) {
      target.setFrom((String) bundle.get("from"));
    }
  }

  public void start( @Nullable Context context) {
    if (context != null) {
      Intent intent = new Intent(context, SubmitOrderReturnActivity.class);
      if (orderId != null) {intent.putExtra("orderId", orderId);}
      if (from != null) {intent.putExtra("from", from);}
      // An Activity context starts the new screen in its own task, while any other context needs
      // NEW_TASK to be allowed to start an activity at all.
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      // With clearTop, an existing SubmitOrderReturnActivity instance in the task has the
      // activities above it cleared.
      if (clearTop) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      }
      context.startActivity(intent);
    }
  }

  /**
   * The host decides both the context and which startActivityForResult is called; a host that is
   * neither Activity nor Fragment throws IllegalStateException, and the result returns to the host
   * under requestCode.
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
    Intent intent = new Intent(context, SubmitOrderReturnActivity.class);
    if (orderId != null) {intent.putExtra("orderId", orderId);}
    if (from != null) {intent.putExtra("from", from);}
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
