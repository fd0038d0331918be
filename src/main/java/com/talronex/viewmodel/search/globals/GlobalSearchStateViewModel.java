/*
 * Holds the observable state of a search screen: a page index starting at 0, primary and secondary
 * Game selections, an expanded flag starting true, left and right selected strings, and a rarity
 * list. It only exposes these for views to bind and change. No method here reads, validates or
 * links them, so keeping them consistent is up to the callers.
 */
package com.talronex.viewmodel.search.globals;

import androidx.annotation.NonNull;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;
import app.state.BaseViewModel;

import com.talronex.model.Game;
import com.talronex.model.Rarity;

import java.util.List;

public final class GlobalSearchStateViewModel extends BaseViewModel {

    @NonNull
    private final ObservableInt2 pageIndex = new ObservableInt2(0);

    @NonNull
    private final ObservableValue<Game> primaryGame = new ObservableValue<>(null, 1, null);

    @NonNull
    private final ObservableValue<Game> secondaryGame = new ObservableValue<>(null, 1, null);

    /**
     * Starts true, so it reads as expanded until a caller clears it.
     */
    @NonNull
    private final ObservableBoolean2 expandedState = new ObservableBoolean2(true);

    /**
     * The left and right selections are separate strings; setting one leaves the other unchanged.
     */
    @NonNull
    private final ObservableString selectedLeft = new ObservableString(null, 1, null);

    @NonNull
    private final ObservableString selectedRight = new ObservableString(null, 1, null);

    @NonNull
    private final ObservableValue<List<Rarity>> rarityList = new ObservableValue<>(null, 1, null);

    @NonNull
    public final ObservableValue<Game> getPrimaryGame() {
        return primaryGame;
    }

    @NonNull
    public final ObservableValue<Game> getSecondaryGame() {
        return secondaryGame;
    }

    @NonNull
    public final ObservableInt2 getPageIndex() {
        return pageIndex;
    }

    @NonNull
    public final ObservableString getSelectedLeft() {
        return selectedLeft;
    }

    @NonNull
    public final ObservableString getSelectedRight() {
        return selectedRight;
    }

    @NonNull
    public final ObservableBoolean2 getExpandedState() {
        return expandedState;
    }

    @NonNull
    public final ObservableValue<List<Rarity>> getRarityList() {
        return rarityList;
    }
}
