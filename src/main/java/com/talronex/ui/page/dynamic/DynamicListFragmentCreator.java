/*
 * Creates a DynamicListFragment with an optional "topicId" argument, and inject reads that
 * argument back from the fragment's arguments Bundle.
 */
package com.talronex.ui.page.dynamic;

import android.os.Bundle;

public final class DynamicListFragmentCreator {
  private Integer topicId;

  private boolean clearTop;

  private DynamicListFragmentCreator() {
  }

  public static DynamicListFragmentCreator create() {
    return new DynamicListFragmentCreator();
  }

  /**
   * Returns early when the fragment has no arguments; get() always sets a Bundle, but that Bundle
   * lacks "topicId" when topicId was null.
   */
  public static void inject(DynamicListFragment fragment) {
    Bundle data = fragment.getArguments();
    if (data == null) {
        return;
    }
    if (data.containsKey("topicId")) {
        fragment.setTopicId((Integer) data.get("topicId"));
    }
  }

  public DynamicListFragmentCreator topicId(Integer topicId) {
    this.topicId = topicId;
    return this;
  }

  public DynamicListFragmentCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * The boxed Integer is unboxed by putInt, for example 7 is stored as int 7 and read back by
   * inject as Integer 7.
   */
  public DynamicListFragment get() {
    Bundle args = new Bundle();
    if (topicId != null) {
        args.putInt("topicId", (Integer) topicId);
    }
    DynamicListFragment fragment = new DynamicListFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
