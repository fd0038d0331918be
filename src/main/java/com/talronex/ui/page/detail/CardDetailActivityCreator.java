/*
 * Carries the card identity (cvId, gameKey, gameSubKey) and the optional opening state (tab,
 * auction, want-buy, from) into CardDetailActivity as Intent extras. create fixes the identity,
 * the chained setters add the rest, and start launches either plainly or for a result. intent() is
 * the one place extras are written, so create, newIntent and both start methods produce the same
 * keys.
 */
package com.talronex.ui.page.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Builds and launches CardDetailActivity intents; inject reads the extras back under the same keys.
 */
public final class CardDetailActivityCreator {
  /**
   * Every field is nullable, and a null field writes no extra.
   */
  @Nullable
  private Integer cvId;

  @Nullable
  private String gameKey;

  @Nullable
  private String gameSubKey;

  @Nullable
  private Integer checkedTabPos;

  @Nullable
  private Boolean auction;

  @Nullable
  private Boolean wantBuy;

  @Nullable
  private String from;

  private boolean clearTop;

  private CardDetailActivityCreator() {
  }

  /**
   * Each key is copied only when present, so an activity started without, say, "auction" keeps its
   * own null default. The casts rely on intent() having stored an Integer, a String or a Boolean
   * under each key.
   */
  public static void inject(CardDetailActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("cvId")) {
      target.setCvId((Integer) bundle.get("cvId"));
    }
    if (bundle.containsKey("gameKey")) {
      target.setGameKey((String) bundle.get("gameKey"));
    }
    if (bundle.containsKey("gameSubKey")) {
      target.setGameSubKey((String) bundle.get("gameSubKey"));
    }
    if (bundle.containsKey("checkedTabPos")) {
      target.setCheckedTabPos((Integer) bundle.get("checkedTabPos"));
    }
    if (bundle.containsKey("auction")) {
      target.setAuction((Boolean) bundle.get("auction"));
    }
    if (bundle.containsKey("wantBuy")) {
      target.setWantBuy((Boolean) bundle.get("wantBuy"));
    }
    if (bundle.containsKey("from")) {
      target.setFrom((String) bundle.get("from"));
    }
  }

  @NonNull
  public static CardDetailActivityCreator create(@Nullable Integer cvId, @Nullable String gameKey, @Nullable String gameSubKey) {
    CardDetailActivityCreator creator = new CardDetailActivityCreator();
    creator.cvId = cvId;
    creator.gameKey = gameKey;
    creator.gameSubKey = gameSubKey;
    return creator;
  }

  @NonNull
  public CardDetailActivityCreator checkedTabPos(@Nullable Integer checkedTabPos) {
    this.checkedTabPos = checkedTabPos;
    return this;
  }

  @NonNull
  public CardDetailActivityCreator auction(@Nullable Boolean auction) {
    this.auction = auction;
    return this;
  }

  @NonNull
  public CardDetailActivityCreator wantBuy(@Nullable Boolean wantBuy) {
    this.wantBuy = wantBuy;
    return this;
  }

  @NonNull
  public CardDetailActivityCreator from(@Nullable String from) {
    this.from = from;
    return this;
  }

  @NonNull
  public CardDetailActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  /**
   * Null fields are skipped; with only cvId and gameKey set, the Intent carries exactly those two
   * extras.
   */
  private Intent intent(Context context) {
    Intent intent = new Intent(context, CardDetailActivity.class);
    if (cvId != null) {
      intent.putExtra("cvId", cvId);
    }
    if (gameKey != null) {
      intent.putExtra("gameKey", gameKey);
    }
    if (gameSubKey != null) {
      intent.putExtra("gameSubKey", gameSubKey);
    }
    if (checkedTabPos != null) {
      intent.putExtra("checkedTabPos", checkedTabPos);
    }
    if (auction != null) {
      intent.putExtra("auction", auction);
    }
    if (wantBuy != null) {
      intent.putExtra("wantBuy", wantBuy);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  /**
   * Builds a throwaway creator and returns its Intent without starting anything. It has no wantBuy
   * or clearTop parameter, so that extra and those flags are never part of this Intent.
   */
  public static @NonNull Intent newIntent(@NonNull Context context, @Nullable Integer cvId, @Nullable String gameKey, @Nullable String gameSubKey, @Nullable Integer checkedTabPos, @Nullable Boolean auction, @Nullable String from) {
    CardDetailActivityCreator creator = new CardDetailActivityCreator();
    creator.cvId = cvId;
    creator.gameKey = gameKey;
    creator.gameSubKey = gameSubKey;
    creator.checkedTabPos = checkedTabPos;
    creator.auction = auction;
    creator.from = from;
    return creator.intent(context);
  }

  /**
   * A null context launches nothing; a context that is not an Activity gets NEW_TASK.
   */
  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = intent(context);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // clearTop also adds NEW_TASK, even for an Activity context.
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * objectHost must be an Activity or a Fragment; the result comes back to it.
   */
  public void start(Object objectHost, int requestCode) {
    // Neither clearTop nor NEW_TASK is added on this path, and the host receives the result under
    // requestCode.
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent((Activity) objectHost), requestCode);
    } else if (objectHost instanceof Fragment) {
      Fragment fragment = (Fragment) objectHost;
      // requireContext throws IllegalStateException when the fragment is not attached, before any
      // Intent is built.
      fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    } else {
      // Any other host type fails here before anything is launched.
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
  }
}
