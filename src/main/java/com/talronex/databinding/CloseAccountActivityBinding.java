/*
 * Binds a close-account screen to four LiveData values and a cancel command taken from a
 * CloseAccountActivity variable. executeBindings registers each LiveData in its own observed slot,
 * reads its current value and writes it into firstTv, secondTv, thirdTv or the container's
 * visibility. When a registered LiveData later changes, onFieldChange turns its slot into one
 * dirty bit, so the next pass updates only the view that LiveData feeds. Bits 0x1, 0x2, 0x4 and
 * 0x8 belong to slots 0 to 3, 0x10 to the activity and 0x20 to invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.livedata.ObservableBoolean2;
import app.livedata.ObservableString;
import com.talronex.R;
import com.talronex.ui.page.user.CloseAccountActivity;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class CloseAccountActivityBinding extends ActivityCloseAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();


    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView firstTv;
    @NonNull
    private final TextView secondTv;
    @NonNull
    private final FrameLayout container;
    @NonNull
    private final TextView thirdTv;
    static {
        // regularTv has no binding expression and is placed in slot 6.
        viewIdMap.put(R.id.regularTv, 6);
    }

    public CloseAccountActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 view slots: the bound views in 0 to 5 and regularTv in 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap
));
    }
    /**
     * Handles slot 2, the LiveData registered from getSecondTextData whatever the parameter is
     * called. Its bit 0x4 falls in the 0x34 mask that updates secondTv. Only property id 0 marks
     * the binding dirty; any other id returns false.
     */
    private boolean onFieldChanged4(ObservableString closeAccountActivityThirdTextData, int closeAccountActivityThirdTextDataPropertyId) {

        if (closeAccountActivityThirdTextDataPropertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the container-visibility LiveData. Bit 0x2 falls in the 0x32 mask that sets
     * the container's visibility.
     */
    private boolean onFieldChanged2(ObservableBoolean2 closeAccountActivityContainerVisibleData, int closeAccountActivityContainerVisibleDataPropertyId) {

        if (closeAccountActivityContainerVisibleDataPropertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 0, the LiveData registered from getThirdTextData. Bit 0x1 falls in the 0x31
     * mask that updates thirdTv.
     */
    private boolean onFieldChanged1(ObservableString closeAccountActivityFirstTextData, int closeAccountActivityFirstTextDataPropertyId) {

        if (closeAccountActivityFirstTextDataPropertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, the LiveData registered from getFirstTextData. Bit 0x8 falls in the 0x38
     * mask that updates firstTv.
     */
    private boolean onFieldChanged8(ObservableString closeAccountActivitySecondTextData, int closeAccountActivitySecondTextDataPropertyId) {

        if (closeAccountActivitySecondTextDataPropertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCloseAccountActivity(@Nullable CloseAccountActivity var) {
        this.mCloseAccountActivity = var;
        synchronized (this) {
            // Bit 0x10 appears in every mask below, so a new activity rereads all four LiveData
            // and the cancel command.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, so this forces a complete pass.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String closeAccountActivitySecondTextDataData = null;
        java.lang.String closeAccountActivityFirstTextDataData = null;
        java.lang.String closeAccountActivityThirdTextDataData = null;
        boolean closeAccountActivityContainerVisibleDataData = false;
        int containerVisible = 0;
        java.lang.String closeAccountActivityThirdTextDataData1 = null;
        java.lang.String closeAccountActivitySecondTextDataData1 = null;
        com.talronex.ui.page.user.CloseAccountActivity closeAccountActivity = this.mCloseAccountActivity;
        BindingCommand closeAccountActivityCancelCommand = null;
        java.lang.String closeAccountActivityFirstTextDataData1 = null;
        java.lang.Boolean closeAccountActivityContainerVisibleDataData1 = null;
        androidx.lifecycle.LiveData closeAccountActivityThirdTextDataLiveData = null;
        androidx.lifecycle.LiveData closeAccountActivitySecondTextDataLiveData = null;
        androidx.lifecycle.LiveData closeAccountActivityContainerVisibleDataLiveData = null;
        androidx.lifecycle.LiveData closeAccountActivityFirstTextDataLiveData = null;

        // 0x3f is the union of all six bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Runs when slot 0 changed (0x1), the activity changed (0x10) or everything was
                // invalidated (0x20).
                if ((dirtyFlags & 0x31L) != 0) {
                    if (closeAccountActivity != null) {
                        // read closeAccountActivity.getThirdTextData()
                        closeAccountActivityThirdTextDataLiveData = closeAccountActivity.getThirdTextData();
                    }
                    // Registering null drops whatever was observed in slot 0 before, so a null
                    // activity or a null getter result ends observation of that slot.
                    updateLiveDataRegistration(0, closeAccountActivityThirdTextDataLiveData);


                    if (closeAccountActivityThirdTextDataLiveData != null) {
                        // read closeAccountActivity.getThirdTextData().getValue()
                        closeAccountActivityThirdTextDataData1 = (java.lang.String) closeAccountActivityThirdTextDataLiveData.getValue();
                    }


                    // read closeAccountActivity.getThirdTextData().getValue()
                    closeAccountActivityThirdTextDataData = closeAccountActivityThirdTextDataData1;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    if (closeAccountActivity != null) {
                        // read closeAccountActivity.getContainerVisibleData()
                        closeAccountActivityContainerVisibleDataLiveData = closeAccountActivity.getContainerVisibleData();
                    }
                    updateLiveDataRegistration(1, closeAccountActivityContainerVisibleDataLiveData);


                    // A null LiveData or a null value leaves the boxed value null, which the
                    // unboxing below turns into false and therefore GONE.
                    if (closeAccountActivityContainerVisibleDataLiveData != null) {
                        // read closeAccountActivity.getContainerVisibleData().getValue()
                        closeAccountActivityContainerVisibleDataData1 = (java.lang.Boolean) closeAccountActivityContainerVisibleDataLiveData.getValue();
                    }
                    // a missing value counts as false
                    closeAccountActivityContainerVisibleDataData = ViewDataBinding.safeUnbox(closeAccountActivityContainerVisibleDataData1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(closeAccountActivityContainerVisibleDataData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read containerVisibleData ? VISIBLE : GONE
                        containerVisible = ((closeAccountActivityContainerVisibleDataData) ? android.view.View.VISIBLE : android.view.View.GONE);
                }
                // The cancel command is read only when the activity is set or everything is
                // invalidated; no LiveData change reads it again.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (closeAccountActivity != null) {
                        // read closeAccountActivity.cancelCommand
                        closeAccountActivityCancelCommand = closeAccountActivity.getCancelCommand();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (closeAccountActivity != null) {
                        // read closeAccountActivity.getSecondTextData()
                        closeAccountActivitySecondTextDataLiveData = closeAccountActivity.getSecondTextData();
                    }
                    updateLiveDataRegistration(2, closeAccountActivitySecondTextDataLiveData);


                    if (closeAccountActivitySecondTextDataLiveData != null) {
                        // read closeAccountActivity.getSecondTextData().getValue()
                        closeAccountActivitySecondTextDataData1 = (java.lang.String) closeAccountActivitySecondTextDataLiveData.getValue();
                    }


                    // read closeAccountActivity.getSecondTextData().getValue()
                    closeAccountActivitySecondTextDataData = closeAccountActivitySecondTextDataData1;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (closeAccountActivity != null) {
                        // read closeAccountActivity.getFirstTextData()
                        closeAccountActivityFirstTextDataLiveData = closeAccountActivity.getFirstTextData();
                    }
                    updateLiveDataRegistration(3, closeAccountActivityFirstTextDataLiveData);


                    if (closeAccountActivityFirstTextDataLiveData != null) {
                        // read closeAccountActivity.getFirstTextData().getValue()
                        closeAccountActivityFirstTextDataData1 = (java.lang.String) closeAccountActivityFirstTextDataLiveData.getValue();
                    }


                    // read closeAccountActivity.getFirstTextData().getValue()
                    closeAccountActivityFirstTextDataData = closeAccountActivityFirstTextDataData1;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapters.setOnClick(this.textCancel, closeAccountActivityCancelCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.firstTv, closeAccountActivityFirstTextDataData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.secondTv, closeAccountActivitySecondTextDataData);
        }
        // For example, posting true to the visibility LiveData marks slot 1, giving 0x2, which
        // matches 0x32, so the container becomes VISIBLE. Posting null hides it.
        if ((dirtyFlags & 0x32L) != 0) {

            this.container.setVisibility(containerVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.thirdTv, closeAccountActivityThirdTextDataData);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setCloseAccountActivity((CloseAccountActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Turns each observed slot into its bit through the matching handler. The cast requires
        // the LiveData registered in that slot to be the type named here.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged1((ObservableString) object, fieldId);
            case 1 :
                return onFieldChanged2((ObservableBoolean2) object, fieldId);
            case 2 :
                return onFieldChanged4((ObservableString) object, fieldId);
            case 3 :
                return onFieldChanged8((ObservableString) object, fieldId);
        }
        return false;
    }


    private CloseAccountActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, matching the registrations 0 to 3. textCancel comes
        // from slot 3 and regularTv from slot 6.
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[ 3 ], (android.widget.TextView) bindings[ 6 ]
                );
        this.textCancel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTv = (TextView) bindings[1];
        this.firstTv.setTag(null);
        this.secondTv = (TextView) bindings[2];
        this.secondTv.setTag(null);
        this.container = (FrameLayout) bindings[4];
        this.container.setTag(null);
        this.thirdTv = (TextView) bindings[5];
        this.thirdTv.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass (0x20) registers all four LiveData and fills every view.
        invalidateAll();
    }
}
