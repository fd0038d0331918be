/*
 * Holds one observable boolean, created false in the constructor, for a screen to bind to and
 * toggle; BaseViewModel gets no other state or logic.
 */
package com.talronex.viewmodel.entrepot;

import androidx.annotation.NonNull;

import app.livedata.ObservableBoolean2;
import app.state.BaseViewModel;

public final class EntrepotLoadingViewModel extends BaseViewModel {
    @NonNull
    private final ObservableBoolean2 loadingState;

    public EntrepotLoadingViewModel() {
        loadingState = new ObservableBoolean2(false);
    }


    @NonNull
    public final ObservableBoolean2 getLoadingState() {
        return loadingState;
    }
}
