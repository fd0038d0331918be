/*
 * Declares a selection model over a list of FilterInfo. The list, the selected item and index, and
 * a loading flag are exposed as observables. selectItems and the selection listener change them,
 * and observeFilterInfo subscribes a callback with an optional lifecycle owner. DefaultImpls lets
 * callers leave out that owner by passing a bit mask.
 */
package com.talronex.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FilterInfoObservable {
    @NotNull
    ObservableValue<List<FilterInfo>> getItems();

    void selectItems(@NotNull List<FilterInfo> items, int selectedIndex);

    @NotNull
    ObservableBoolean2 getLoading();

    @NotNull
    Function1<FilterInfo, Unit> getSelectionListener();

    @NotNull
    ObservableValue<FilterInfo> getSelectedItemsLiveData();

    @Nullable
    FilterInfo getSelectedItem();

    void observeFilterInfo(@Nullable LifecycleOwner owner, @NotNull Function1<? super FilterInfo, Unit> action);

    void setLoading();

    @NotNull
    ObservableInt2 getSelectedIndex();

    final class DefaultImpls {
        // Bit 0 of mask selects the default owner (null).
        public static void observeFilterInfoWithDefaults(FilterInfoObservable observable, LifecycleOwner owner, Function1 action, int mask, Object marker) {
            // Any non-null marker fails here, before observeFilterInfo is reached.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: observeFilterInfo");
            }
            // Other mask bits are ignored: mask 2 keeps the given owner, while mask 3 drops it.
            observable.observeFilterInfo((mask & 1) != 0 ? null : owner, action);
        }
    }
}
