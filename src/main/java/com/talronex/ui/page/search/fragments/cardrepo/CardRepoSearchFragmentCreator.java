/*
 * Carries a CardRepoSearchFragment's search arguments through a Bundle and back onto the fragment.
 * create sets type, wid and cardPackage, game adds a game, and get writes each non-null value
 * under its key before attaching the Bundle as the fragment's arguments. inject reads the same key
 * strings and calls the matching setter, so a key renamed in one method must be renamed in the
 * other.
 */
package com.talronex.ui.page.search.fragments.cardrepo;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talronex.model.CardPackage;
import com.talronex.model.Game;

public final class CardRepoSearchFragmentCreator {
    private CardPackage cardPackage;

    private boolean clearTop;

    private Game game;

    private Integer type;

    private Integer wid;

    private CardRepoSearchFragmentCreator() {
    }

    /**
     * Any of the three may be null; get leaves a null value out of the Bundle rather than storing
     * it.
     */
    public static CardRepoSearchFragmentCreator create(@Nullable Integer type, @Nullable Integer wid,
        @Nullable CardPackage cardPackage) {
        CardRepoSearchFragmentCreator creator = new CardRepoSearchFragmentCreator();
        creator.type = type;
        creator.wid = wid;
        creator.cardPackage = cardPackage;
        return creator;
    }

    public static void inject(CardRepoSearchFragment fragment) {
        Bundle bundle = fragment.getArguments();
        if (bundle == null) {
            return;
        }
        // A key is present only when its value was non-null in get, so an absent key leaves the
        // fragment's value untouched; for example create(2, null, pkg).get() leads to setType(2)
        // and setCardPackage(pkg) and no setWid call.
        if (bundle.containsKey("type")) {
            fragment.setType((Integer)bundle.get("type"));
        }
        if (bundle.containsKey("wid")) {
            fragment.setWid((Integer)bundle.get("wid"));
        }
        if (bundle.containsKey("cardPackage")) {
            // A failure while reading or casting the Parcelable is printed and skipped, so the
            // remaining keys are still applied.
            try {
                fragment.setCardPackage((CardPackage)bundle.getParcelable("cardPackage"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (bundle.containsKey("game")) {
            try {
                fragment.setGame((Game)bundle.getParcelable("game"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public CardRepoSearchFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public CardRepoSearchFragmentCreator game(Game game) {
        this.game = game;
        return this;
    }

    public CardRepoSearchFragment get() {
        Bundle bundle = new Bundle();
        // putInt takes a primitive, so without this check a null Integer would throw
        // NullPointerException on unboxing.
        if (type != null) {
            bundle.putInt("type", type);
        }
        if (wid != null) {
            bundle.putInt("wid", wid);
        }
        if (cardPackage != null) {
            bundle.putParcelable("cardPackage", cardPackage);
        }
        if (game != null) {
            bundle.putParcelable("game", game);
        }

        CardRepoSearchFragment fragment = new CardRepoSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
