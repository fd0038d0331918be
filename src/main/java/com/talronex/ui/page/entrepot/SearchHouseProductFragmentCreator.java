/*
 * Creates SearchHouseProductFragment with up to three arguments, "uid", "gameKey" and
 * "gameSubKey", and copies them back into the fragment. create sets uid and the other two are
 * chained; get packs each non-null value into a new arguments bundle, and inject later applies
 * each present key through its matching setter.
 */
package com.talronex.ui.page.entrepot;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final  class SearchHouseProductFragmentCreator {
  private Integer uid;

  private String gameKey;

  private String gameSubKey;

  private boolean clearTop;

  private SearchHouseProductFragmentCreator() {
  }

  public static SearchHouseProductFragmentCreator create( @Nullable Integer uid) {
    SearchHouseProductFragmentCreator creator = new SearchHouseProductFragmentCreator();
    creator.uid = uid;
    return creator;
  }

  public SearchHouseProductFragmentCreator clearTop() {
    clearTop = true;
    return this;
  }

  public SearchHouseProductFragmentCreator gameKey( String gameKey) {
    this.gameKey = gameKey;
    return this;
  }

  public SearchHouseProductFragmentCreator gameSubKey( String gameSubKey) {
    this.gameSubKey = gameSubKey;
    return this;
  }

  public static void inject( SearchHouseProductFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      return;
    }
    // Each key is checked on its own, so a fragment built with only uid receives only setUid.
    if (bundle.containsKey("uid")) {
      target.setUid((Integer) bundle.get("uid"));
    }
    if (bundle.containsKey("gameKey")) {
      target.setGameKey((String) bundle.get("gameKey"));
    }
    if (bundle.containsKey("gameSubKey")) {
      target.setGameSubKey((String) bundle.get("gameSubKey"));
    }
  }

  public SearchHouseProductFragment get() {
    Bundle bundle = new Bundle();
    // uid goes in through putInt; Bundle.get returns it boxed, which is what the Integer cast in
    // inject relies on.
    if (uid != null) {bundle.putInt("uid", uid);}
    if (gameKey != null) {bundle.putString("gameKey", gameKey);}
    if (gameSubKey != null) {bundle.putString("gameSubKey", gameSubKey);}
    SearchHouseProductFragment target = new SearchHouseProductFragment();
    target.setArguments(bundle);
    return target;
  }
}
