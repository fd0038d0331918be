/*
 * Declares the state a filter panel binds to: observable flags, counters and lists of Rarity and
 * string pairs, adapters for rarity and pair rows, and BindingCommands that attach each kind of
 * view. The setters take positions, pairs, rarities and visibility and return nothing. Callers
 * therefore see their effect through the observables the implementation exposes.
 */
package com.talronex.viewmodel;

import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.model.Rarity;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.TextViewActionListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.design.ui.adapter.SingleTypeAdapter;
import com.vector.util.LayoutManagers;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FilterPanelState {
    void setSelectedPosition(int position);

    @NotNull
    LayoutManagers.LayoutManagerType getLayoutManager();

    @NotNull
    ObservableInt2 getCheckedSource();

    void setSelectedPair(@NotNull Pair<String, String> pair);

    @NotNull
    Function1<Integer, Unit> getPositionListener();

    @NotNull
    ObservableBoolean2 getNameFilterSource();

    @NotNull
    ObservableBoolean2 getSearchSource();

    @NotNull
    ObservableBoolean2 getTextFilterSource();

    /**
     * Takes the same element type the rarity listener receives. How the list reaches the three
     * List<Rarity> observables is left to the implementation.
     */
    void setRarities(@NotNull List<Rarity> rarities);

    /**
     * This, getRarityList and getRarityLiveData share one type, and the interface does not say
     * whether they return the same instance. Check the implementation before binding one of them
     * and writing to another.
     */
    @NotNull
    ObservableValue<List<Rarity>> getRarityListLiveData();

    /** The rarities on offer, under the names the filter bars and the rarity list read. */
    @NotNull
    ObservableValue<List<Rarity>> getRarityList();

    @NotNull
    ObservableValue<List<Rarity>> getRarityLiveData();

    /** The sort options a filter bar offers. */
    @NotNull
    ObservableValue<List<Pair<String, String>>> getFilterOptions();

    /** Whether a filter bar shows its sort row (true) or its rarity row. */
    @NotNull
    ObservableBoolean2 getFilterVisible();

    /** Switches a filter bar between its sort row and its rarity row. */
    @NotNull
    BindingCommand getFilterClick();

    /**
     * These four return plain booleans, a snapshot at call time, unlike the observable flags
     * below. A view that reads them is not told of later changes.
     */
    boolean isSearching();

    boolean isSelectable();

    boolean isExpanded();

    boolean isChecked();

    @NotNull
    ObservableInt2 getStateSource();

    @NotNull
    BindingCommand bindPanelView(@NotNull View view);

    @NotNull
    BindingCommand bindFilterView(@NotNull View view);

    @NotNull
    BindingCommand bindView(@NotNull View view);

    @NotNull
    BindingCommand bindRarityView(@NotNull View view);

    @NotNull
    BindingCommand bindGameView(@NotNull View view);

    @NotNull
    ViewPositionListener getBindingAdapter();

    @NotNull
    ObservableString getSearchAdapter();

    @NotNull
    ObservableBoolean2 getGameFilterSource();

    @NotNull
    ObservableBoolean2 getRarityPanelSource();

    void bindTextView(@NotNull TextView textView);

    /**
     * Five pair observables follow, and the interface ties none of them to setSelectedPair. Which
     * one a selected pair lands in depends on the implementation.
     */
    @NotNull
    ObservableValue<Pair<String, String>> getPairLiveData();

    @NotNull
    ObservableValue<Pair<String, String>> getPairSource();

    @NotNull
    ObservableValue<Pair<String, String>> getPairLiveDataSecond();

    @NotNull
    ObservableValue<Pair<String, String>> getPairSourceSecond();

    @NotNull
    ObservableValue<Pair<String, String>> getPairLiveDataThird();

    @NotNull
    ObservableValue<List<Pair<String, String>>> getPairListLiveData();

    @NotNull
    SingleTypeAdapter<Rarity> getRarityAdapter();

    @NotNull
    ObservableValue<String> getStringLiveData();

    @NotNull
    SingleTypeAdapter<Pair<String, String>> getPairAdapter();

    @NotNull
    BindingCommand getItemBinding(int gridSpan);

    @NotNull
    BindingCommand getGameItemBinding();

    @NotNull
    TextViewActionListener getRarityItemBinding();

    void setVisibility(int visibility);

    void setPosition(int position);

    @NotNull
    Function1<List<Rarity>, Unit> getRarityListener();
}
