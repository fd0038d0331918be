/*
 * Declares access to a list of Game values, the current game, a reset, and a listener for picks.
 * observeGame subscribes a callback, and DefaultImpls lets the lifecycle owner be left out.
 */
package com.talronex.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.livedata.ObservableValue;

import com.talronex.model.Game;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GameObservable {
    @NotNull
    ObservableValue<List<Game>> getGamesLiveData();

    @Nullable
    Game getGame();

    void observeGame(@Nullable LifecycleOwner owner, @NotNull Function1<? super Game, Unit> action);

    void reset();

    @NotNull
    Function1<Game, Unit> getGameSelectionListener();

    final class DefaultImpls {
        // Bit 0 of mask selects the default owner (null).
        public static void observeGameWithDefaults(GameObservable observable, LifecycleOwner owner, Function1 action, int mask, Object marker) {
            // A non-null marker throws before observeGame runs.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observeGame");
            }
            // Only bit 0 counts: mask 1 passes a null owner, and mask 0 passes the given one.
            observable.observeGame((mask & 1) != 0 ? null : owner, action);
        }
    }
}
