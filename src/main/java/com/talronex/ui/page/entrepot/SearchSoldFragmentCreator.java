/*
 * Creates SearchSoldFragment with an optional "type" integer argument and copies it back with
 * inject; get omits the key when type is null, so inject then leaves the fragment's value
 * unchanged.
 */
package com.talronex.ui.page.entrepot;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final  class SearchSoldFragmentCreator {
  private Integer type;

  private boolean clearTop;

  private SearchSoldFragmentCreator() {
  }

  public static SearchSoldFragmentCreator create( @Nullable Integer type) {
    SearchSoldFragmentCreator creator = new SearchSoldFragmentCreator();
    creator.type = type;
    return creator;
  }

  public SearchSoldFragmentCreator clearTop() {
    clearTop = true;
    return this;
  }

  public static void inject( SearchSoldFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("type")) {
      // The value was stored with putInt, so the cast to Integer holds for bundles built by get.
      target.setType((Integer) bundle.get("type"));
    }
  }

  public SearchSoldFragment get() {
    Bundle bundle = new Bundle();
    if (type != null) {bundle.putInt("type", type);}
    SearchSoldFragment target = new SearchSoldFragment();
    target.setArguments(bundle);
    return target;
  }
}
