package com.talronex.ui.page.entrepot;

import android.os.Bundle;

/**
 * Builds SearchChildNoPassFragment, the storage search's tab of the cards the warehouse turned
 * down; it takes no arguments.
 */
public final class SearchChildNoPassFragmentCreator {
  private SearchChildNoPassFragmentCreator() {
  }

  public static SearchChildNoPassFragmentCreator create() {
    return new SearchChildNoPassFragmentCreator();
  }

  public static void inject(SearchChildNoPassFragment target) {
  }

  public SearchChildNoPassFragment get() {
    SearchChildNoPassFragment target = new SearchChildNoPassFragment();
    target.setArguments(new Bundle());
    return target;
  }
}
