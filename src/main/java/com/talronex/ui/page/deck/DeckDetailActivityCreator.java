/*
 * Builds Intents that open DeckDetailActivity with up to four extras (deckUuid, gameKey, a Game
 * under "gameDeck", and from) and copies them back onto that activity. create takes the two
 * identifier strings, and gameDeck() and from() add the others. Each extra is written only when
 * non-null, and inject checks containsKey before each setter. So a value the caller omitted never
 * overwrites an activity field. Writers and inject must agree on every key string.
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

public final class DeckDetailActivityCreator {
    private String deckUuid;

    private String gameKey;

    /**
     * inject reads this back with getParcelable, so the receiving side expects the Game extra in
     * Parcelable form.
     */
    private Game gameDeck;

    private String from;

    private boolean clearTop;

    private DeckDetailActivityCreator() {
    }

    /**
     * Either argument may be null, and a null one is simply not written. For example, create(uuid,
     * null) yields an Intent holding deckUuid but no gameKey key.
     */
    public static DeckDetailActivityCreator create(@Nullable String deckUuid, @Nullable String gameKey) {
        DeckDetailActivityCreator creator = new DeckDetailActivityCreator();
        creator.deckUuid = deckUuid;

        creator.gameKey = gameKey;

        return creator;
    }

    /**
     * The string casts throw ClassCastException if a key holds another type. The gameDeck read is
     * wrapped, so a bad value there only skips setGameDeck and the later "from" extra is still
     * applied.
     */
    public static void inject(DeckDetailActivity activity, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("deckUuid")) {

            activity.setDeckUuid((java.lang.String) bundle.get("deckUuid"));


        }

        if (bundle.containsKey("gameKey")) {

            activity.setGameKey((java.lang.String) bundle.get("gameKey"));


        }

        if (bundle.containsKey("gameDeck")) {
            try {
                activity.setGameDeck((com.talronex.model.Game) bundle.getParcelable("gameDeck"));
            } catch (Exception e) {
                // an extra of another type is logged and skipped
                e.printStackTrace();
            }
        }

        if (bundle.containsKey("from")) {

            activity.setFrom((java.lang.String) bundle.get("from"));


        }

    }

    /**
     * Stateless counterpart of the builder. It writes the same extras with the same null-skipping
     * but adds no flags and starts nothing, so the caller can add flags or hand the Intent
     * elsewhere.
     */
    public static Intent newIntent(@NonNull Context context, @Nullable String deckUuid, @Nullable String gameKey, @Nullable Game gameDeck, @Nullable String from) {
        Intent intent = new Intent(context, DeckDetailActivity.class);

        if (deckUuid != null) {
            intent.putExtra("deckUuid", deckUuid);
        }

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (gameDeck != null) {
            intent.putExtra("gameDeck", gameDeck);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        return intent;
    }

    public DeckDetailActivityCreator clearTop() {
        this.clearTop = true;
        return this;
    }

    public DeckDetailActivityCreator from(String from) {
        this.from = from;
        return this;
    }

    public DeckDetailActivityCreator gameDeck(Game gameDeck) {
        this.gameDeck = gameDeck;
        return this;
    }

    /**
     * Silently ignores a null context. A non-Activity context such as the application context gets
     * FLAG_ACTIVITY_NEW_TASK, which Android requires there. With clearTop(), CLEAR_TOP arrives
     * together with NEW_TASK even from an Activity.
     */
    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, DeckDetailActivity.class);

        if (deckUuid != null) {
            intent.putExtra("deckUuid", deckUuid);
        }

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (gameDeck != null) {
            intent.putExtra("gameDeck", gameDeck);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(intent);
    }

    /**
     * Resolves the Context from an Activity or Fragment host, writes the same four extras, and
     * starts for result with code on that host. No launch flags are set here. Any other host type
     * throws IllegalStateException before an Intent exists.
     */
    public void start(Object objectHost, int code) {
        Context context;
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            context = activity;
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            context = fragment.getContext();
        } else {

            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, DeckDetailActivity.class);

        if (deckUuid != null) {
            intent.putExtra("deckUuid", deckUuid);
        }

        if (gameKey != null) {
            intent.putExtra("gameKey", gameKey);
        }

        if (gameDeck != null) {
            intent.putExtra("gameDeck", gameDeck);
        }

        if (from != null) {
            intent.putExtra("from", from);
        }

        // The type is checked again so a Fragment host launches through its own
        // startActivityForResult rather than its activity's.
        if (objectHost instanceof Activity) {
            Activity activity = (Activity) objectHost;
            activity.startActivityForResult(intent, code);
        } else if (objectHost instanceof Fragment) {
            Fragment fragment = (Fragment) objectHost;
            fragment.startActivityForResult(intent, code);
        }
    }

}
