/*
 * Moves one RankTypeInfo into a new RankListFragment through its arguments bundle, under the key
 * "rankType". The caller uses create() and then get(). inject() reads that bundle on the fragment
 * and sets its rankType, so it only finds a value after get() has set the arguments.
 */
package com.talronex.ui.page.rank;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talronex.model.RankTypeInfo;

/**
 * Builds a RankListFragment with its ranking in the arguments; inject reads it back.
 */
public final class RankListFragmentCreator {
  private RankTypeInfo rankType;

  private boolean clearTop;

  private RankListFragmentCreator() {
  }

  public static RankListFragmentCreator create(@Nullable RankTypeInfo rankType) {
    RankListFragmentCreator creator = new RankListFragmentCreator();
    creator.rankType = rankType;
    return creator;
  }

  public static void inject(RankListFragment fragment) {
    Bundle bundle = fragment.getArguments();
    if (bundle == null) {
      return;
    }
    // A fragment built from a null rankType gets an empty bundle, so this key test leaves its
    // rankType as the fragment already has it.
    if (bundle.containsKey("rankType")) {
      fragment.setRankType((RankTypeInfo) bundle.getParcelable("rankType"));
    }
  }

  public RankListFragmentCreator clearTop() {
    clearTop = true;
    return this;
  }

  public RankListFragment get() {
    Bundle bundle = new Bundle();
    if (rankType != null) {
      bundle.putParcelable("rankType", rankType);
    }
    RankListFragment fragment = new RankListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
