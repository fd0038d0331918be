/*
 * Builds a SearchWantCardListFragment with an arguments Bundle that can hold an "id" integer, a
 * "recommend" boolean and a parcelable Game. inject copies those values back onto the fragment.
 * Callers chain create(id) with the optional game(...) and recommend(...) setters and then call
 * get(). inject reads the same three keys that get writes.
 */
package com.talronex.ui.page.search.fragments.wantcard;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talronex.model.Game;

public final class SearchWantCardListFragmentCreator {
    private Integer id;

    private Boolean recommend;

    private Game game;

    private boolean clearTop;

    private SearchWantCardListFragmentCreator() {
    }

    public static SearchWantCardListFragmentCreator create(@Nullable Integer id) {
        SearchWantCardListFragmentCreator _creator = new SearchWantCardListFragmentCreator();
        _creator.id = id;
        return _creator;
    }

    /**
     * Keys are applied in the order id, recommend, game. Each setter runs only when its key
     * exists, and a null arguments Bundle sets nothing.
     */
    public static void inject(SearchWantCardListFragment _instance) {
        Bundle _bundle = _instance.getArguments();
        if (_bundle == null) {
          	return;
        }
        if (_bundle.containsKey("id")) {
            _instance.setId((java.lang.Integer) _bundle.get("id"));
        }
        if (_bundle.containsKey("recommend")) {
            _instance.setRecommend((java.lang.Boolean) _bundle.get("recommend"));
        }
        // If reading the Game parcel throws, the stack trace is printed and setGame is skipped. id
        // and recommend have already been applied by then and stay in place.
        if (_bundle.containsKey("game")) {
            try {
                _instance.setGame((com.talronex.model.Game) _bundle.getParcelable("game"));
            } catch (Exception _exception) {
                _exception.printStackTrace();
            }
        }
    }

    public SearchWantCardListFragmentCreator game(Game game) {
        this.game = game;
        return this;
    }

    public SearchWantCardListFragmentCreator clearTop() {
        clearTop = true;
        return this;
    }

    public SearchWantCardListFragment get() {
        Bundle _bundle = new Bundle();
        if (id != null) {
            _bundle.putInt("id", id);
        } 
        // A null recommend is omitted, so setRecommend never runs. Boolean.FALSE, by contrast, is
        // stored and comes back as false.
        if (recommend != null) {
            _bundle.putBoolean("recommend", recommend);
        } 
        if (game != null) {
            _bundle.putParcelable("game", game);
        } 


        SearchWantCardListFragment _instance = new SearchWantCardListFragment();
        _instance.setArguments(_bundle);
        return _instance;
    }

    public SearchWantCardListFragmentCreator recommend(Boolean recommend) {
        this.recommend = recommend;
        return this;
    }
}
