/*
 * Launches MyDeckActivity and hands its options across as Intent extras. create gives an empty
 * builder, game, insertDeck and from fill it, and start or newIntent turn the non-null values into
 * extras. On the receiving side inject copies each extra present back onto the activity through
 * its setters, leaving values for absent keys as they were. The extra keys are shared by every
 * builder path and by inject, so they must match exactly.
 */
package com.talronex.ui.page.deck;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talronex.model.Game;

public final class MyDeckActivityCreator {
  @Nullable
  private Boolean insertDeck;

  @Nullable
  private Game game;

  @Nullable
  private String from;

  private boolean clearTop;

  private MyDeckActivityCreator() {
  }

  /**
   * Returns at once when the Intent carries no extras.
   */
  public static void inject(MyDeckActivity target, Intent intent) {
    Bundle bundle = intent.getExtras();
    if (bundle == null) return;
    if (bundle.containsKey("insertDeck")) {
      Boolean insertDeck = (Boolean) bundle.get("insertDeck");
      target.setInsertDeck(insertDeck);
    }
    if (bundle.containsKey("game")) {
      // A failure while reading the game is printed and only the game setter is skipped; from is
      // still read below.
      try {
        Game game = (Game) bundle.getParcelable("game");
        target.setGame(game);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (bundle.containsKey("from")) {
      String from = (String) bundle.get("from");
      target.setFrom(from);
    }
  }

  @NonNull
  public static MyDeckActivityCreator create() {
    return new MyDeckActivityCreator();
  }

  /**
   * Builds the same extras as start but adds no flags and starts nothing, so the caller decides
   * how to launch the Intent.
   */
  public static @NonNull Intent newIntent(@NonNull Context context, @Nullable Boolean insertDeck,
      @Nullable Game game, @Nullable String from) {
    Intent intent = new Intent(context, MyDeckActivity.class);
    if (insertDeck != null) {
      intent.putExtra("insertDeck", insertDeck);
    }
    if (game != null) {
      intent.putExtra("game", game);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    return intent;
  }

  @NonNull
  public MyDeckActivityCreator clearTop() {
    this.clearTop = true;
    return this;
  }

  @NonNull
  public MyDeckActivityCreator from(@Nullable String from) {
    this.from = from;
    return this;
  }

  @NonNull
  public MyDeckActivityCreator game(@Nullable Game game) {
    this.game = game;
    return this;
  }

  @NonNull
  public MyDeckActivityCreator insertDeck(@Nullable Boolean insertDeck) {
    this.insertDeck = insertDeck;
    return this;
  }

  public void start(@Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, MyDeckActivity.class);
    if (insertDeck != null) {
      intent.putExtra("insertDeck", insertDeck);
    }
    if (game != null) {
      intent.putExtra("game", game);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    // Starting an activity from a non-Activity context, such as the application context, needs a
    // new task, so the flag is added there.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    // Set by clearTop(); these flags combine with any added above, so a non-Activity context with
    // clearTop ends up with both NEW_TASK and CLEAR_TOP.
    if (clearTop) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
    context.startActivity(intent);
  }

  /**
   * The host must be an Activity or a Fragment, anything else throws; the result comes back to
   * that host under requestCode, and a Fragment host supplies its context through getContext.
   */
  public void start(Object objectHost, int requestCode) {
    Context context;
    boolean isActivity = objectHost instanceof Activity;
    if (isActivity) {
      context = (Activity) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, MyDeckActivity.class);
    if (insertDeck != null) {
      intent.putExtra("insertDeck", insertDeck);
    }
    if (game != null) {
      intent.putExtra("game", game);
    }
    if (from != null) {
      intent.putExtra("from", from);
    }
    if (isActivity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
    } else if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
