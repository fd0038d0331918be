/*
 * Carries a hot-deck list fragment's arguments both ways: create stores an environment id, game
 * key and language, get writes the non-null ones into a fresh Bundle set as the new fragment's
 * arguments, and inject reads that Bundle back through the fragment's setters. The Bundle keys are
 * the only link between the two sides, so a renamed key must change in get and inject together.
 */
package com.talronex.ui.page.deck;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HotDeckListFragmentCreator {
  @Nullable
  private String gameKey;

  @Nullable
  private String lan;

  @Nullable
  private Integer environmentId;

  private boolean clearTop;

  private HotDeckListFragmentCreator() {
  }

  /**
   * Reads the fragment's own arguments, so it only finds values once get has set them; with no
   * arguments it does nothing.
   */
  public static void inject(HotDeckListFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) return;
    if (bundle.containsKey("environmentId")) {
      Integer environmentId = (Integer) bundle.get("environmentId");
      target.setEnvironmentId(environmentId);
    }
    if (bundle.containsKey("gameKey")) {
      String gameKey = (String) bundle.get("gameKey");
      target.setGameKey(gameKey);
    }
    if (bundle.containsKey("lan")) {
      String lan = (String) bundle.get("lan");
      target.setLan(lan);
    }
  }

  @NonNull
  public static HotDeckListFragmentCreator create(
      @Nullable Integer environmentId, @Nullable String gameKey, @Nullable String lan) {
    HotDeckListFragmentCreator creator = new HotDeckListFragmentCreator();
    creator.environmentId = environmentId;
    creator.gameKey = gameKey;
    creator.lan = lan;
    return creator;
  }

  @NonNull
  public HotDeckListFragmentCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  @NonNull
  public HotDeckListFragment get() {
    Bundle bundle = new Bundle();
    // A null field leaves its key out, so inject later skips that setter; for example create(5,
    // "ygo", null).get() holds only environmentId and gameKey.
    if (environmentId != null) {
      bundle.putInt("environmentId", environmentId);
    }
    if (gameKey != null) {
      bundle.putString("gameKey", gameKey);
    }
    if (lan != null) {
      bundle.putString("lan", lan);
    }
    HotDeckListFragment fragment = new HotDeckListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
