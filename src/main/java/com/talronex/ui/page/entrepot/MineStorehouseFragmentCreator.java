/*
 * Carries MineStorehouseFragment's inType through its arguments Bundle. create() stores the value,
 * and get() puts it under the "inType" key of a new fragment's arguments when it is non-null.
 * inject() then copies it back through setInType().
 */
package com.talronex.ui.page.entrepot;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class MineStorehouseFragmentCreator {
  private String inType;

  private boolean clearTop;

  private MineStorehouseFragmentCreator() {
  }

  /**
   * Create builder from required args.
   */
  public static MineStorehouseFragmentCreator create(@Nullable String inType) {
    MineStorehouseFragmentCreator creator = new MineStorehouseFragmentCreator();
    creator.inType = inType;

    return creator;
  }

  /**
   * Inject field from bundle
   *
   * @param bundleHost fragment to receive fields
   */
  public static void inject(MineStorehouseFragment bundleHost) {
    Bundle bundle = bundleHost.getArguments();
    if (bundle == null) {
      return;
    }

    // When inType was null at get(), the key is absent and setInType() is not called, so the
    // fragment keeps its own default.
    if (bundle.containsKey("inType")) {
      bundleHost.setInType(( java.lang.String)bundle.get("inType"));
    }
  }

  public MineStorehouseFragmentCreator clearTop() {
    clearTop = true;
    return this;
  }

  /**
   * Get the completed Fragment
   */
  public MineStorehouseFragment get() {
    Bundle bundle = new Bundle();
    if (this.inType != null) {
      bundle.putString("inType", this.inType);
    }

    MineStorehouseFragment fragment = new MineStorehouseFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
