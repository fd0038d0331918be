/*
 * Creates SearchMyStorehouseFragment carrying an optional "typeFrom" integer in its arguments, and
 * reads it back. get writes the value only when it is non-null, and inject, given the fragment,
 * passes it to setTypeFrom when the key is present.
 */
package com.talronex.ui.page.entrepot;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final  class SearchMyStorehouseFragmentCreator {
  private Integer typeFrom;

  private boolean clearTop;

  private SearchMyStorehouseFragmentCreator() {
  }

  public static SearchMyStorehouseFragmentCreator create( @Nullable Integer typeFrom) {
    SearchMyStorehouseFragmentCreator creator = new SearchMyStorehouseFragmentCreator();
    creator.typeFrom = typeFrom;
    return creator;
  }

  public SearchMyStorehouseFragmentCreator clearTop() {
    clearTop = true;
    return this;
  }

  public static void inject( SearchMyStorehouseFragment target) {
    Bundle bundle = target.getArguments();
    // Returns early when the fragment has no arguments bundle, for example one constructed
    // directly rather than through get.
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("typeFrom")) {
      target.setTypeFrom((Integer) bundle.get("typeFrom"));
    }
  }

  public SearchMyStorehouseFragment get() {
    Bundle bundle = new Bundle();
    if (typeFrom != null) {bundle.putInt("typeFrom", typeFrom);}
    SearchMyStorehouseFragment target = new SearchMyStorehouseFragment();
    target.setArguments(bundle);
    return target;
  }
}
