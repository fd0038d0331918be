/*
 * Declares a rarity filter: a setter, a clearer, a reset, a list observable, a flag, and a
 * listener that takes lists of Rarity. observeRarity callbacks and getRaritySearchText deal in a
 * String instead of the list.
 */
package com.talronex.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import com.talronex.model.Rarity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface RarityObservable {
    void observeRarity(@Nullable LifecycleOwner owner, @NotNull Function1<? super String, Unit> action);

    @Nullable
    String getRaritySearchText();

    @NotNull
    ObservableBoolean2 getRarityFilterSource();

    @NotNull
    Function1<List<Rarity>, Unit> getRaritySelectionListener();

    /**
     * The only method in this interface that is marked to accept null.
     */
    void setRarityFilter(@Nullable List<Rarity> rarity);

    void clearRarityFilter();

    void resetRarity();

    @NotNull
    ObservableValue<List<Rarity>> getRarityLiveData();

    final class DefaultImpls {
        // Bit 0 of mask selects the default owner (null).
        public static void observeRarityWithDefaults(RarityObservable observable, LifecycleOwner owner, Function1 action, int mask, Object marker) {
            if (marker != null) {
                // Any non-null marker throws here.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observeRarity");
            }
            // Mask bits other than bit 0 leave the given owner in place.
            observable.observeRarity((mask & 1) != 0 ? null : owner, action);
        }
    }
}
