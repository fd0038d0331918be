/*
 * Binds a selling screen: a filter tab bar, a rarity filter button, a pager with its adapter, and
 * a line indicator that follows that pager. The fragment supplies callbacks, tab pairs, the pager
 * adapter and a LiveData of indicator tabs; the view model supplies a LiveData of rarities. The
 * setters and the two LiveData observers set bits 0x4, 0x8, 0x2 and 0x1, and invalidateAll sets
 * 0x10. executeBindings matches combined masks, so each view is rebound only when one of its
 * inputs has changed. The pager's paging settings are written only on a full refresh.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.model.Rarity;
import com.talronex.model.auction.IndicatorTabData;

import java.util.List;

public class SellingFragmentBindingImpl extends SellingFragmentBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // filterBar is located by its id and placed in slot 5, which the superclass constructor
        // receives as the FrameLayout.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.talronex.R.id.filterBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final com.talronex.ui.widget.slideindicator.LineNumPagerIndicatorView indicatorView;

    private long dirtyFlags = -1L;

    public SellingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 is the root, 1 the indicator, 2 the rarity filter, 3 the filter
        // text, 4 the pager and 5 the filter bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private SellingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots 0 and 1, used for the rarities LiveData and the tabs
        // LiveData respectively.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.talronex.ui.widget.FilterTextView) bindings[3]
            , (com.talronex.ui.widget.RarityFilterBtn) bindings[2]
            , (com.vector.view.pager.ViewPager) bindings[4]
            );
        this.filterText.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.indicatorView = (com.talronex.ui.widget.slideindicator.LineNumPagerIndicatorView) bindings[1];
        this.indicatorView.setTag(null);
        this.rarityFilter.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 29 are the only ones accepted; any other returns false.
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.user.selling.SellingFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.user.SellingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.user.selling.SellingFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.user.SellingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the rarities handler and slot 1 to the tabs handler. Other slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRarities((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeTabs((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRarities(androidx.lifecycle.LiveData<List<Rarity>> Rarities, int fieldId) {
        // Only fieldId 0 sets 0x1, so bindRarityFilter runs again with the new list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabs(androidx.lifecycle.LiveData<List<IndicatorTabData>> Tabs, int fieldId) {
        // Only fieldId 0 sets 0x2, so the indicator is rebound with the new tab list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<java.util.List<com.talronex.model.Rarity>, kotlin.Unit> fragmentOnRarityChange = null;
        com.talronex.viewmodel.user.SellingViewModel viewModel = this.viewModel;
        LiveData rarities = null;
        List raritiesValue = null;
        com.talronex.ui.page.user.selling.SellingFragment fragment = this.fragment;
        LiveData fragmentTabsData = null;
        List fragmentTabsValue = null;
        kotlin.jvm.functions.Function1<kotlin.Pair<java.lang.String,java.lang.String>, kotlin.Unit> fragmentOnTabPairs = null;
        kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> fragmentOnBoolChange = null;
        java.util.List<kotlin.Pair<java.lang.String,java.lang.String>> fragmentPairList = null;
        com.vector.databinding.onBind.BindingCallback fragmentItemBinder = null;
        com.vector.design.ui.adapter.pager.PagerItem fragmentPagerItem = null;
        com.vector.design.ui.adapter.pager.FragPagerAdapter fragmentAdapter = null;

        // 0x1f is every bit. The inner masks decide which fragment getters run: 0x14 covers a
        // fragment change or a full refresh, 0x16 adds a tabs change, and 0x1d adds a view-model
        // or rarities change.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (fragment != null) {
                    fragmentOnTabPairs = fragment.getOnTabPairs();
                    fragmentAdapter = fragment.getAdapter();
                    fragmentOnBoolChange = fragment.getOnBoolChange();
                    fragmentItemBinder = fragment.getItemBinder();
                    fragmentPagerItem = fragment.getPagerItem();
                    fragmentPairList = fragment.getPairList();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (fragment != null) {
                    fragmentTabsData = fragment.getTabsData();
                }
                // Re-registers slot 1 on the fragment's current tabs LiveData, or clears it when
                // the fragment or its LiveData is null.
                updateLiveDataRegistration(1, fragmentTabsData);
                if (fragmentTabsData != null) {
                    fragmentTabsValue = (List) fragmentTabsData.getValue();
                }
            }
            // The rarity callback is fetched under the rarity mask because bindRarityFilter below
            // receives the callback and the list together. Both must be current whenever either
            // one changes.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (fragment != null) {
                    fragmentOnRarityChange = fragment.getOnRarityChange();
                }
            }
        }
        // Example: setViewModel sets 0x8. 0x8 & 0x1d is nonzero, so the rarities LiveData is
        // re-registered in slot 0 and its value is passed on. 0x8 & 0x14 and 0x8 & 0x16 are both
        // zero, so the tabs, pager and indicator are left untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (viewModel != null) {
                rarities = viewModel.getRarities();
            }
            updateLiveDataRegistration(0, rarities);
            if (rarities != null) {
                raritiesValue = (List) rarities.getValue();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.talronex.binding.CardPackBindingAdapter.setFilterTabs(this.filterText, fragmentPairList, null, fragmentOnTabPairs, fragmentOnBoolChange);
            com.vector.databinding.adapter.ViewPagerBindingAdapter.setAdapter(this.viewPager, null, fragmentAdapter, fragmentPagerItem, null, null);
            com.vector.databinding.adapter.ViewPagerBindingAdapter.setOnPageChange(this.viewPager, null, null, fragmentItemBinder, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The indicator is linked to the pager through the viewPager view id. It also receives
            // the current tab list, which is null when no fragment or tabs LiveData is set.
            com.talronex.binding.IndicatorBindingAdapters.bindIndicator(this.indicatorView, com.talronex.R.id.viewPager, fragmentTabsValue, null, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            com.talronex.binding.CardRepoBindingAdapters.bindRarityFilter(this.rarityFilter, fragmentOnRarityChange, raritiesValue);
        }
        // These are fixed pager settings: an offscreen limit of 100, scrolling enabled and page 0
        // selected. They depend on no variable, so only a full refresh writes them.
        if ((dirtyFlags & 0x10L) != 0) {
            com.vector.databinding.adapter.ViewPagerBindingAdapter.setOffscreenPageLimit(this.viewPager, 100);
            com.vector.databinding.adapter.ViewPagerBindingAdapter.setCanScroll(this.viewPager, true);
            com.vector.databinding.adapter.ViewPagerBindingAdapter.setCurrentItem(this.viewPager, 0, true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel rarities
        flag 1 (0x2L): fragment tabs
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
