/*
 * Builds a MyDeckFragment with its arguments and later restores them. create takes the type and
 * uid, the show and insertDeck setters add optional flags, and get writes each non-null value into
 * a new Bundle under its own key before setting it as the new fragment's arguments. inject, called
 * on that fragment, reads the same keys back and calls the matching setter only for keys that are
 * present.
 */
package com.talronex.ui.page.deck;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyDeckFragmentCreator {
  @Nullable
  private Integer type;

  @Nullable
  private Integer uid;

  @Nullable
  private Boolean showSwitch;

  @Nullable
  private Boolean showTopDivider;

  @Nullable
  private Boolean showCreateBtn;

  @Nullable
  private Boolean insertDeck;

  private boolean clearTop;

  private MyDeckFragmentCreator() {
  }

  /**
   * No arguments means no setter runs, so the fragment keeps its own defaults for all six values.
   */
  public static void inject(MyDeckFragment target) {
    Bundle bundle = target.getArguments();
    if (bundle == null) return;
    if (bundle.containsKey("type")) {
      // The cast holds because get writes this key with putInt; a value of another type stored
      // under "type" would throw ClassCastException here.
      Integer type = (Integer) bundle.get("type");
      target.setType(type);
    }
    if (bundle.containsKey("uid")) {
      Integer uid = (Integer) bundle.get("uid");
      target.setUid(uid);
    }
    if (bundle.containsKey("showSwitch")) {
      Boolean showSwitch = (Boolean) bundle.get("showSwitch");
      target.setShowSwitch(showSwitch);
    }
    if (bundle.containsKey("showTopDivider")) {
      Boolean showTopDivider = (Boolean) bundle.get("showTopDivider");
      target.setShowTopDivider(showTopDivider);
    }
    if (bundle.containsKey("showCreateBtn")) {
      Boolean showCreateBtn = (Boolean) bundle.get("showCreateBtn");
      target.setShowCreateBtn(showCreateBtn);
    }
    if (bundle.containsKey("insertDeck")) {
      Boolean insertDeck = (Boolean) bundle.get("insertDeck");
      target.setInsertDeck(insertDeck);
    }
  }

  @NonNull
  public static MyDeckFragmentCreator create(@Nullable Integer type, @Nullable Integer uid) {
    MyDeckFragmentCreator creator = new MyDeckFragmentCreator();
    creator.type = type;
    creator.uid = uid;
    return creator;
  }

  @NonNull
  public MyDeckFragmentCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  @NonNull
  public MyDeckFragment get() {
    // For example create(1, 42).showSwitch(true).get() yields a Bundle with type, uid and
    // showSwitch, while showTopDivider, showCreateBtn and insertDeck stay absent.
    Bundle bundle = new Bundle();
    if (type != null) {
      bundle.putInt("type", type);
    }
    if (uid != null) {
      bundle.putInt("uid", uid);
    }
    if (showSwitch != null) {
      bundle.putBoolean("showSwitch", showSwitch);
    }
    if (showTopDivider != null) {
      bundle.putBoolean("showTopDivider", showTopDivider);
    }
    if (showCreateBtn != null) {
      bundle.putBoolean("showCreateBtn", showCreateBtn);
    }
    if (insertDeck != null) {
      bundle.putBoolean("insertDeck", insertDeck);
    }
    MyDeckFragment fragment = new MyDeckFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * As with the other option setters, null here removes the key from the Bundle that get builds
   * rather than storing false.
   */
  @NonNull
  public MyDeckFragmentCreator insertDeck(@Nullable Boolean insertDeck) {
    this.insertDeck = insertDeck;
    return this;
  }

  @NonNull
  public MyDeckFragmentCreator showCreateBtn(@Nullable Boolean showCreateBtn) {
    this.showCreateBtn = showCreateBtn;
    return this;
  }

  @NonNull
  public MyDeckFragmentCreator showSwitch(@Nullable Boolean showSwitch) {
    this.showSwitch = showSwitch;
    return this;
  }

  @NonNull
  public MyDeckFragmentCreator showTopDivider(@Nullable Boolean showTopDivider) {
    this.showTopDivider = showTopDivider;
    return this;
  }
}
