/*
 * Builds the intent that opens StorehouseActivity with optional "inType" and "from" extras, and
 * reads them back into the activity. create takes inType, from and clearTop are chained, and a
 * start method launches; newIntent is the flag-free static form. inject must use the same keys as
 * the writers.
 */
package com.talronex.ui.page.entrepot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final  class StorehouseActivityCreator {
  private Integer inType;

  private String from;

  private boolean clearTop;

  private StorehouseActivityCreator() {
  }

  public static StorehouseActivityCreator create( @Nullable Integer inType) {
    StorehouseActivityCreator creator = new StorehouseActivityCreator();
    creator.inType = inType;
    return creator;
  }

  public StorehouseActivityCreator from( String from) {
    this.from = from;
    return this;
  }

  public StorehouseActivityCreator clearTop() {
    clearTop = true;
    return this;
  }

  /**
   * For callers that launch the intent themselves; it sets the same extras as start but no flags,
   * skipping any null argument.
   */
  public static Intent newIntent( @NonNull Context context, @Nullable Integer inType,
      @Nullable String from) {
    Intent intent = new Intent(context, StorehouseActivity.class);
    if (inType != null) {intent.putExtra("inType", inType);}
    if (from != null) {intent.putExtra("from", from);}
    return intent;
  }

  public static void inject( StorehouseActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    // Without extras there is nothing to copy, and any absent key leaves the activity's field as
    // it was.
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("inType")) {
      target.setInType((Integer) bundle.get("inType"));
    }
    if (bundle.containsKey("from")) {
      target.setFrom((String) bundle.get("from"));
    }
  }

  /**
   * A null context makes this a silent no-op.
   */
  public void start( @Nullable Context context) {
    if (context != null) {
      Intent intent = new Intent(context, StorehouseActivity.class);
      if (inType != null) {intent.putExtra("inType", inType);}
      if (from != null) {intent.putExtra("from", from);}
      // For example, from an application context with clearTop set, this check adds NEW_TASK and
      // the next adds NEW_TASK plus CLEAR_TOP; flags are ORed, so the repeat is harmless.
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
   * Only an Activity or Fragment host is accepted, other objects throw IllegalStateException; the
   * started activity's result is delivered to that host with requestCode.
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
    Intent intent = new Intent(context, StorehouseActivity.class);
    if (inType != null) {intent.putExtra("inType", inType);}
    if (from != null) {intent.putExtra("from", from);}
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
