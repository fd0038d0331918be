/*
 * Carries a TrendListFragment's type and uid through its arguments Bundle. create() holds the two
 * values, and get() writes the non-null ones into the arguments of a new fragment. The fragment
 * later calls inject(), which copies each present key back through its setters. get() and inject()
 * must use the same keys, and a value left null is simply absent, so its setter is skipped.
 */
package com.talronex.ui.page.dynamic;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class TrendListFragmentCreator {
  private String type;

  private Integer uid;

  private boolean clearTop;

  private TrendListFragmentCreator() {
  }

  /**
   * Create builder from required args.
   */
  public static TrendListFragmentCreator create(@Nullable String type, @Nullable Integer uid) {
    TrendListFragmentCreator creator = new TrendListFragmentCreator();
    creator.type = type;
    creator.uid = uid;

    return creator;
  }

  /**
   * Inject field from bundle
   *
   * @param bundleHost fragment to receive fields
   */
  public static void inject(TrendListFragment bundleHost) {
    Bundle bundle = bundleHost.getArguments();
    if (bundle == null) {
      return;
    }

    if (bundle.containsKey("type")) {
      bundleHost.setType(( java.lang.String)bundle.get("type"));
    }

    if (bundle.containsKey("uid")) {
      bundleHost.setUid(( java.lang.Integer)bundle.get("uid"));
    }
  }

  public TrendListFragmentCreator clearTop() {
    clearTop = true;
    return this;
  }

  /**
   * Get the completed Fragment
   */
  public TrendListFragment get() {
    Bundle bundle = new Bundle();
    if (this.type != null) {
      bundle.putString("type", this.type);
    }
    if (this.uid != null) {
      // putInt unboxes uid, and bundle.get() in inject() returns it as an Integer again, so the
      // cast there matches.
      bundle.putInt("uid", this.uid);
    }

    TrendListFragment fragment = new TrendListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
