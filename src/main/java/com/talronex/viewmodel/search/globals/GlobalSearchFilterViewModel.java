/*
 * Holds two observable filter values for screens to bind and change, a selected Game and a
 * Boolean; no method here reads or combines them.
 */
package com.talronex.viewmodel.search.globals;

import androidx.annotation.NonNull;

import app.livedata.ObservableValue;
import app.state.BaseViewModel;

import com.talronex.model.Game;

public final class GlobalSearchFilterViewModel extends BaseViewModel {

    @NonNull
    private final ObservableValue<Game> gameFilter = new ObservableValue<>(null, 1, null);

    @NonNull
    private final ObservableValue<Boolean> boolFilter = new ObservableValue<>(null, 1, null);

    @NonNull
    public final ObservableValue<Boolean> getBoolFilter() {
        return boolFilter;
    }

    @NonNull
    public final ObservableValue<Game> getGameFilter() {
        return gameFilter;
    }
}
