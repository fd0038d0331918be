/*
 * Binds a date-time picker dialog layout to a DateTimePickerDialog variable, whose confirm and
 * cancel commands end up on the two text views. setTimeSelector and invalidateAll only set dirty
 * bits and request a rebind. executeBindings later reads the bits, fetches both commands from the
 * dialog and hands them to the click adapter. The dirty bits live in one long guarded by this
 * object's lock: bit 0x1 means the dialog variable changed, and bit 0x2 means everything must be
 * rebound.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.auction.DateTimePickerDialog;

public class AuctionDateTimePickerBinding extends DialogDateTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * mapBindings places the view with id dateTimePicker in slot 3, which the constructor then
     * casts to DateTimePicker for the base class.
     */
    @Nullable
    private static final SparseIntArray includedViews = new SparseIntArray();
    static {
        includedViews.put(R.id.dateTimePicker, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public AuctionDateTimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root FrameLayout, 1 and 2 are the cancel and confirm texts, and 3
        // is the picker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, includedViews));
    }

    private AuctionDateTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.loper7.date_time_picker.DateTimePicker) bindings[3]
        );
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This forces a first pass through the 0x3 branch before any dialog is set, so both texts
        // are bound once with null commands.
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
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (16 == variableId) {
            setTimeSelector((DateTimePickerDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeSelector(@Nullable DateTimePickerDialog TimeSelector) {
        this.timeSelector = TimeSelector;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DateTimePickerDialog timeSelectorRead = this.timeSelector;
        com.vector.databinding.onBind.BindingCommand timeSelectorConfirmListener = null;
        com.vector.databinding.onBind.BindingCommand timeSelectorCancelListener = null;

        // Either bit 0x1 or 0x2 means the listeners must be read again; with a null dialog both
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (timeSelectorRead != null) {
                    // read timeSelector.confirmListener
                    timeSelectorConfirmListener = timeSelectorRead.getConfirmListener();
                    // read timeSelector.cancelListener
                    timeSelectorCancelListener = timeSelectorRead.getCancelListener();
                }
        }
        // This uses the same 0x3 mask as the read above, so whatever was fetched, null included,
        // is always applied to both texts.
        if ((dirtyFlags & 0x3L) != 0) {

                com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.cancelText, timeSelectorCancelListener);
                com.vector.databinding.adapter.ViewBindingAdapters.onClickCommand(this.confirmText, timeSelectorConfirmListener);
        }
    }
}
