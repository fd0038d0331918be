/*
 * Wires the three text views of a three-button dialog to a ThreeButtonDialog's click commands and
 * ties one view's visibility to the dialog's enabled LiveData. setDialog and the LiveData callback
 * only set bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-registers the enabled LiveData, and reapplies the click commands and visibility that depend
 * on the changed bits.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.ui.dialog.ThreeButtonDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import app.livedata.ObservableBoolean2;

/**
 * Binds a ThreeButtonDialog to three text views. The confirm view (publishButton) is hidden whenever
 * the dialog's enabled LiveData is missing, holds null or holds false.
 */
public class ConfirmDialogBinding extends DialogDynamicExitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;


    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    // bit 0: enabled state, bit 1: dialog, bit 2: invalidate all
    private long dirtyFlags = -1L;
    @NonNull
    private final FrameLayout rootLayout;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root at slot 0 and the three text views at slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] objArr) {
        // One observed-field slot, used for the enabled LiveData at local field id 0.
        super(bindingComponent, root, 1,
                (TextView) objArr[3]
                , (TextView) objArr[1]
                , (TextView) objArr[2]
        );
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.giveUpButton.setTag(null);
        this.publishButton.setTag(null);
        this.saveAsDraftButton.setTag(null);

        setRootTag(root);
        // Starts the first full pass with only the invalidate bit set.
        invalidateAll();
    }

    /**
     * A whole-value change (fieldId 0) marks bit 0 so visibility is recomputed, and returns true
     * to schedule a rebind.
     */
    private boolean onChangeState(ObservableBoolean2 dataState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 1 and notifies property id 16; both the commands and the enabled source come from
     * this dialog.
     */
    @Override
    public void setDialog(@Nullable ThreeButtonDialog dialog) {

        this.dialog = dialog;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ;
        }
    }

    /**
     * 0x4 is inside both masks 0x6 and 0x7, so a full invalidate reapplies commands and
     * visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the only observed source; other slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((ObservableBoolean2) object, fieldId);
        }
        return false;
    }

    /**
     * Only id 16 is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((ThreeButtonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThreeButtonDialog dialogVm = this.dialog;

        // 0 is View.VISIBLE, kept when enabled reads true.
        int confirmVisibility = 0;
        Boolean noState = null;
        BindingCommand dialogNeutralClick = null;
        long changedMask = dirtyFlags & 0x7L;
        BindingCommand dialogCancelClick;
        BindingCommand dialogConfirmClick;

        if (changedMask != 0) {
            // The commands depend only on the dialog or invalidate (0x6). An enabled emission
            // alone (0x1) leaves them null, and the click guard below is skipped.
            if ((dirtyFlags & 0x6L) != 0 && dialogVm != null) {
                dialogCancelClick = dialogVm.getCancelClick();
                dialogNeutralClick = dialogVm.getNeutralClick();
                dialogConfirmClick = dialogVm.getConfirmClick();
            } else {
                dialogCancelClick = null;
                dialogNeutralClick = null;
                dialogConfirmClick = null;
            }

            LiveData state;
            if (dialogVm != null) {
                state = dialogVm.getEnabled();
            } else {
                state = null;
            }
            // Moves the slot 0 observer to the dialog's current enabled LiveData, or removes it
            // when there is no dialog.
            updateLiveDataRegistration(0, state);

            // safeUnbox turns a null Boolean into false, so a missing source and a null value both
            // count as disabled.
            boolean stateGet = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getValue() : noState);
            if (changedMask != 0) {
                dirtyFlags |= stateGet ? 0x10L : 0x8L;
            }
            if (!stateGet) {
                // 8 is View.GONE.
                confirmVisibility = 8;
            }
        } else {
            dialogCancelClick = null;
            dialogConfirmClick = null;
        }

        // Neutral goes to giveUpButton, confirm to publishButton and cancel to saveAsDraftButton.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.onClickCommand(this.giveUpButton, dialogNeutralClick);
            ViewBindingAdapters.onClickCommand(this.publishButton, dialogConfirmClick);
            ViewBindingAdapters.onClickCommand(this.saveAsDraftButton, dialogCancelClick);
        }
        // Example: enabled flips to false (0x1). This passes 0x7 but not 0x6, so only
        // publishButton's visibility changes, to GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            this.publishButton.setVisibility(confirmVisibility);
        }
    }

}
