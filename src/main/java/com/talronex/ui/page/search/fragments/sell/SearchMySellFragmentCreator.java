/*
 * Builds a SearchMySellFragment with an optional integer type in its arguments Bundle, and inject
 * reads that value back into the fragment.
 */
package com.talronex.ui.page.search.fragments.sell;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class SearchMySellFragmentCreator {
  private Integer type;

  private SearchMySellFragmentCreator() {}

  public static SearchMySellFragmentCreator create(@Nullable Integer type) {
    SearchMySellFragmentCreator creator = new SearchMySellFragmentCreator();
    creator.type = type;
    return creator;
  }

  /**
   * Leaves the fragment's type untouched when there are no arguments or no "type" key.
   */
  public static void inject(SearchMySellFragment objectHost) {
    Bundle __extras__ = objectHost.getArguments();
    if (__extras__ == null) {
      return;
    }
    if (__extras__.containsKey("type")) {
      objectHost.setType((Integer) __extras__.get("type"));
    }
  }

  public SearchMySellFragment get() {
    Bundle __extras__ = new Bundle();
    // A null type is not stored, so inject will later find no key.
    if (type != null) {
      __extras__.putInt("type", type);
    }
    SearchMySellFragment newObject = new SearchMySellFragment();
    newObject.setArguments(__extras__);
    return newObject;
  }
}
