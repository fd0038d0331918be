/*
 * Drives a shop page's filter bar from three variables. ShopFragment supplies selection and click
 * listeners. FilterPanelState supplies price options, rarities, a filter click and a
 * filter-visible flag. ShopViewModel supplies type options, page titles and a page-visible flag.
 * Bits 0x20, 0x40 and 0x80 mark the three variables, 0x100 marks a full rebind, and 0x1 to 0x10
 * mark five LiveData slots; onFieldChange routes each slot to a handler that sets its bit.
 * executeBindings reads and clears the flags, reads only the sources whose masks are dirty,
 * re-registers each LiveData it reads in its slot, and then writes each view group under its own
 * mask.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.binding.CardRepoBindingAdapters;
import com.talronex.binding.IndicatorBindings;
import com.talronex.model.Rarity;
import com.talronex.ui.page.main.shop.ShopFragment;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.ui.widget.slideindicator.LineNumIndicatorView;
import com.talronex.viewmodel.FilterPanelState;
import com.talronex.viewmodel.main.shop.ShopViewModel;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.adapter.ViewBindingAdapters;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ShopFragmentBinding2 extends ViewFilterBarShopHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llBar is looked up by id and stored at index 8 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBar, 8);
    }
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    private final LinearLayout rarityLayout;

    @NonNull
    private final LinearLayout filterLayout;

    @NonNull
    private final LinearLayout pageLayout;

    @NonNull
    private final LineNumIndicatorView lineIndicator;

    // 0x1-0x10: observed live data, 0x20: fragment, 0x40: filterViewModel, 0x80: viewModel, 0x100: full rebind
    private long mDirtyFlags = -1L;

    public ShopFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns nine slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is registered with viewModel.getOptions(). A change sets 0x1, which rebinds
     * typeFilter's pairs. Only fieldId 0 is acted on; any other id returns false and causes no
     * rebind.
     */
    private boolean onTitleListUpdated(
        ObservableValue<List<Pair<String, String>>> options,
        int localFieldId
    ) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is registered with filterViewModel.getRarityList(). A change sets 0x2, which rebinds
     * the rarity button's list and listener.
     */
    private boolean onRarityListChanged(
        ObservableValue<List<Rarity>> rarities,
        int localFieldId
    ) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is registered with filterViewModel.getFilterOptions(). A change sets 0x4, which
     * rebinds priceFilter's pairs.
     */
    private boolean onTitleListChanged(
        ObservableValue<List<Pair<String, String>>> options,
        int localFieldId
    ) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds filterViewModel.getFilterVisible(). A change sets 0x8, which swaps the
     * visibility of the filter and rarity layouts.
     */
    private boolean onSelectedChanged(ObservableBoolean2 filterVisible, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.getPageVisible(). A change sets 0x10, which rewrites the page
     * layout's visibility.
     */
    private boolean onFilterChanged(ObservableBoolean2 pageVisible, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFilterViewModel(@Nullable com.talronex.viewmodel.FilterPanelState filterViewModel) {
        this.mFilterViewModel = filterViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Ids 9, 16 and 30, passed by the three setters, are the same ids that setVariable
        // dispatches on.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.main.shop.ShopFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x100, so a full rebind rereads all
            // sources and writes all views.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed in one locked step. Bits that handlers set after this point
        // stay in mDirtyFlags and cause another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ShopFragment fragment = this.mFragment;
        FilterPanelState filterViewModel = this.mFilterViewModel;
        ShopViewModel viewModel = this.mViewModel;
        Function1 fragmentFilterSelectListener;
        Function1 fragmentShopSelectListener;
        Function1<List<Rarity>, Unit> fragmentRarityClickListener;
        Function1<Pair<String, String>, Unit> fragmentOptionListener;

        // 0x1e5 is the union of the three fragment masks below, so the fragment is queried only
        // when a view that needs one of its listeners will be rewritten.
        if ((dirtyFlags & 0x1e5L) != 0) {
            // 0x164 covers fragment 0x20, filterViewModel 0x40, filter options 0x4 and full 0x100,
            // which are the inputs of priceFilter's pairs.
            fragmentFilterSelectListener = (dirtyFlags & 0x164L) != 0 && fragment != null ? fragment.getFilterSelectListener() : null;
            // 0x1a1 covers fragment, viewModel, shop options 0x1 and full, which are the inputs of
            // typeFilter's pairs.
            fragmentShopSelectListener = (dirtyFlags & 0x1a1L) != 0 && fragment != null ? fragment.getShopSelectListener() : null;
            // 0x120 means the fragment bit or a full rebind. The option and rarity-click listeners
            // do not depend on LiveData, so data changes alone never fetch them again.
            if ((dirtyFlags & 0x120L) != 0 && fragment != null) {
                fragmentRarityClickListener = fragment.getRarityClickListener();
                fragmentOptionListener = fragment.getOptionListener();
            } else {
                fragmentOptionListener = null;
                fragmentRarityClickListener = null;
            }
        } else {
            fragmentOptionListener = null;
            fragmentFilterSelectListener = null;
            fragmentShopSelectListener = null;
            fragmentRarityClickListener = null;
        }

        List filterViewModelRarities;
        List filterViewModelOptions;
        int filterLayoutVisibility;
        int rarityLayoutVisibility;
        Function1<Integer, Unit> filterViewModelPositionListener;
        Function1<List<Rarity>, Unit> filterViewModelRarityListener;
        BindingCommand filterViewModelFilterClick;

        // 0x1ee combines every mask that reads filterViewModel. It also includes 0x20 and 0x80,
        // because the price pairs need the fragment and the indicator needs the view model.
        if ((dirtyFlags & 0x1eeL) != 0) {
            if ((dirtyFlags & 0x142L) != 0) {
                LiveData rarityData;
                if (filterViewModel != null) {
                    rarityData = filterViewModel.getRarityList();
                    filterViewModelRarityListener = filterViewModel.getRarityListener();
                } else {
                    rarityData = null;
                    filterViewModelRarityListener = null;
                }
                // Registering in slot 1 replaces any observer left from a previous
                // filterViewModel, and passing null drops the slot's observation.
                updateLiveDataRegistration(1, rarityData);
                filterViewModelRarities = rarityData != null ? (List) rarityData.getValue() : null;
            } else {
                filterViewModelRarities = null;
                filterViewModelRarityListener = null;
            }
            // 0x164 reloads the price options when the fragment changes too, because bindPairs
            // below takes the options together with the fragment's filter listener.
            if ((dirtyFlags & 0x164L) != 0) {
                LiveData optionData;
                if (filterViewModel != null) {
                    optionData = filterViewModel.getFilterOptions();
                } else {
                    optionData = null;
                }
                updateLiveDataRegistration(2, optionData);
                if (optionData != null) {
                    filterViewModelOptions = (List) optionData.getValue();
                } else {
                    filterViewModelOptions = null;
                }
            } else {
                filterViewModelOptions = null;
            }
            // The position listener is read under 0x1c0, the indicator's mask. That mask covers
            // both view models because the indicator pairs the view model's page titles with this
            // listener.
            if ((dirtyFlags & 0x1c0L) != 0 && filterViewModel != null) {
                filterViewModelPositionListener = filterViewModel.getPositionListener();
            } else {
                filterViewModelPositionListener = null;
            }
            // The filter click depends only on filterViewModel, so 0x140 skips it when only data
            // changes.
            if ((dirtyFlags & 0x140L) != 0 && filterViewModel != null) {
                filterViewModelFilterClick = filterViewModel.getFilterClick();
            } else {
                filterViewModelFilterClick = null;
            }
            long filterVisibleDirty = dirtyFlags & 0x148L;
            if (filterVisibleDirty != 0) {
                LiveData filterVisibleData;
                if (filterViewModel != null) {
                    filterVisibleData = filterViewModel.getFilterVisible();
                } else {
                    filterVisibleData = null;
                }
                updateLiveDataRegistration(3, filterVisibleData);
                // safeUnbox turns a null value, or a missing LiveData, into false.
                boolean filterVisible = ViewDataBinding.safeUnbox(filterVisibleData != null ? (Boolean) filterVisibleData.getValue() : null);
                if (filterVisibleDirty != 0) {
                    if (filterVisible) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }
                // Example: filterVisible true shows filterLayout (0) and hides rarityLayout (8).
                // False, including the no-data case, does the reverse, so exactly one of the two
                // layouts is visible after each write.
                filterLayoutVisibility = filterVisible ? 0 : 8;
                rarityLayoutVisibility = filterVisible ? 8 : 0;
            } else {
                rarityLayoutVisibility = 0;
                filterLayoutVisibility = 0;
            }
        } else {
            rarityLayoutVisibility = 0;
            filterViewModelRarities = null;
            filterViewModelOptions = null;
            filterViewModelRarityListener = null;
            filterLayoutVisibility = 0;
            filterViewModelFilterClick = null;
            filterViewModelPositionListener = null;
        }

        List viewModelOptions;
        List<String> viewModelPageTitles;
        int pageLayoutVisibility;

        if ((dirtyFlags & 0x1f1L) != 0) {
            // 0x1a1 rereads the type options when the fragment changes too, because they are bound
            // together with the fragment's shop listener.
            if ((dirtyFlags & 0x1a1L) != 0) {
                LiveData optionData;
                if (viewModel != null) {
                    optionData = viewModel.getOptions();
                } else {
                    optionData = null;
                }
                updateLiveDataRegistration(0, optionData);
                if (optionData != null) {
                    viewModelOptions = (List) optionData.getValue();
                } else {
                    viewModelOptions = null;
                }
            } else {
                viewModelOptions = null;
            }
            // Page titles are plain values rather than LiveData, so they refresh only when either
            // view model is set or on a full rebind, never on a slot change.
            if ((dirtyFlags & 0x1c0L) != 0 && viewModel != null) {
                viewModelPageTitles = viewModel.getPageTitles();
            } else {
                viewModelPageTitles = null;
            }
            // 0x190 covers a full rebind, the viewModel bit and the page-visible slot. With no
            // view model, the flag unboxes to false and the page layout is hidden.
            long pageVisibleDirty = dirtyFlags & 0x190L;
            if (pageVisibleDirty != 0) {
                LiveData pageVisibleData;
                if (viewModel != null) {
                    pageVisibleData = viewModel.getPageVisible();
                } else {
                    pageVisibleData = null;
                }
                updateLiveDataRegistration(4, pageVisibleData);
                boolean pageVisible = ViewDataBinding.safeUnbox(pageVisibleData != null ? (Boolean) pageVisibleData.getValue() : null);
                if (pageVisibleDirty != 0) {
                    if (pageVisible) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                pageLayoutVisibility = pageVisible ? 0 : 8;
            } else {
                pageLayoutVisibility = 0;
            }
        } else {
            viewModelOptions = null;
            pageLayoutVisibility = 0;
            viewModelPageTitles = null;
        }

        // Both filters get the same option listener. They differ only in which pairs and which
        // select listener bindPairs gives them.
        if ((dirtyFlags & 0x120L) != 0) {
            CardPackBindingAdapter.bindSelectListener(this.priceFilter, fragmentOptionListener);
            CardPackBindingAdapter.bindSelectListener(this.typeFilter, fragmentOptionListener);
            CardRepoBindingAdapters.bindRarityClick(this.rarityButton, fragmentRarityClickListener);
        }
        if ((dirtyFlags & 0x164L) != 0) {
            CardPackBindingAdapter.bindPairs(this.priceFilter, filterViewModelOptions, null, fragmentFilterSelectListener, null);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            CardPackBindingAdapter.bindPairs(this.typeFilter, viewModelOptions, null, fragmentShopSelectListener, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapters.bindClick(this.filterLayout, filterViewModelFilterClick);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.filterLayout.setVisibility(filterLayoutVisibility);
            this.rarityLayout.setVisibility(rarityLayoutVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Only the page titles and the position listener are supplied; the indicator's
            // remaining arguments are passed as null.
            IndicatorBindings.bindIndicator(this.lineIndicator, viewModelPageTitles, null, filterViewModelPositionListener, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.pageLayout.setVisibility(pageLayoutVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // The rarity listener and the list are rebound together under 0x142, so a new list
            // from slot 1 arrives together with the current listener.
            CardRepoBindingAdapters.bindRarities(this.rarityButton, filterViewModelRarityListener, filterViewModelRarities);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.main.shop.ShopFragment) variable);
        } else if (9 == variableId) {
            setFilterViewModel((com.talronex.viewmodel.FilterPanelState) variable);
        } else if (30 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number maps to the handler for the LiveData that executeBindings registered in
        // that slot. An unknown slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleListUpdated((ObservableValue) object, fieldId);
            case 1 :
                return onRarityListChanged((ObservableValue) object, fieldId);
            case 2 :
                return onTitleListChanged((ObservableValue) object, fieldId);
            case 3 :
                return onSelectedChanged((ObservableBoolean2) object, fieldId);
            case 4 :
                return onFilterChanged((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    private ShopFragmentBinding2(
        DataBindingComponent bindingComponent,
        View root0,
        Object[] bindings
    ) {
        // The super constructor receives 5 observed slots, matching the five LiveData slots. It
        // also receives the two filter views, the llBar layout and the rarity button from indices
        // 5, 6, 8 and 7.
        super(bindingComponent, root0, 5
            , (com.talronex.ui.widget.FilterTextView) bindings[5]
            , (com.talronex.ui.widget.FilterTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.talronex.ui.widget.RarityFilterBtn) bindings[7]
        );
        this.priceFilter.setTag(null);
        this.typeFilter.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.filterLayout = (LinearLayout) bindings[1];
        this.filterLayout.setTag(null);
        this.rarityLayout = (LinearLayout) bindings[2];
        this.rarityLayout.setTag(null);
        this.lineIndicator = (LineNumIndicatorView) bindings[3];
        this.lineIndicator.setTag(null);
        this.pageLayout = (LinearLayout) bindings[4];
        this.pageLayout.setTag(null);
        // Tags are cleared on every tagged view; index 8 is found by id, so it is not touched.
        this.rarityButton.setTag(null);
        setRootTag(root0);
        // invalidateAll replaces the all-ones initial flags with 0x100, so the first pass runs
        // every LiveData registration and writes every view.
        invalidateAll();
    }

}
