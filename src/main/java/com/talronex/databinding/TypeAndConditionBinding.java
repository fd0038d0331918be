/*
 * Binds a TypeAndConditionComponent to a layout for picking a type and a condition. The layout
 * holds a condition view, a rate company list, two selectable option views (cancelView and
 * resetView), a count view and two view groups. The component supplies click commands, the list
 * adapter, layout manager and decoration, and two view models, and six LiveData values from these
 * are observed in slots 0 to 5, each change setting its own bit in dirtyFlags. executeBindings
 * takes and clears the bits, reads only the values whose masks match, sets extra bits for derived
 * choices, then applies each view update under the mask of its inputs. Bits 0x1 to 0x20 are the
 * slots in order, 0x40 is the component and 0x80 is full invalidation.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.braritor.model.NLive;
import com.talronex.binding.ConditionViewBindings;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.RateCompany;
import com.talronex.ui.page.common.card.CardAdapter;
import com.talronex.ui.page.shop.components.editproduct.TypeAndConditionComponent;
import com.talronex.ui.widget.ConditionView;
import com.talronex.viewmodel.shop.AuctionViewModel;
import com.talronex.viewmodel.shop.components.editproduct.ShippingRateViewModel;
import com.vector.databinding.adapter.TextColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;

import java.util.List;

public class TypeAndConditionBinding extends ProductEditConditionBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray sparseIntArray = new SparseIntArray();

    static {
        // The five views with these ids are found by id alone and stored at bindings indexes 9 to
        // 13, which the constructor hands to the inherited view fields.
        sparseIntArray.put(com.talronex.R.id.conditionTitle, 9);
        sparseIntArray.put(com.talronex.R.id.kindTitleTv, 10);
        sparseIntArray.put(com.talronex.R.id.conditionTitleTv, 11);
        sparseIntArray.put(com.talronex.R.id.companyTitleTv, 12);
        sparseIntArray.put(com.talronex.R.id.rateTitleTv, 13);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group rateGroup;
    @NonNull
    private final Group conditionGroup;
    @NonNull
    private final TextView titleView;

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x80. Every
     * access is guarded by synchronized(this).
     */
    private long dirtyFlags = -1L;

    public TypeAndConditionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover bindings indexes 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, sparseIntArray));
    }

    /**
     * Slot 0, the parent view model's getIdleState. Bit 0x1 drives the option colors through mask
     * 0xc5 and their enabled state through 0xc1.
     */
    private boolean onChangeIdleState(ObservableBoolean2 observableBoolean2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, getLoadingState. Bit 0x8 falls only in 0xc8 and the enclosing 0xcd, so it rebinds
     * only the enabled state of the condition and count views.
     */
    private boolean onChangeLoadingState(ObservableBoolean2 observableBoolean2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, the rate company list. Bit 0x20 reaches only mask 0xe0, which rebinds the recycler
     * items.
     */
    private boolean onChangeRateCompanies(NLive<List<RateCompany>> nLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, getOneCounter. Bit 0x2 rebinds only the condition view's value, through mask 0xc2.
     */
    private boolean onChangeOneCounter(ObservableInt2 observableInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, getRateSelectionState. Bit 0x10 rebinds only the count view's text, through mask
     * 0xd0.
     */
    private boolean onChangeRateSelection(ObservableString observableString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, getZeroCounter. Bit 0x4 is in masks 0xc4 and 0xc5, so it changes group visibility,
     * the selection of both options and their colors.
     */
    private boolean onChangeZeroCounter(ObservableInt2 observableInt2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void setComponent(@Nullable TypeAndConditionComponent component) {
        this.mComponent = component;
        synchronized(this) {
            // Bit 0x40 is part of every input mask (0xc0, 0xe0, 0xf6, 0xcd and the masks inside
            // them), so a new component re-reads all commands and view models and registers all
            // six slots again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every input mask contains 0x80, so this single bit forces a full rebind on the next
            // pass.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit set during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TypeAndConditionComponent component = this.mComponent;
        BindingCommand componentOnTitleClick;
        ViewPositionListener componentOnConditionClick;
        ShippingRateViewModel viewModel;
        Integer viewModelSelectedTypeGetVal;
        boolean componentShowLoading;
        Integer viewModelConditionGetVal;
        int rateGroupVisibility;
        ListDividerDecoration componentItemDecoration;
        BindingCommand componentOnCountClick;
        CardAdapter componentAdapter;
        List<RateCompany> viewModelRateCompaniesGetVal;
        ViewPositionListener componentOnRateCompanyClick;
        BindingCommand componentOnPriceClick;
        LayoutManagers.LayoutManagerType componentLayoutManager;
        BindingCommand componentOnResetClick;
        LiveData<Integer> viewModelSelectedType;
        int conditionGroupVisibility;
        boolean componentConditionEnabled;
        Boolean componentConditionEnabledGetVal;
        String viewModelRateSelectionGetVal;
        boolean selectedTypeIsOne;
        boolean selectedTypeIsZero;
        boolean optionsEnabled;

        // 0xff covers every input bit. The else branch runs only when none is set, and every view
        // update below is then guarded by a clear mask.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Commands and the item decoration depend only on the component, so they are read only
            // under 0xc0.
            if ((dirtyFlags & 0xc0L) != 0L && component != null) {
                componentOnTitleClick = component.getOnTitleClick();
                componentOnConditionClick = component.getOnConditionClick();
                componentOnRateCompanyClick = component.getOnRateCompanyClick();
                componentOnPriceClick = component.getOnPriceClick();
                componentItemDecoration = component.getItemDecoration();
                componentOnCountClick = component.getOnCountClick();
                componentOnResetClick = component.getOnResetClick();
            } else {
                componentOnTitleClick = null;
                componentOnConditionClick = null;
                componentOnRateCompanyClick = null;
                componentOnPriceClick = null;
                componentItemDecoration = null;
                componentOnCountClick = null;
                componentOnResetClick = null;
            }
            // The adapter and layout manager are read under the company list mask 0xe0, because
            // bindItems takes them together with the list.
            if ((dirtyFlags & 0xe0L) != 0L && component != null) {
                componentLayoutManager = component.getLayoutManager();
                componentAdapter = component.getAdapter();
            } else {
                componentLayoutManager = null;
                componentAdapter = null;
            }
            // 0xf6 joins every mask that needs the component's view model: 0xc2, 0xc4, 0xd0 and
            // 0xe0. Bits 0x1 and 0x8 come from the parent view model instead.
            if ((dirtyFlags & 0xf6L) != 0L) {
                if (component != null) {
                    // The view model is read once per pass and reused for each slot below. A null
                    // component registers null in those slots, which drops their observers.
                    viewModel = component.getViewModel();
                } else {
                    viewModel = null;
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    LiveData<Integer> viewModelCondition;
                    if (viewModel != null) {
                        viewModelCondition = viewModel.getOneCounter();
                    } else {
                        viewModelCondition = null;
                    }
                    // The value from getOneCounter, observed in slot 1, is later handed to
                    // bindCondition as the condition view's value.
                    updateLiveDataRegistration(1, viewModelCondition);
                    if (viewModelCondition != null) {
                        viewModelConditionGetVal = viewModelCondition.getValue();
                    } else {
                        viewModelConditionGetVal = null;
                    }
                } else {
                    viewModelConditionGetVal = null;
                }
                long selectedTypeFlags = dirtyFlags & 0xc4L;
                if (selectedTypeFlags != 0L) {
                    if (viewModel != null) {
                        viewModelSelectedType = viewModel.getZeroCounter();
                    } else {
                        viewModelSelectedType = null;
                    }
                    // Slot 2 observes getZeroCounter, whose value is the selected type that picks
                    // the groups and the selected option.
                    updateLiveDataRegistration(2, viewModelSelectedType);
                    if (viewModelSelectedType != null) {
                        viewModelSelectedTypeGetVal = viewModelSelectedType.getValue();
                    } else {
                        viewModelSelectedTypeGetVal = null;
                    }
                    // safeUnbox turns a missing value into 0. An unset type therefore behaves as
                    // type 0 (a raw card): the condition group is shown and the first option selected.
                    int selectedType = ViewDataBinding.safeUnbox(viewModelSelectedTypeGetVal);
                    selectedTypeIsZero = selectedType == 0;
                    selectedTypeIsOne = selectedType == 1;
                    if (selectedTypeFlags != 0L) {
                        dirtyFlags |= selectedTypeIsZero ? 0x2000L : 0x1000L;
                    }
                    if ((dirtyFlags & 0xc4L) != 0L) {
                        dirtyFlags |= selectedTypeIsOne ? 0x800L : 0x400L;
                    }
                    // Type 0 (raw) shows the condition group and hides the rate group, and type 1 (graded) does
                    // the reverse. Any other value, such as 2, hides both.
                    rateGroupVisibility = View.GONE;
                    if (selectedTypeIsZero) {
                        conditionGroupVisibility = View.VISIBLE;
                    } else {
                        conditionGroupVisibility = View.GONE;
                    }
                    if (selectedTypeIsOne) {
                        rateGroupVisibility = View.VISIBLE;
                    }
                } else {
                    selectedTypeIsOne = false;
                    viewModelSelectedType = null;
                    // These defaults are never applied, because the group and selection updates
                    // run only under 0xc4, the same mask that guards the computation above.
                    rateGroupVisibility = 0;
                    viewModelSelectedTypeGetVal = null;
                    selectedTypeIsZero = false;
                    conditionGroupVisibility = 0;
                }
                if ((dirtyFlags & 0xd0L) != 0L) {
                    LiveData<String> viewModelRateSelection;
                    if (viewModel != null) {
                        viewModelRateSelection = viewModel.getRateSelectionState();
                    } else {
                        viewModelRateSelection = null;
                    }
                    // Slot 4 observes the rate selection text shown in countView.
                    updateLiveDataRegistration(4, viewModelRateSelection);
                    if (viewModelRateSelection != null) {
                        viewModelRateSelectionGetVal = viewModelRateSelection.getValue();
                    } else {
                        viewModelRateSelectionGetVal = null;
                    }
                } else {
                    viewModelRateSelectionGetVal = null;
                }
                if ((dirtyFlags & 0xe0L) != 0L) {
                    LiveData<List<RateCompany>> viewModelRateCompanies;
                    if (viewModel != null) {
                        viewModelRateCompanies = viewModel.getRateCompaniesLive();
                    } else {
                        viewModelRateCompanies = null;
                    }
                    // Slot 5 observes the company list handed to the recycler adapter.
                    updateLiveDataRegistration(5, viewModelRateCompanies);
                    if (viewModelRateCompanies != null) {
                        viewModelRateCompaniesGetVal = viewModelRateCompanies.getValue();
                    } else {
                        viewModelRateCompaniesGetVal = null;
                    }
                } else {
                    viewModelRateCompaniesGetVal = null;
                }
            } else {
                selectedTypeIsOne = false;
                viewModelRateCompaniesGetVal = null;
                viewModelRateSelectionGetVal = null;
                viewModelSelectedType = null;
                viewModelConditionGetVal = null;
                rateGroupVisibility = 0;
                viewModel = null;
                viewModelSelectedTypeGetVal = null;
                selectedTypeIsZero = false;
                conditionGroupVisibility = 0;
            }
            // 0xcd joins the masks that need the parent AuctionViewModel: 0xc5 for the idle state
            // and 0xc8 for the loading state.
            if ((dirtyFlags & 0xcdL) != 0L) {
                AuctionViewModel componentParentViewModel;
                if (component != null) {
                    // A null component or parent view model registers null in slots 0 and 3,
                    // dropping their observers, and both values then read as false.
                    componentParentViewModel = component.getParentViewModel();
                } else {
                    componentParentViewModel = null;
                }
                // 0xc5 includes the selected type bit 0x4 as well as the idle bit 0x1, because the
                // option colors below depend on both.
                long loadingFlags = dirtyFlags & 0xc5L;
                if (loadingFlags != 0L) {
                    LiveData<Boolean> componentShowLoadingData;
                    if (componentParentViewModel != null) {
                        componentShowLoadingData = componentParentViewModel.getIdleState();
                    } else {
                        componentShowLoadingData = null;
                    }
                    updateLiveDataRegistration(0, componentShowLoadingData);
                    // A null LiveData or value reads as false, which leaves both options enabled
                    // and undimmed.
                    componentShowLoading = ViewDataBinding.safeUnbox(componentShowLoadingData != null ? componentShowLoadingData.getValue() : null);
                    if (loadingFlags != 0L) {
                        if (componentShowLoading) {
                            // Bits 0x200 and 0x80000 are set only here, so the later 0x80200 block
                            // runs only when the idle value is true.
                            dirtyFlags = dirtyFlags | 0x200L | 0x80000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x100L | 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0xc1L) != 0L) {
                        // Both option views are enabled exactly when the idle value is false. For
                        // example, true disables cancelView and resetView.
                        optionsEnabled = ViewDataBinding.safeUnbox(!componentShowLoading);
                    } else {
                        optionsEnabled = false;
                    }
                } else {
                    componentShowLoading = false;
                    optionsEnabled = false;
                }
                if ((dirtyFlags & 0xc8L) != 0L) {
                    LiveData<Boolean> componentConditionEnabledData;
                    if (componentParentViewModel != null) {
                        componentConditionEnabledData = componentParentViewModel.getLoadingState();
                    } else {
                        componentConditionEnabledData = null;
                    }
                    // Slot 3 observes getLoadingState, whose value enables the condition view and
                    // the count view.
                    updateLiveDataRegistration(3, componentConditionEnabledData);
                    if (componentConditionEnabledData != null) {
                        componentConditionEnabledGetVal = componentConditionEnabledData.getValue();
                    } else {
                        componentConditionEnabledGetVal = null;
                    }
                    componentConditionEnabled = ViewDataBinding.safeUnbox(componentConditionEnabledGetVal);
                } else {
                    componentConditionEnabledGetVal = null;
                    componentConditionEnabled = false;
                }
            } else {
                componentShowLoading = false;
                componentConditionEnabledGetVal = null;
                optionsEnabled = false;
                componentConditionEnabled = false;
            }
        } else {
            componentShowLoading = false;
            componentOnResetClick = null;
            componentOnTitleClick = null;
            componentOnConditionClick = null;
            conditionGroupVisibility = 0;
            componentOnRateCompanyClick = null;
            componentAdapter = null;
            viewModelRateCompaniesGetVal = null;
            componentLayoutManager = null;
            componentOnPriceClick = null;
            componentItemDecoration = null;
            componentOnCountClick = null;
            viewModelSelectedType = null;
            componentConditionEnabled = false;
            componentConditionEnabledGetVal = null;
            viewModelRateSelectionGetVal = null;
            optionsEnabled = false;
            selectedTypeIsOne = false;
            viewModel = null;
            viewModelSelectedTypeGetVal = null;
            viewModelConditionGetVal = null;
            rateGroupVisibility = 0;
            selectedTypeIsZero = false;
        }
        boolean priceDimmed;
        boolean resetDimmed;
        // Runs only when the idle value was read as true in this pass. The view model and selected
        // type are read again because the earlier block skips them when only bit 0x1 is dirty:
        // 0xf6 is then clear and viewModel is still null here.
        if ((dirtyFlags & 0x80200L) != 0L) {
            if (component != null) {
                viewModel = component.getViewModel();
            }
            if (viewModel != null) {
                viewModelSelectedType = viewModel.getZeroCounter();
            }
            updateLiveDataRegistration(2, viewModelSelectedType);
            // With selected type 1, cancelView is dimmed (1 is not 0) and resetView is not; with 0
            // it is the reverse; any other value, such as 2, dims both.
            int selectedType = ViewDataBinding.safeUnbox(viewModelSelectedType != null ? viewModelSelectedType.getValue() : viewModelSelectedTypeGetVal);
            priceDimmed = (dirtyFlags & 0x200L) != 0L && selectedType != 0;
            resetDimmed = (dirtyFlags & 0x80000L) != 0L && selectedType != 1;
        } else {
            resetDimmed = false;
            priceDimmed = false;
        }
        // Colors are computed under the same 0xc5 mask used to apply them, so the zero defaults in
        // the else branch never reach the views.
        long loadingFlags = dirtyFlags & 0xc5L;
        int resetTextColor;
        int priceTextColor;
        if (loadingFlags != 0L) {
            // unselected options are only dimmed while loading
            if (!componentShowLoading) {
                priceDimmed = false;
            }
            if (!componentShowLoading) {
                resetDimmed = false;
            }
            if (loadingFlags != 0L) {
                dirtyFlags |= priceDimmed ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0xc5L) != 0L) {
                dirtyFlags |= resetDimmed ? 0x20000L : 0x10000L;
            }
            // cancelView, paired with onPriceClick and type 0, takes jhs_lv_3 when dimmed and
            // jhs_lv_1 otherwise. resetView follows the same rule for type 1.
            priceTextColor = ViewDataBinding.getColorFromResource(this.cancelView, priceDimmed ? com.talronex.R.color.jhs_lv_3 : com.talronex.R.color.jhs_lv_1);
            resetTextColor = ViewDataBinding.getColorFromResource(this.resetView, resetDimmed ? com.talronex.R.color.jhs_lv_3 : com.talronex.R.color.jhs_lv_1);
        } else {
            resetTextColor = 0;
            priceTextColor = 0;
        }
        // The commands, decoration and item click listener depend only on the component, hence
        // mask 0xc0.
        if ((dirtyFlags & 0xc0L) != 0L) {
            RecyclerBindingAdapters.bindItemDecoration(this.recyclerView, componentItemDecoration);
            RecyclerBindingAdapters.bindItemClick(this.recyclerView, componentOnRateCompanyClick, null, Boolean.FALSE);
            ConditionViewBindings.bindOnItemClick(this.conditionView, componentOnConditionClick);
            ViewBindingAdapters.bindClick(this.titleView, componentOnTitleClick);
            ViewBindingAdapters.bindClick(this.countView, componentOnCountClick);
            ViewBindingAdapters.bindSelectClick(this.resetView, componentOnResetClick);
            ViewBindingAdapters.bindSelectClick(this.cancelView, componentOnPriceClick);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // The adapter, company list and layout manager are passed together, so a component
            // change or a new list rebinds all three.
            RecyclerBindingAdapters.bindItems(this.recyclerView, componentAdapter, viewModelRateCompaniesGetVal, componentLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The condition view gets the boxed loading value as it is, while countView gets it
            // unboxed, with null read as false.
            ConditionViewBindings.bindEnable(this.conditionView, componentConditionEnabledGetVal);
            ViewBindingAdapters.bindEnabled(this.countView, componentConditionEnabled);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // The condition view shows the value read from getOneCounter.
            ConditionViewBindings.bindCondition(this.conditionView, viewModelConditionGetVal);
        }
        // resetView is selected for type 1 and cancelView for type 0. Each option's selected text
        // color and selected state are set from the same flag.
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.rateGroup.setVisibility(rateGroupVisibility);
            this.conditionGroup.setVisibility(conditionGroupVisibility);
            TextColorBindingAdapter.bindSelectedTextColor(this.resetView, selectedTypeIsOne);
            ViewBindingAdapters.bindSelected(this.resetView, selectedTypeIsOne);
            TextColorBindingAdapter.bindSelectedTextColor(this.cancelView, selectedTypeIsZero);
            ViewBindingAdapters.bindSelected(this.cancelView, selectedTypeIsZero);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // countView's text comes from getRateSelectionState, while its click comes from the
            // component and its enabled state from getLoadingState.
            TextViewBindingAdapter.setText(this.countView, viewModelRateSelectionGetVal);
        }
        if ((dirtyFlags & 0xc5L) != 0L) {
            this.resetView.setTextColor(resetTextColor);
            this.cancelView.setTextColor(priceTextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // Both options share one enabled state, the negation of the idle value.
            ViewBindingAdapters.bindEnabled(this.resetView, optionsEnabled);
            ViewBindingAdapters.bindEnabled(this.cancelView, optionsEnabled);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16, the same id setComponent passes to notifyPropertyChanged, is accepted; any
        // other id returns false.
        if (16 == variableId) {
            setComponent((TypeAndConditionComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number used with updateLiveDataRegistration, and its
        // handler sets bit 1 shifted left by that slot; for example, slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeIdleState((ObservableBoolean2) object, fieldId);
            case 1 :
                return onChangeOneCounter((ObservableInt2) object, fieldId);
            case 2 :
                return onChangeZeroCounter((ObservableInt2) object, fieldId);
            case 3 :
                return onChangeLoadingState((ObservableBoolean2) object, fieldId);
            case 4 :
                return onChangeRateSelection((ObservableString) object, fieldId);
            case 5 :
                return onChangeRateCompanies((NLive<List<RateCompany>>) object, fieldId);
        }
        return false;
    }

    private TypeAndConditionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots. Indexes 9 to 13 are the views found by id, and
        // the remaining views come from the layout's binding markers.
        super(bindingComponent, root, 6
            , (RecyclerView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (ConditionView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.conditionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // rateGroup and conditionGroup come from bindings indexes 7 and 8, and their visibility
        // follows the selected type.
        this.rateGroup = (Group) bindings[7];
        this.rateGroup.setTag(null);
        this.conditionGroup = (Group) bindings[8];
        this.conditionGroup.setTag(null);
        this.countView.setTag(null);
        this.resetView.setTag(null);
        this.cancelView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads all inputs and registers all six slots.
        invalidateAll();
    }

}
