/*
 * Binds a wheel picker dialog layout to a single WheelPickerDialog variable, which supplies a
 * title, a list of string items and two BindingCommand listeners. No observables are registered,
 * so views refresh only after setWheelDialog or invalidateAll sets a bit and executeBindings runs.
 * Each pass then re-reads the whole dialog and pushes its values to the title, the two clickable
 * text views and the WheelPicker.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talronex.binding.WheelPickerBindings;
import com.talronex.ui.dialog.WheelPickerDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.ArrayList;

public class PickerDialogBinding extends DialogWheelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final TextView titleTextView;
    @NonNull
    private final TextView confirmTextView;

    public PickerDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    private PickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, which is why onFieldChange returns false; slots 2 and 4 go to the
        // superclass, while slots 0, 1 and 3 are held here.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (WheelPicker) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.confirmTextView = (TextView) bindings[3];
        this.confirmTextView.setTag(null);
        this.titleText.setTag(null);
        this.wheelPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setWheelDialog(@Nullable WheelPickerDialog wheelDialog) {
        this.mWheelDialog = wheelDialog;
        synchronized (this) {
            // Bit 0x1; executeBindings handles it the same as invalidateAll's 0x2, through mask
            // 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setWheelDialog((WheelPickerDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WheelPickerDialog wheelDialog = mWheelDialog;
        // Starts as null and is assigned only in the branch below, so a null dialog clears the
        // cancel listener just as the else branch clears the others.
        BindingCommand wheelDialogCancelListener = null;
        long wheelDialogDirtyFlags = dirtyFlags & 0x3L;
        BindingCommand wheelDialogConfirmListener;
        ArrayList<String> wheelDialogItems;
        String wheelDialogTitle;

        if (wheelDialogDirtyFlags != 0 && wheelDialog != null) {
            wheelDialogCancelListener = wheelDialog.getCancelListener();
            wheelDialogConfirmListener = wheelDialog.getConfirmListener();
            wheelDialogItems = wheelDialog.getItems();
            wheelDialogTitle = wheelDialog.getTitle();
        } else {
            wheelDialogConfirmListener = null;
            wheelDialogItems = null;
            wheelDialogTitle = null;
        }

        if (wheelDialogDirtyFlags != 0) {
            // The view in slot 1 receives the cancel listener, and the title string goes to the
            // view in slot 2; the items go to WheelPickerBindings.bindData, which receives null
            // when the dialog is missing.
            ViewBindingAdapters.setOnClickListener(this.titleTextView, wheelDialogCancelListener);
            ViewBindingAdapters.setOnClickListener(this.confirmTextView, wheelDialogConfirmListener);
            TextViewBindingAdapter.setText(this.titleText, wheelDialogTitle);
            WheelPickerBindings.bindData(this.wheelPicker, wheelDialogItems);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wheelDialog
        flag 1 (0x2L): null
    flag mapping end*/
}
