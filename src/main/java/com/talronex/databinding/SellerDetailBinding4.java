/*
 * Binds a seller detail activity and view model onto a filter bar made of two filter buttons, a
 * rarity filter and a line indicator. The view model exposes seven LiveData values, and each is
 * registered under its own local field id. onFieldChange maps each of them to one dirty bit from
 * 0x1 to 0x40, while 0x80 marks a new activity, 0x100 a new view model and 0x200 full
 * invalidation. executeBindings reads only the groups whose mask is hit, registers their LiveData
 * and pushes the values into the matching widget. Each widget is therefore refreshed only when its
 * own sources, the view model or an invalidation change.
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
import com.talronex.binding.IndicatorBindings;
import com.talronex.model.Rarity;
import com.talronex.model.auction.IndicatorTabData;
import com.talronex.ui.page.user.SellerDetailActivity;
import com.talronex.ui.widget.FilterInfoBtn;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.ui.widget.slideindicator.LineNumIndicatorView;
import com.talronex.viewmodel.FilterInfo;
import com.talronex.viewmodel.user.SellerDetailViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SellerDetailBinding4 extends com.talronex.databinding.ViewFilterBarUserShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SellerDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots and no id map. Slot 0 is the LinearLayout root, passed on as
        // filterContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SellerDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed fields, local ids 0 to 6, as used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 7
            , (FilterInfoBtn) bindings[3]
            , (FilterInfoBtn) bindings[2]
            , (LinearLayout) bindings[0]
            , (LineNumIndicatorView) bindings[1]
            , (RarityFilterBtn) bindings[4]
            );
        this.leftFilter.setTag(null);
        this.rightFilter.setTag(null);
        this.filterContainer.setTag(null);
        this.indicator.setTag(null);
        this.rarityFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies in every group mask (0x301, 0x342, 0x384, 0x310, 0x308, 0x320), so a
                // full invalidation refreshes every widget.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((SellerDetailActivity) variable);
        }
        else if (9 == variableId) {
            setViewModel((SellerDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SellerDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x80 belongs only to mask 0x384, so a new activity only rebinds the right filter
            // with its seller click.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SellerDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every group mask because every group reads from the view model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the id passed to updateLiveDataRegistration for that LiveData:
        // 0 tabs, 1 flag, 2 seller list, 3 page, 4 rarity list, 5 state and 6 filter list.
        switch (localFieldId) {
            case 0 :
                return onIndicatorTabsChanged((ObservableValue<List<IndicatorTabData>>) object, fieldId);
            case 1 :
                return onFlagChanged((ObservableInt2) object, fieldId);
            case 2 :
                return onSellerListChanged((ObservableValue<List<FilterInfo>>) object, fieldId);
            case 3 :
                return onPageChanged((ObservableInt2) object, fieldId);
            case 4 :
                return onRarityListChanged((ObservableValue<List<Rarity>>) object, fieldId);
            case 5 :
                return onStateChanged((ObservableBoolean2) object, fieldId);
            case 6 :
                return onFilterListChanged((ObservableValue<List<FilterInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onIndicatorTabsChanged(ObservableValue<List<IndicatorTabData>> ViewModelIndicatorTabs, int fieldId) {
        // Only field id 0, a change of the whole value, sets a bit and asks for a rebind, and each
        // handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(ObservableInt2 ViewModelPageState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSellerListChanged(ObservableValue<List<FilterInfo>> ViewModelSellerList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPageChanged(ObservableInt2 ViewModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRarityListChanged(ObservableValue<List<Rarity>> ViewModelRarityList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterListChanged(ObservableValue<List<FilterInfo>> ViewModelFilterList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(ObservableBoolean2 ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes arriving mid-pass leave bits set
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerDetailActivity activity = this.mActivity;
        SellerDetailViewModel viewModel = this.mViewModel;

        // The seller click is read only when the right filter is about to be rebound (mask 0x384)
        // and an activity is set, and otherwise it stays null.
        Function1<FilterInfo, Unit> activitySellerClick = (dirtyFlags & 0x384L) != 0 && activity != null ? activity.getOnSellerClick() : null;
        Function1<FilterInfo, Unit> viewModelFilterClick = null;
        Integer viewModelFlagValue = null;
        List<FilterInfo> viewModelFilterListValue = null;
        List<FilterInfo> viewModelSellerListValue = null;
        Function1<List<Rarity>, Unit> viewModelRarityListChange = null;
        List<Rarity> viewModelRarityListValue = null;
        int rightFilterVisibility = 0;
        int leftFilterVisibility = 0;
        int indicatorVisibility = 0;
        List<IndicatorTabData> viewModelIndicatorTabsValue = null;
        Function1<Integer, Unit> viewModelTabClick = null;

        if ((dirtyFlags & 0x3ffL) != 0) {
            // Mask 0x301 covers changed tabs, a new view model or an invalidation. The tabs and
            // the tab click handler are read from the view model together.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<List<IndicatorTabData>> viewModelIndicatorTabs = null;
                if (viewModel != null) {
                    // read viewModel.IndicatorTabs
                    viewModelIndicatorTabs = viewModel.getIndicatorTabs();
                    // read viewModel::onTabClick
                    viewModelTabClick = viewModel.getOnTabClick();
                }
                // Registering a null LiveData drops the observer for id 0, as happens when the
                // view model is unset.
                updateLiveDataRegistration(0, viewModelIndicatorTabs);
                if (viewModelIndicatorTabs != null) {
                    viewModelIndicatorTabsValue = viewModelIndicatorTabs.getValue();
                }
            }
            // The flag and the filter list share a group because both feed the left filter, so a
            // change to either re-reads both.
            if ((dirtyFlags & 0x342L) != 0) {
                LiveData<Integer> viewModelFlag = null;
                LiveData<List<FilterInfo>> viewModelFilterList = null;
                if (viewModel != null) {
                    viewModelFlag = viewModel.getFlag();
                    viewModelFilterClick = viewModel.getOnFilterClick();
                    // read viewModel.FilterList
                    viewModelFilterList = viewModel.getFilterList();
                }
                updateLiveDataRegistration(1, viewModelFlag);
                updateLiveDataRegistration(6, viewModelFilterList);
                // The flag value stays null when there is no view model or LiveData, and it is
                // passed on boxed.
                viewModelFlagValue = viewModelFlag != null ? viewModelFlag.getValue() : null;
                if (viewModelFilterList != null) {
                    viewModelFilterListValue = viewModelFilterList.getValue();
                }
            }
            // Mask 0x384 joins the seller list with the activity bit, because the right filter
            // needs both the list and the activity's click.
            if ((dirtyFlags & 0x384L) != 0) {
                LiveData<List<FilterInfo>> viewModelSellerList = null;
                if (viewModel != null) {
                    // read viewModel.SellerList
                    viewModelSellerList = viewModel.getSellerList();
                }
                updateLiveDataRegistration(2, viewModelSellerList);
                if (viewModelSellerList != null) {
                    viewModelSellerListValue = viewModelSellerList.getValue();
                }
            }
            // The rarity list and its change callback are read together for the rarity filter.
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<List<Rarity>> viewModelRarityList = null;
                if (viewModel != null) {
                    viewModelRarityListChange = viewModel.getOnRarityListChange();
                    // read viewModel.RarityList
                    viewModelRarityList = viewModel.getRarityList();
                }
                updateLiveDataRegistration(4, viewModelRarityList);
                viewModelRarityListValue = viewModelRarityList != null ? viewModelRarityList.getValue() : null;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Integer> viewModelPage = null;
                if (viewModel != null) {
                    viewModelPage = viewModel.getPage();
                }
                updateLiveDataRegistration(3, viewModelPage);
                // page 1 shows only the right filter
                boolean firstPage = safeUnbox(viewModelPage != null ? viewModelPage.getValue() : null) == 1;
                dirtyFlags |= firstPage ? (0x800L | 0x8000L) : (0x400L | 0x4000L);
                leftFilterVisibility = firstPage ? View.GONE : View.VISIBLE;
                rightFilterVisibility = firstPage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<Boolean> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(5, viewModelState);
                // A null state unboxes to false, so the indicator stays VISIBLE until the state
                // becomes true.
                boolean stateValue = safeUnbox(viewModelState != null ? viewModelState.getValue() : null);
                dirtyFlags |= stateValue ? 0x2000L : 0x1000L;
                indicatorVisibility = stateValue ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x308L) != 0) {
            this.leftFilter.setVisibility(leftFilterVisibility);
            this.rightFilter.setVisibility(rightFilterVisibility);
            // The rarity filter shares the left filter's visibility, so it also hides on page 1.
            this.rarityFilter.setVisibility(leftFilterVisibility);
        }
        if ((dirtyFlags & 0x342L) != 0) {
            // The left filter gets the view model's filter list, the flag as its selection value
            // and the view model's click handler.
            CardPackBindingAdapter.setFilterOptions(this.leftFilter, viewModelFilterListValue, viewModelFlagValue, viewModelFilterClick);
        }
        if ((dirtyFlags & 0x384L) != 0) {
            // The right filter gets the seller list, a fixed 0 where the left filter gets the
            // flag, and the activity's seller click.
            CardPackBindingAdapter.setFilterOptions(this.rightFilter, viewModelSellerListValue, 0, activitySellerClick);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.indicator.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Only the tabs and the tab click handler are supplied, and every other option is
            // passed as null.
            IndicatorBindings.setTabs(this.indicator, viewModelIndicatorTabsValue, null, viewModelTabClick, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // read viewModel.RarityList.value
            CardRepoBindingAdapters.setRarityFilter(this.rarityFilter, viewModelRarityListChange, viewModelRarityListValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
