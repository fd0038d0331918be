/*
 * Binds its layout to a ProductDescComponent: two inputs with length limits and text callbacks,
 * two label texts, and two groups switched by a mode value. Four LiveData values reached through
 * the component are observed in slots 0 to 3, each setting its own dirty bit; setting the
 * component sets 0x10 and invalidateAll sets 0x20. executeBindings clears the flags under the lock
 * and, mask by mask, rereads only what changed and updates only the dependent views. The integer
 * length limits are read but never observed.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.ui.page.shop.components.editproduct.ProductDescComponent;
import com.talronex.viewmodel.shop.AuctionViewModel;
import com.talronex.viewmodel.shop.components.editproduct.AuctionCardVersionViewModel;
import com.talronex.viewmodel.shop.components.editproduct.ProductTextLimitViewModel;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.onBind.TextChangedCallback;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;
import app.livedata.ObservableString;

public class ProductDescBinding extends ProductEditDescBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final Group groupEditA;
    @NonNull
    private final Group groupEditB;
    /**
     * Bits: 1 description count, 2 loading state, 4 min price, 8 title remaining, 0x10 component
     * set, 0x20 full rebind. Starts fully set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;

        sViewsWithIds = new SparseIntArray();
        // descTitle has no binding expression, so it gets fixed slot 7, after the tagged views in
        // slots 0 to 6.
        sViewsWithIds.put(com.talronex.R.id.descTitle, 7);
    }

    public ProductDescBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, includedLayouts, sViewsWithIds));
    }

    private ProductDescBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Reserves four observer slots, one per observed LiveData, and hands slots 1, 2, 4, 5 and
        // 7 to the superclass; the root and the groups at slots 3 and 6 stay here.
        super(component, view, 4
                , (TextView) bindings[7]
                , (EditText) bindings[4]
                , (TextView) bindings[5]
                , (EditText) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupEditA = (Group) bindings[3];
        this.groupEditA.setTag(null);
        this.groupEditB = (Group) bindings[6];
        this.groupEditB.setTag(null);
        this.descInput.setTag(null);
        this.countLabel.setTag(null);
        this.extraInput.setTag(null);
        this.hintText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is in every mask executeBindings tests, so this one bit forces every read
            // and every view update.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateLiveDataRegistration calls in executeBindings: 0
        // description count, 1 loading state, 2 min price, 3 title remaining.
        switch (localFieldId) {
            case 0:
                return onChangeDescLabel((ObservableString) object, fieldId);
            case 1:
                return onChangeEditable((ObservableBoolean2) object, fieldId);
            case 2:
                return onChangeDescMode((ObservableInt2) object, fieldId);
            case 3:
                return onChangeExtraLabel((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDescLabel(
            ObservableString descLabel, int fieldId
    ) {
        // Only field id 0 marks a change; other ids return false and schedule nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeEditable(
            ObservableBoolean2 editable, int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeDescMode(
            ObservableInt2 descMode, int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeExtraLabel(
            ObservableString extraLabel, int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }


    @Override
    public void setDescComponent(@Nullable ProductDescComponent descComponent) {
        this.mDescComponent = descComponent;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        // Notifies under the id that setVariable maps to this setter, then schedules a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so changes made during the pass set new bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductDescComponent descComponent = this.mDescComponent;
        TextChangedCallback descComponentDescWatcher = null;
        TextChangedCallback descComponentExtraWatcher = null;
        AuctionCardVersionViewModel descComponentEditViewModel = null;
        LiveData<Integer> descMode = null;
        int descModeValue = 0;
        boolean isDescModeZero = false;
        boolean isDescModeOne = false;
        int groupEditAVisibility = 0;
        int groupEditBVisibility = 0;
        AuctionViewModel descComponentViewModel = null;
        LiveData<Boolean> viewModelEditable = null;
        boolean editViewModelEditable = false;
        ProductTextLimitViewModel descComponentDescViewModel = null;
        LiveData<String> descLabel = null;
        String descLabelValue = null;
        LiveData<String> extraLabel = null;
        String extraLabelValue = null;
        int descLimit = 0;
        int extraLimit = 0;



        // Mask 0x30: component set or full rebind. Callbacks the component returns later are not
        // picked up until it is set again or invalidateAll runs.
        if ((dirtyFlags & 0x30L) != 0) {
            if (descComponent != null) {
                // read descComponent.descWatcher
                descComponentDescWatcher = descComponent.getDescriptionWatcher();
                // read descComponent.extraWatcher
                descComponentExtraWatcher = descComponent.getTitleWatcher();
            }
        }

        // Mask 0x34 adds the min price change; the mode is the value of the edit view model's
        // getMinPrice LiveData, registered in slot 2.
        if ((dirtyFlags & 0x34L) != 0) {
            if (descComponent != null) {
                // read descComponent.editViewModel
                descComponentEditViewModel = descComponent.getEditViewModel();
            }


            if (descComponentEditViewModel != null) {
                // read descComponent.editViewModel.descMode
                descMode = descComponentEditViewModel.getMinPrice();
            }
            updateLiveDataRegistration(2, descMode);


            // read ViewDataBinding.safeUnbox(descComponent.editViewModel.descMode.getValue())
            descModeValue = safeUnbox(descMode != null ? descMode.getValue() : null);
            // safeUnbox turns a null LiveData or null value into 0, so a missing edit view model
            // selects mode 0. Example: value 1 gives groupEditA GONE and groupEditB VISIBLE; value
            // 2 hides both.
            isDescModeZero = descModeValue == 0;
            isDescModeOne = descModeValue == 1;

            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= ((isDescModeZero) ? (0x200L) : (0x100L));
            }
            if ((dirtyFlags & 0x34L) != 0) {
                dirtyFlags |= ((isDescModeOne) ? (0x80L) : (0x40L));
            }

            // mode 0 shows the first group, mode 1 the second
            groupEditAVisibility = isDescModeZero ? View.VISIBLE : View.GONE;
            groupEditBVisibility = isDescModeOne ? View.VISIBLE : View.GONE;
        }

        // Mask 0x32 adds the loading state change; its value, unboxed with null as false, becomes
        // the inputs' focusability.
        if ((dirtyFlags & 0x32L) != 0) {
            if (descComponent != null) {
                // read descComponent.viewModel
                descComponentViewModel = descComponent.getViewModel();
            }


            if (descComponentViewModel != null) {
                // read descComponent.viewModel.editable
                viewModelEditable = descComponentViewModel.getLoadingState();
            }
            updateLiveDataRegistration(1, viewModelEditable);


            // read ViewDataBinding.safeUnbox(descComponent.viewModel.editable.getValue())
            editViewModelEditable = safeUnbox(viewModelEditable != null ? viewModelEditable.getValue() : null);
        }

        // Mask 0x39 covers every change that needs the desc view model: description count (1),
        // title remaining (8), component or full rebind; the inner masks then narrow it.
        if ((dirtyFlags & 0x39L) != 0) {
            if (descComponent != null) {
                // read descComponent.descViewModel
                descComponentDescViewModel = descComponent.getDescViewModel();
            }


            if ((dirtyFlags & 0x31L) != 0) {
                if (descComponentDescViewModel != null) {
                    // read descComponent.descViewModel.descLabel
                    descLabel = descComponentDescViewModel.getDescriptionCount();
                }
                updateLiveDataRegistration(0, descLabel);


                if (descLabel != null) {
                    // read descComponent.descViewModel.descLabel.getValue()
                    descLabelValue = descLabel.getValue();
                }
            }
            // The max lengths are plain ints, so they refresh only on 0x10 or 0x20; a null desc
            // view model leaves both at 0.
            if ((dirtyFlags & 0x30L) != 0) {

                if (descComponentDescViewModel != null) {
                    // read descComponent.descViewModel.extraLimit
                    extraLimit = descComponentDescViewModel.getTitleMaxLength();
                    // read descComponent.descViewModel.descLimit
                    descLimit = descComponentDescViewModel.getDescriptionMaxLength();

                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (descComponentDescViewModel != null) {
                    // read descComponent.descViewModel.extraLabel
                    extraLabel = descComponentDescViewModel.getTitleRemaining();
                }
                // Registering null when the desc view model is missing drops the earlier observer
                // in slot 3.
                updateLiveDataRegistration(3, extraLabel);


                if (extraLabel != null) {
                    // read descComponent.descViewModel.extraLabel.getValue()
                    extraLabelValue = extraLabel.getValue();
                }
            }
        }

        // Both groups are written together from mutually exclusive tests, so exactly one or
        // neither is VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {
            this.groupEditA.setVisibility(groupEditAVisibility);
            this.groupEditB.setVisibility(groupEditBVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // False, including a null LiveData or value, makes both inputs non-focusable by key
            // and by touch.
            this.descInput.setFocusable(editViewModelEditable);
            this.descInput.setFocusableInTouchMode(editViewModelEditable);
            this.extraInput.setFocusable(editViewModelEditable);
            this.extraInput.setFocusableInTouchMode(editViewModelEditable);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Limits and callbacks are applied together only on 0x30; with a null component both
            // limits are passed as 0 and both watchers as null.
            ColorBindingAdapter.setInputLimit(this.descInput, descLimit);
            ColorBindingAdapter.bindTextWatcher(this.descInput, null, descComponentDescWatcher, null);
            ColorBindingAdapter.setInputLimit(this.extraInput, extraLimit);
            ColorBindingAdapter.bindTextWatcher(this.extraInput, null, descComponentExtraWatcher, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // countLabel shows the description count and hintText the title remaining; each is
            // rewritten only when its own LiveData, the component or a full rebind marks it.
            TextViewBindingAdapter.setText(this.countLabel, descLabelValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, extraLabelValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false without touching state.
        if (16 == variableId) {
            setDescComponent((ProductDescComponent) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
