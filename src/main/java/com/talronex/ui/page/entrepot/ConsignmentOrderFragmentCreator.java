/*
 * Carries a ConsignmentOrderFragment's type and typeOrder through its arguments Bundle. create()
 * holds the values, and get() builds a new fragment whose arguments contain the non-null ones. The
 * fragment later calls inject() to copy them back through its setters. The keys written in get()
 * and read in inject() must match, and a null value at get() leaves its key absent.
 */
package com.talronex.ui.page.entrepot;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class ConsignmentOrderFragmentCreator {
  private String type;

  private Integer typeOrder;

  private boolean clearTop;

  private ConsignmentOrderFragmentCreator() {
  }

  /**
   * Create builder from required args.
   */
  public static ConsignmentOrderFragmentCreator create(@Nullable String type,
      @Nullable Integer typeOrder) {
    ConsignmentOrderFragmentCreator creator = new ConsignmentOrderFragmentCreator();
    creator.type = type;
    creator.typeOrder = typeOrder;

    return creator;
  }

  /**
   * Inject field from bundle
   *
   * @param bundleHost fragment to receive fields
   */
  public static void inject(ConsignmentOrderFragment bundleHost) {
    // getArguments() is null only if no Bundle was set; a fragment built by get() has one, though
    // it may be empty.
    Bundle bundle = bundleHost.getArguments();
    if (bundle == null) {
      return;
    }

    if (bundle.containsKey("type")) {
      bundleHost.setType(( java.lang.String)bundle.get("type"));
    }

    if (bundle.containsKey("typeOrder")) {
      bundleHost.setTypeOrder(( java.lang.Integer)bundle.get("typeOrder"));
    }
  }

  public ConsignmentOrderFragmentCreator clearTop() {
    clearTop = true;
    return this;
  }

  /**
   * Get the completed Fragment
   */
  public ConsignmentOrderFragment get() {
    Bundle bundle = new Bundle();
    if (this.type != null) {
      bundle.putString("type", this.type);
    }
    if (this.typeOrder != null) {
      // putInt unboxes typeOrder, and bundle.get() in inject() returns an Integer again, so that
      // cast matches.
      bundle.putInt("typeOrder", this.typeOrder);
    }

    ConsignmentOrderFragment fragment = new ConsignmentOrderFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
