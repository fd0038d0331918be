/*
 * Moves the search settings between a caller and SearchActivity as intent extras. Values set
 * through create(), the chained setters or newIntent() are copied into a new Intent by intent(),
 * and inject() later writes each key found back into the activity's property of the same name. The
 * start methods add the task flags and launch. Each key name is written once in intent() and once
 * in inject(), so renaming it in only one place loses that value.
 */
package com.talronex.ui.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talronex.model.Game;

/**
 * Builds and launches SearchActivity intents; inject reads the extras back under the same keys.
 */
public final class SearchActivityCreator {
  /**
   * Every field here starts null and is put into the intent only when it is non-null, so a value
   * left unset has no key and inject() leaves that activity property at its default.
   */
  @Nullable
  private Integer type;

  @Nullable
  private Integer uid;

  @Nullable
  private Integer wid;

  @Nullable
  private Boolean recommend;

  @Nullable
  private Game game;

  @Nullable
  private Boolean sellerOrderList;

  @Nullable
  private Integer cardRepoType;

  @Nullable
  private Integer index;

  @Nullable
  private String from;

  private boolean clearTop;

  private SearchActivityCreator() {
  }

  public static void inject(SearchActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("type")) {
      // bundle.get returns Object, so the value is cast to Integer; a value stored under this key
      // with another type would throw ClassCastException here.
      target.setType((Integer) bundle.get("type"));
    }
    if (bundle.containsKey("uid")) {
      target.setUid((Integer) bundle.get("uid"));
    }
    if (bundle.containsKey("wid")) {
      target.setWid((Integer) bundle.get("wid"));
    }
    if (bundle.containsKey("recommend")) {
      target.setRecommend((Boolean) bundle.get("recommend"));
    }
    if (bundle.containsKey("game")) {
      // game is stored as a Parcelable by intent(), so it is read back with getParcelable rather
      // than the boxed get used for the other keys.
      target.setGame((Game) bundle.getParcelable("game"));
    }
    if (bundle.containsKey("sellerOrderList")) {
      target.setSellerOrderList((Boolean) bundle.get("sellerOrderList"));
    }
    if (bundle.containsKey("cardRepoType")) {
      target.setCardRepoType((Integer) bundle.get("cardRepoType"));
    }
    if (bundle.containsKey("index")) {
      target.setIndex((Integer) bundle.get("index"));
    }
    if (bundle.containsKey("from")) {
      target.setFrom((String) bundle.get("from"));
    }
  }

  /**
   * type is the only value create() takes; the other values come from chained setters, and each
   * returns this.
   */
  @NonNull
  public static SearchActivityCreator create(@Nullable Integer type) {
    SearchActivityCreator creator = new SearchActivityCreator();
    creator.type = type;
    return creator;
  }

  @NonNull
  public SearchActivityCreator uid(@Nullable Integer uid) {
    this.uid = uid;
    return this;
  }

  @NonNull
  public SearchActivityCreator wid(@Nullable Integer wid) {
    this.wid = wid;
    return this;
  }

  @NonNull
  public SearchActivityCreator recommend(@Nullable Boolean recommend) {
    this.recommend = recommend;
    return this;
  }

  @NonNull
  public SearchActivityCreator game(@Nullable Game game) {
    this.game = game;
    return this;
  }

  @NonNull
  public SearchActivityCreator sellerOrderList(@Nullable Boolean sellerOrderList) {
    this.sellerOrderList = sellerOrderList;
    return this;
  }

  @NonNull
  public SearchActivityCreator cardRepoType(@Nullable Integer cardRepoType) {
    this.cardRepoType = cardRepoType;
    return this;
  }

  @NonNull
  public SearchActivityCreator index(@Nullable Integer index) {
    this.index = index;
    return this;
  }

  @NonNull
  public SearchActivityCreator from(@Nullable String from) {
    this.from = from;
    return this;
  }

  /**
   * Only start(Context) reads this flag; newIntent() and start(Object, int) build the intent
   * without it.
   */
  @NonNull
  public SearchActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * A new Intent is built from the current fields on each call, so changing a setter between two
   * starts changes only the second launch.
   */
  private Intent intent(Context context) {
    Intent intent = new Intent(context, SearchActivity.class);
    if (type != null) {
      intent.putExtra("type", type);
    }
    if (uid != null) {
      intent.putExtra("uid", uid);
    }
    if (wid != null) {
      intent.putExtra("wid", wid);
    }
    if (recommend != null) {
      intent.putExtra("recommend", recommend);
    }
    if (game != null) {
      intent.putExtra("game", game);
    }
    if (sellerOrderList != null) {
      intent.putExtra("sellerOrderList", sellerOrderList);
    }
    if (cardRepoType != null) {
      intent.putExtra("cardRepoType", cardRepoType);
    }
    if (index != null) {
      intent.putExtra("index", index);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  /**
   * Sets every field except clearTop and returns the intent without the flags that start() adds,
   * so the caller decides how to launch it.
   */
  public static @NonNull Intent newIntent(@NonNull Context context, @Nullable Integer type, @Nullable Integer uid, @Nullable Integer wid, @Nullable Boolean recommend, @Nullable Game game, @Nullable Boolean sellerOrderList, @Nullable Integer cardRepoType, @Nullable Integer index, @Nullable String from) {
    SearchActivityCreator creator = new SearchActivityCreator();
    creator.type = type;
    creator.uid = uid;
    creator.wid = wid;
    creator.recommend = recommend;
    creator.game = game;
    creator.sellerOrderList = sellerOrderList;
    creator.cardRepoType = cardRepoType;
    creator.index = index;
    creator.from = from;
    return creator.intent(context);
  }

  /**
   * A null context launches nothing; a context that is not an Activity gets NEW_TASK.
   */
  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = intent(context);
    // Starting an activity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK,
    // because that context has no task of its own.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (clearTop) {
      // With clearTop, NEW_TASK is added even from an Activity, together with CLEAR_TOP, so an
      // existing SearchActivity is brought forward with the activities above it closed.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * objectHost must be an Activity or a Fragment; the result comes back to it.
   */
  public void start(Object objectHost, int requestCode) {
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent((Activity) objectHost), requestCode);
    } else if (objectHost instanceof Fragment) {
      Fragment fragment = (Fragment) objectHost;
      // requireContext() throws IllegalStateException when the fragment is not attached, so a
      // fragment host must be attached before this call.
      fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
  }
}
