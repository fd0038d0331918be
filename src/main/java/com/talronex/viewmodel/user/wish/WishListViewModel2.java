/*
 * Holds three observables for the wish pages: a game, a selected index that starts at 0, and a
 * string. The later getters are aliases: getGame and getGames share one object, getIndex and
 * getSelectedIndex share another, and getLoading, getSearchKey and getSearchKeyword all return the
 * same string.
 */
package com.talronex.viewmodel.user.wish;

import app.state.BaseViewModel;

import com.talronex.model.Game;

import androidx.annotation.NonNull;

import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

public final class WishListViewModel2 extends BaseViewModel {
    @NonNull
    private final ObservableValue<Game> games;
    @NonNull
    private final ObservableInt2 selectedIndex;
    @NonNull
    private final ObservableString loading;

    public WishListViewModel2() {
        super();
        games = new ObservableValue<Game>(null, 1, null);
        selectedIndex = new ObservableInt2(0);
        loading = new ObservableString(null, 1, null);
    }

    @NonNull
    public final ObservableValue<Game> getGames() {
        return this.games;
    }

    @NonNull
    public final ObservableString getLoading() {
        return this.loading;
    }

    @NonNull
    public final ObservableInt2 getSelectedIndex() {
        return this.selectedIndex;
    }


    /** The names the wish pages read these by: the game, the tab picked and the search keyword. */
    public final ObservableValue<Game> getGame() {
        return games;
    }

    public final ObservableInt2 getIndex() {
        return selectedIndex;
    }

    /**
     * Search key and keyword share the loading string, so writing a keyword also changes what
     * getLoading reports.
     */
    public final ObservableString getSearchKey() {
        return loading;
    }

    public final ObservableString getSearchKeyword() {
        return loading;
    }
}
