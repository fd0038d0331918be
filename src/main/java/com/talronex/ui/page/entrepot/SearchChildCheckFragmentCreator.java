/*
 * Creates SearchChildCheckFragment with an optional "cardStatus" string in its arguments and reads
 * it back. get builds the fragment and its bundle, and inject, given that fragment, passes the
 * value to setCardStatus.
 */
package com.talronex.ui.page.entrepot;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final  class SearchChildCheckFragmentCreator {
  private String cardStatus;

  private boolean clearTop;

  private SearchChildCheckFragmentCreator() {
  }

  public static SearchChildCheckFragmentCreator create( @Nullable String cardStatus) {
    SearchChildCheckFragmentCreator creator = new SearchChildCheckFragmentCreator();
    creator.cardStatus = cardStatus;
    return creator;
  }

  public SearchChildCheckFragmentCreator clearTop() {
    clearTop = true;
    return this;
  }

  /**
   * Does nothing when no arguments were set or the key is absent, so a null cardStatus passed to
   * create leaves the fragment's own value as it is.
   */
  public static void inject( SearchChildCheckFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("cardStatus")) {
      target.setCardStatus((String) bundle.get("cardStatus"));
    }
  }

  public SearchChildCheckFragment get() {
    Bundle bundle = new Bundle();
    if (cardStatus != null) {bundle.putString("cardStatus", cardStatus);}
    SearchChildCheckFragment target = new SearchChildCheckFragment();
    target.setArguments(bundle);
    return target;
  }
}
