/*
 * Binds a single FilterCombineView from three inputs: an observable filter list, a deck service
 * and an extra value that is handed on as a callback. The filter list sits in observed slot 1 and
 * the deck service's accent-color LiveData in slot 0. A change in either value goes through
 * onFieldChange, sets a dirty bit and causes a rebind. On every pass executeBindings reads the
 * current list and accent color and passes them, with the extra value, to bindFilter. Bits are 0x1
 * accent value, 0x2 filter list, 0x4 deck service, 0x8 extra value and 0x10 full invalidation.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;
import com.talronex.binding.FilterCombineViewBindings;
import com.talronex.ui.page.deck.DeckService;
import com.talronex.ui.widget.FilterCombineInfo;
import com.talronex.ui.widget.FilterCombineView;

import java.util.List;

public class FilterCombineBinding2 extends ViewHeaderFilterBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FilterCombineView filterView;

    private long dirtyFlags = -1L;

    public FilterCombineBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFilterCombineData(@Nullable ObservableValue<List<FilterCombineInfo>> filterList) {
        // Registers the new list in observed slot 1 in place of any earlier one, so later value
        // changes arrive as onFieldChange(1, ...).
        updateLiveDataRegistration(1, filterList);
        this.mFilterCombineData = filterList;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setExtraValue(@Nullable Object extraValue) {
        this.mExtraValue = extraValue;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setDeckFilter(@Nullable DeckService deckViewModel) {
        this.mDeckFilter = deckViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setDeckFilter((DeckService) variable);
        }
        else if (13 == variableId) {
            // Any object is accepted here; its type is checked only when executeBindings casts it
            // to Function1.
            setExtraValue(variable);
        }
        else if (4 == variableId) {
            setFilterCombineData((ObservableValue<List<FilterCombineInfo>>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the accent-color LiveData registered in executeBindings, and slot 1 is the
        // list registered by setFilterCombineData.
        switch (localFieldId) {
            case 0 :
                return onChangeDeckViewModelSelectedIds((ObservableInt2) object, fieldId);
            case 1 :
                return onChangeFilterListValue((ObservableValue<List<FilterCombineInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeckViewModelSelectedIds(ObservableInt2 selectedIds, int fieldId) {
        // Only a fieldId of 0 sets the dirty bit and returns true; any other id returns false, so
        // no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterListValue(ObservableValue<List<FilterCombineInfo>> filterListValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeckService deckViewModel = this.mDeckFilter;
        Object extraValue = this.mExtraValue;
        List<FilterCombineInfo> filterListValue = null;
        ObservableValue<List<FilterCombineInfo>> filterList = this.mFilterCombineData;
        Integer deckViewModelSelectedIdsValue = null;
        LiveData<Integer> deckViewModelSelectedIds = null;

        // Mask 0x1f covers all five bits, so a change to any one input recomputes every value and
        // calls bindFilter again.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (deckViewModel != null) {
                // read deckViewModel.accentColor
                deckViewModelSelectedIds = deckViewModel.getAccentColor();
            }
            // This runs even when the deck service is null, so an earlier service's LiveData is
            // unregistered and its changes stop reaching this binding.
            updateLiveDataRegistration(0, deckViewModelSelectedIds);

            if (filterList != null) {
                // read filterListValue
                filterListValue = filterList.getValue();
            }
            // When the service or its LiveData is null, the accent value stays null and null is
            // what bindFilter receives.
            if (deckViewModelSelectedIds != null) {
                // read deckViewModel.accentColor.getValue()
                deckViewModelSelectedIdsValue = deckViewModelSelectedIds.getValue();
            }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The two null arguments are always null here. extraValue must be null or a Function1,
            // or the cast throws ClassCastException.
            FilterCombineViewBindings.bindFilter(this.filterView, filterListValue,
                deckViewModelSelectedIdsValue, null, null, (kotlin.jvm.functions.Function1) extraValue);
        }
    }

    private FilterCombineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots, matching ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
        );
        // The root itself is the FilterCombineView, taken from slot 0 of a one-slot array.
        this.filterView = (FilterCombineView) bindings[0];
        this.filterView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
