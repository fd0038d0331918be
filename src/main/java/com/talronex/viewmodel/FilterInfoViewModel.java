/*
 * Holds one filter selection: selectItems loads a list and picks an entry by index, while the
 * selection listener records a user pick. Two observables track the selected item. Only the one
 * written by the listener feeds observeFilterInfo, so subscribers there hear of picks but not of
 * selections made through selectItems.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FilterInfoViewModel implements FilterInfoObservable {
    @NotNull
    private final ObservableValue<List<FilterInfo>> items = new ObservableValue<List<FilterInfo>>();

    @NotNull
    private final ObservableValue<FilterInfo> selectedItems = new ObservableValue<FilterInfo>();

    /**
     * Starts at 0, and in this class only selectItems writes it. The selection listener leaves it
     * unchanged, so after a pick it can point at a different entry than getSelectedItem returns.
     */
    @NotNull
    private final ObservableInt2 selectedIndex = new ObservableInt2(0);

    @NotNull
    private final ObservableValue<FilterInfo> selectedItemsSource = new ObservableValue<FilterInfo>();

    @Override
    @NotNull
    public ObservableValue<List<FilterInfo>> getItems() {
        return this.items;
    }

    @Override
    public void selectItems(@NotNull List<FilterInfo> items, int selectedIndex) {
        this.selectedIndex.setValue(selectedIndex);
        this.items.update(items);
        // getOrNull yields null for an index outside the list, for example three items with index
        // 5 or -1. The selection then becomes null while selectedIndex keeps the raw value.
        this.selectedItems.update(CollectionsKt.getOrNull(items, selectedIndex));
    }

    @NotNull
    private final ObservableBoolean2 loading = new ObservableBoolean2();

    @Override
    @NotNull
    public ObservableBoolean2 getLoading() {
        return this.loading;
    }

    @NotNull
    private final Function1<FilterInfo, Unit> selectionListener = new Function1<FilterInfo, Unit>() {
        @Override
        public Unit invoke(@NotNull FilterInfo filterInfo) {
            FilterInfoViewModel.this.selectedItems.update(filterInfo);
            FilterInfoViewModel.this.selectedItemsSource.update(filterInfo);
            return Unit.INSTANCE;
        }
    };

    @Override
    @NotNull
    public Function1<FilterInfo, Unit> getSelectionListener() {
        return this.selectionListener;
    }

    @NotNull
    @Override
    public ObservableValue<FilterInfo> getSelectedItemsLiveData() {
        return this.selectedItems;
    }

    @Nullable
    @Override
    public FilterInfo getSelectedItem() {
        // Null before any selection, and after selectItems is called with an out-of-range index.
        return this.selectedItems.getValue();
    }

    @Override
    public void observeFilterInfo(@Nullable LifecycleOwner owner, @NotNull final Function1<? super FilterInfo, Unit> action) {
        this.selectedItemsSource.observeValue(owner, action);
    }

    @Override
    public void setLoading() {
        this.loading.setValue(true);
    }

    @NotNull
    @Override
    public ObservableInt2 getSelectedIndex() {
        return this.selectedIndex;
    }
}
