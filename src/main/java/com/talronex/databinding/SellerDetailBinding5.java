/*
 * Binds a seller shop's filter bar: an indicator strip, a filter-info button, a game filter button
 * and a rarity filter button. Two variables feed it: a SearchHouseProductFragment supplies two
 * listeners, and a SellerDetailViewModel supplies five LiveData values observed in local slots 0
 * to 4. Setters and LiveData changes each set one dirty bit. executeBindings swaps the flags to
 * zero and, for each view group, rereads and rebinds only where the group's mask meets those bits.
 * The tab index decides which of the filter-info and rarity buttons is shown, and the loading
 * value hides or shows the indicator.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableValue;

import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.binding.CardRepoBindingAdapters;
import com.talronex.binding.FilterBtnBindingAdapter;
import com.talronex.binding.IndicatorBindings;
import com.talronex.model.Rarity;
import com.talronex.model.auction.IndicatorTabData;
import com.talronex.ui.page.entrepot.SearchHouseProductFragment;
import com.talronex.ui.widget.FilterInfoBtn;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.ui.widget.slideindicator.LineNumIndicatorView;
import com.talronex.viewmodel.FilterInfo;
import com.talronex.viewmodel.user.SellerDetailViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SellerDetailBinding5 extends ViewFilterBarUserShopSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views are looked up by id; all five slots are bound views, and slot 0 is the root
        // LinearLayout passed as filterContainer.
        sViewsWithIds = null;
    }

    public SellerDetailBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SellerDetailBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves observed slots 0 to 4, matching the ids handled in onFieldChange and the
        // ids used in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5,
            (FilterInfoBtn) bindings[3],
            (GameFilterBtn) bindings[2],
            (LinearLayout) bindings[0],
            (RarityFilterBtn) bindings[4]
            );
        this.filterInfoBtn.setTag(null);
        this.gameFilterBtn.setTag(null);
        this.filterContainer.setTag(null);
        this.indicatorView = (LineNumIndicatorView) bindings[1];
        this.indicatorView.setTag(null);
        this.rarityFilterBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x10 track value changes of the LiveData in slots 0 to 4, 0x20 the fragment,
     * 0x40 the view model and 0x80 a full invalidation; the initial -1 keeps every bit set until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LineNumIndicatorView indicatorView;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is bit 0x80, which is present in every mask executeBindings tests, so an
            // invalidation rebinds all views.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot's handler sets that slot's bit; slot 2 holds the view model's tabIndex even
        // though its handler is named after a fragment callback.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndicatorTabs((ObservableValue<List<IndicatorTabData>>) object, fieldId);
            case 1 :
                return onChangeViewModelTabs((ObservableValue<List<FilterInfo>>) object, fieldId);
            case 2 :
                return onChangeFragmentCallback((ObservableInt2) object, fieldId);
            case 3 :
                return onChangeViewModelRarities((ObservableValue<List<Rarity>>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four handlers below it, this reacts only to fieldId 0 and returns true so the base
     * class schedules a rebind; any other fieldId returns false and is ignored.
     */
    private boolean onChangeViewModelIndicatorTabs(ObservableValue<List<IndicatorTabData>> ViewModelIndicatorTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTabs(ObservableValue<List<FilterInfo>> ViewModelTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentCallback(ObservableInt2 FragmentCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRarities(ObservableValue<List<Rarity>> ViewModelRarities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean2 ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSellerViewModel(@Nullable SellerDetailViewModel sellerViewModel) {
        this.mSellerViewModel = sellerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSearchFragment(@Nullable SearchHouseProductFragment searchFragment) {
        this.mSearchFragment = searchFragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setSearchFragment((SearchHouseProductFragment) variable);
        } else {
            if (9 != variableId) {
                return false;
            }
            setSellerViewModel((SellerDetailViewModel) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock the setters and handlers use means a bit set
        // during the pass stays for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchHouseProductFragment searchFragment = this.mSearchFragment;
        SellerDetailViewModel sellerViewModel = this.mSellerViewModel;
        Function1 searchFragmentGameFilterListener = null;
        Function1 searchFragmentFilterInfoListener = null;
        LiveData viewModelIndicatorTabs = null;
        List<IndicatorTabData> viewModelIndicatorTabsGetValue1 = null;
        Function1<Integer, Unit> viewModelTabsOnTabSelected = null;
        LiveData viewModelTabs = null;
        List<FilterInfo> viewModelTabsGetValue1 = null;
        LiveData viewModelRarities = null;
        List<Rarity> viewModelRaritiesGetValue1 = null;
        Function1<List<Rarity>, Unit> sellerViewModelGetRaritySelectionListener = null;
        LiveData viewModelTabIndex = null;
        int filterInfoBtnVisibility = 0;
        int rarityFilterBtnVisibility = 0;
        LiveData viewModelLoading = null;
        int indicatorViewViewModelLoadingBooleanViewVISIBLEViewGONE = 0;

        long dirtyFlagsAnd226 = dirtyFlags & 0xe2L;
        // The filter-info listener is read whenever the filter list may also change (0xe2), while
        // the game filter listener only needs a fragment change or an invalidation (0xa0).
        if (dirtyFlagsAnd226 != 0) {
                if ((dirtyFlags & 0xa0L) != 0 && searchFragment != null) {
                    // read searchFragment.gameFilterListener
                    searchFragmentGameFilterListener = searchFragment.getGameFilterListener();
                }
                if (searchFragment != null) {
                    // read searchFragment.filterInfoListener
                    searchFragmentFilterInfoListener = searchFragment.getFilterInfoListener();
                }
        }
        // 0xff covers every input bit; each inner test adds 0x40 and 0x80 to one LiveData's own
        // bit, so a change in that LiveData's value reloads only its own group.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (sellerViewModel != null) {
                        // read sellerViewModel.indicatorTabs
                        viewModelIndicatorTabs = sellerViewModel.getIndicatorTabs();
                        // read sellerViewModel.onTabSelected
                        viewModelTabsOnTabSelected = sellerViewModel.getOnTabSelected();
                    }
                    // Moves the slot 0 observer to the current model's indicator tabs, or removes
                    // it when the model is null, so later tab-list changes set bit 0x1.
                    updateLiveDataRegistration(0, viewModelIndicatorTabs);

                    if (viewModelIndicatorTabs != null) {
                        viewModelIndicatorTabsGetValue1 = (List<IndicatorTabData>) viewModelIndicatorTabs.getValue();
                    }
            }
            if (dirtyFlagsAnd226 != 0) {

                    if (sellerViewModel != null) {
                        // read sellerViewModel.filterList (the sort options)
                        viewModelTabs = sellerViewModel.getFilterList();
                    }
                    // Slot 1 follows the filter list; its value is passed to the filter-info
                    // button together with the fragment's listener.
                    updateLiveDataRegistration(1, viewModelTabs);

                    if (viewModelTabs != null) {
                        viewModelTabsGetValue1 = (List<FilterInfo>) viewModelTabs.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (sellerViewModel != null) {
                        // read sellerViewModel.raritySelectionListener
                        sellerViewModelGetRaritySelectionListener = sellerViewModel.getRaritySelectionListener();
                        // read sellerViewModel.rarityLiveData
                        viewModelRarities = sellerViewModel.getRarityLiveData();
                    }
                    // Slot 3 follows the rarity list; with a null model, both the list and the
                    // selection listener handed to bindRepo are null.
                    updateLiveDataRegistration(3, viewModelRarities);

                    if (viewModelRarities != null) {
                        viewModelRaritiesGetValue1 = (List<Rarity>) viewModelRarities.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (sellerViewModel != null) {
                        // read sellerViewModel.tabIndex
                        viewModelTabIndex = sellerViewModel.getTabIndex();
                    }
                    // Slot 2 follows the tab index; a null model, LiveData or value unboxes to 0.
                    updateLiveDataRegistration(2, viewModelTabIndex);

                    // read safeUnbox(sellerViewModel.tabIndex.getValue()) == 1
                    boolean viewModelTabIndexIsOne = ViewDataBinding.safeUnbox(viewModelTabIndex != null ? (Integer) viewModelTabIndex.getValue() : null) == 1;
                // Example: a tabIndex of 1 shows the filter-info button and hides the rarity
                // button, while 0, 2 or null does the reverse.
                if (viewModelTabIndexIsOne) {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x1000L;
                }

                    rarityFilterBtnVisibility = viewModelTabIndexIsOne ? View.GONE : View.VISIBLE;
                    filterInfoBtnVisibility = viewModelTabIndexIsOne ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (sellerViewModel != null) {
                        // read sellerViewModel.loading (the warehouse seller's model holds it)
                        viewModelLoading = sellerViewModel instanceof com.talronex.viewmodel.entrepot.EntrepotSellerViewModel ? ((com.talronex.viewmodel.entrepot.EntrepotSellerViewModel) sellerViewModel).getSellerLoading() : null;
                    }
                    // Only an EntrepotSellerViewModel yields a loading LiveData; for any other
                    // model, slot 4 is cleared and the value unboxes to false.
                    updateLiveDataRegistration(4, viewModelLoading);

                    // read safeUnbox(sellerViewModel.loading.getValue())
                    boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                // A loading value of true hides the indicator with GONE; false, including the case
                // with no LiveData, shows it.
                if (viewModelLoadingGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                    // read sellerViewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    indicatorViewViewModelLoadingBooleanViewVISIBLEViewGONE = viewModelLoadingGetValue ? View.GONE : View.VISIBLE;
            }
        }
        // The two buttons always get opposite visibilities, because both come from the same check
        // of the tab index.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.filterInfoBtn.setVisibility(filterInfoBtnVisibility);
            this.rarityFilterBtn.setVisibility(rarityFilterBtnVisibility);
        }
        if ((dirtyFlags & 0xe2L) != 0) {

            CardPackBindingAdapter.bindCardPacks(this.filterInfoBtn, viewModelTabsGetValue1, 0, searchFragmentFilterInfoListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            FilterBtnBindingAdapter.bindFilterBtn(this.gameFilterBtn, searchFragmentGameFilterListener, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.indicatorView.setVisibility(indicatorViewViewModelLoadingBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs when the tabs LiveData fires or the model changes, passing the current tab list
            // and the model's tab-selected handler; all remaining arguments are null.
            IndicatorBindings.bindIndicator(this.indicatorView, viewModelIndicatorTabsGetValue1, null, viewModelTabsOnTabSelected, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs when the rarity LiveData fires or the model changes, passing the selection
            // listener and the current rarity list read in the 0xc8 branch.
            CardRepoBindingAdapters.bindRepo(this.rarityFilterBtn, sellerViewModelGetRaritySelectionListener, viewModelRaritiesGetValue1);
        }
    }
}
