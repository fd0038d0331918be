/*
 * Binds a global product search screen made of a pager with a tab indicator, a game filter button
 * and a rarity filter button. The fragment supplies the pager adapter, the pager item and its
 * titles, the page-change callback and the game and rarity selection listeners. The view model
 * supplies an expanded-state LiveData and a rarity-list LiveData, watched in observer slots 0 and
 * 1. Setters and LiveData callbacks OR bits into mDirtyFlags and request a rebind, and
 * executeBindings clears the flags under lock and refreshes only the groups whose masks are set.
 * The indicator's styling is set on the pass after invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.binding.CardRepoBindingAdapters;
import com.talronex.binding.FilterBtnBindingAdapter;
import com.talronex.model.Game;
import com.talronex.model.Rarity;
import com.talronex.ui.page.search.fragments.global.GlobalSearchProductFragment;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.viewmodel.search.globals.GlobalSearchStateViewModel;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCallback;
import com.vector.view.pager.ViewPager;

import java.util.List;

import indicator.PagerTabBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GlobalSearchProductBinding extends FragmentGlobalSearchProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // indicator and maskView are captured by id into slots 5 and 6 of the seven-entry bindings
        // array; slots 0 to 4 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.maskView, 6);
    }
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public GlobalSearchProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalSearchProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots; the base class takes the views it exposes as fields,
        // including the id-only ones at 5 and 6.
        super(bindingComponent, root, 2
            , (GameFilterBtn) bindings[3], (ConstraintLayout) bindings[5], (View) bindings[6]
            , (RarityFilterBtn) bindings[4], (SlideIndicatorView) bindings[2], (ViewPager) bindings[1]
        );
        // Only views that carry bindings drop the tag mapBindings used to find them.
        this.gameFilterButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rarityFilterButton.setTag(null);
        this.slideIndicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10 alone. Every mask in executeBindings includes 0x10, so the first
        // pass sets every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 29 go to the setters; any other id returns false.
        if (16 == variableId) {
            setFragment((GlobalSearchProductFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((GlobalSearchStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable GlobalSearchProductFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x4 feeds masks 0x14 and 0x1e, so the pager objects, titles, callback and both
            // selection listeners are read again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable GlobalSearchStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 feeds masks 0x19 and 0x1e, so both view-model LiveData objects are fetched
            // again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateLiveDataRegistration: 0 is the expanded state
        // and 1 the rarity list.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterState((ObservableBoolean2) object, fieldId);
            case 1 :
                return onChangeRarityList((ObservableValue<List<Rarity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterState(ObservableBoolean2 FilterState, int fieldId) {
        // Bit 0x1 is tested only through mask 0x19, so an expanded-state change touches just the
        // rarity button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRarityList(ObservableValue<List<Rarity>> RarityList, int fieldId) {
        // Bit 0x2 is tested only through mask 0x1e, so a rarity-list change re-reads the list and
        // re-sends it with the fragment's rarity listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step leaves changes that arrive during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalSearchProductFragment fragment = this.mFragment;
        GlobalSearchStateViewModel viewModel = this.mViewModel;
        Function1<Game, Unit> fragmentGameSelectedListener;
        Function1<List<Rarity>, Unit> fragmentRaritySelectedListener;
        PagerItem fragmentPagerItem;
        FragPagerAdapter fragmentAdapter;
        BindingCallback fragmentPageChangeCallback;
        List<String> fragmentPagerItemTitles;

        // 0x1e is invalidate, view model, fragment or rarity list. All of these re-read the rarity
        // listener, but the pager objects are read only under 0x14, fragment or invalidate.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (fragment != null) {
                    fragmentGameSelectedListener = fragment.getGameSelectedListener();
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                    fragmentPageChangeCallback = fragment.getPageChangeCallback();
                    // read fragment.pagerItem
                    fragmentPagerItem = fragment.getPagerItem();
                } else {
                    fragmentGameSelectedListener = null;
                    fragmentAdapter = null;
                    fragmentPageChangeCallback = null;
                    fragmentPagerItem = null;
                }
                // Titles come from the pager item; a null fragment or pager item sends null titles
                // to the indicator.
                if (fragmentPagerItem != null) {
                    // read fragment.pagerItem.titleList
                    fragmentPagerItemTitles = fragmentPagerItem.getTitles();
                } else {
                    fragmentPagerItemTitles = null;
                }
            } else {
                fragmentGameSelectedListener = null;
                fragmentAdapter = null;
                fragmentPageChangeCallback = null;
                fragmentPagerItem = null;
                fragmentPagerItemTitles = null;
            }
            if (fragment != null) {
                // The rarity listener is fetched on view-model and rarity-list changes too,
                // because setListener1 receives it paired with the list.
                fragmentRaritySelectedListener = fragment.getRaritySelectedListener();
            } else {
                fragmentRaritySelectedListener = null;
            }
        } else {
            fragmentRaritySelectedListener = null;
            fragmentGameSelectedListener = null;
            fragmentPageChangeCallback = null;
            fragmentPagerItemTitles = null;
            fragmentAdapter = null;
            fragmentPagerItem = null;
        }
        int rarityFilterVisibility;
        List viewModelRarityList;
        // 0x1f matches any input bit. The inner masks keep an expanded-state change (0x1) from
        // re-reading the list, and a rarity change (0x2) from touching visibility.
        if ((dirtyFlags & 0x1fL) != 0) {
            long filterStateFlags = dirtyFlags & 0x19L;
            if (filterStateFlags != 0) {
                LiveData viewModelFilterState;
                if (viewModel != null) {
                    // read viewModel.FilterState
                    viewModelFilterState = viewModel.getExpandedState();
                } else {
                    viewModelFilterState = null;
                }
                // Slot 0 follows the current view model's expanded-state LiveData; a null view
                // model unregisters it.
                updateLiveDataRegistration(0, viewModelFilterState);
                // read ViewDataBinding.safeUnbox(viewModel.FilterState.value)
                boolean filterExpanded = ViewDataBinding.safeUnbox(viewModelFilterState != null ? (Boolean) viewModelFilterState.getValue() : null);
                if (filterStateFlags != 0) {
                    // Records the taken branch in local bit 0x20 or 0x40; mDirtyFlags is left
                    // unchanged.
                    dirtyFlags |= filterExpanded ? 0x40L : 0x20L;
                }
                rarityFilterVisibility = filterExpanded ? View.VISIBLE : View.GONE;
            } else {
                rarityFilterVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData rarityListLiveData;
                if (viewModel != null) {
                    // read viewModel.RarityList
                    rarityListLiveData = viewModel.getRarityList();
                } else {
                    rarityListLiveData = null;
                }
                // Slot 1 moves to the rarity-list LiveData of the current view model, or is
                // dropped when there is none.
                updateLiveDataRegistration(1, rarityListLiveData);
                if (rarityListLiveData != null) {
                    // read viewModel.RarityList.value
                    viewModelRarityList = (List) rarityListLiveData.getValue();
                } else {
                    viewModelRarityList = null;
                }
            } else {
                viewModelRarityList = null;
            }
        } else {
            viewModelRarityList = null;
            rarityFilterVisibility = View.VISIBLE;
        }
        // The game listener, indicator titles, pager adapter, pager item and page callback are
        // pushed together, only for fragment or invalidate.
        if ((dirtyFlags & 0x14L) != 0) {
            FilterBtnBindingAdapter.setGameSelectedListener(this.gameFilterButton, fragmentGameSelectedListener, null);
            PagerTabBindingAdapter.setData(this.slideIndicator, fragmentPagerItemTitles);
            ViewPagerBindingAdapter.bindPagerView(this.viewPager, null, fragmentAdapter, fragmentPagerItem, null, null);
            ViewPagerBindingAdapter.setPageChangeCallback(this.viewPager, null, null, fragmentPageChangeCallback, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.rarityFilterButton.setVisibility(rarityFilterVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // Listener and list always arrive together; a null view model sends a null list
            // alongside the current listener.
            CardRepoBindingAdapters.setListener1(this.rarityFilterButton, fragmentRaritySelectedListener, viewModelRarityList);
        }
        // Bit 0x10 comes from invalidateAll, so the slider styling is applied on the pass after
        // construction and after each later invalidateAll. It ties the indicator to R.id.viewPager
        // and uses two color resources plus fixed arguments.
        if ((dirtyFlags & 0x10L) != 0) {
            PagerTabBindingAdapter.setSliderView(this.slideIndicator, R.id.viewPager, 0, 0, 13, 14, null, null, null, null,
                    ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.jhs_lv_1),
                    ViewDataBinding.getColorFromResource(this.slideIndicator, R.color.common_color_1), null, 10, Boolean.FALSE, Boolean.TRUE,
                    null, null, null, null, null, null);
        }
    }
}
