/*
 * Binds the layout for WantSellDialog, whose dialog object is the only input. Its three click
 * commands go to the close image and to the two rows. setDialog sets bit 0x1 and invalidateAll
 * sets 0x2; executeBindings acts when either bit is set and re-applies all three listeners
 * together. No LiveData is observed, so onFieldChange has nothing to report.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.dialog.WantSellDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class DialogWantSellBinding2 extends DialogWantSellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogWantSellBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so the 4 slots hold only the root at 0 and the three bound views
        // at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWantSellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are declared, which matches an onFieldChange that always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            );
        this.imageView1.setTag(null);
        this.linearLayout1.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.linearLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so a full refresh re-applies all three listeners,
            // just as setDialog does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this layout accepts; anything else returns false.
        if (16 == variableId) {
            setDialog((WantSellDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable WantSellDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null when no dialog is set, and setOnClick is then given null
        // commands for all three views.
        BindingCommand dialogOnClickHouseOnBindingCommand = null;
        BindingCommand dialogOnClickClose = null;
        BindingCommand dialogOnClickSell = null;
        WantSellDialog dialog = this.mDialog;
        if ((dirtyFlags & 0x3L) != 0) {
            if (dialog != null) {
                dialogOnClickClose = dialog.getOnClickClose();
            }
            BindingCommand dialogOnClickSell1 = null;
            BindingCommand dialogOnClickHouse = null;
            if (dialog != null) {
                dialogOnClickSell1 = dialog.getOnClickSell();
            }
            if (dialog != null) {
                dialogOnClickHouse = dialog.getOnClickHouse();
                dialogOnClickHouseOnBindingCommand = dialogOnClickHouse;
            }
            dialogOnClickSell = dialogOnClickSell1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // imageView1 gets the close command, linearLayout1 the sell command and linearLayout2
            // the house command.
            ViewBindingAdapters.setOnClick(this.imageView1, dialogOnClickClose);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setOnClick(this.linearLayout1, dialogOnClickSell);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.setOnClick(this.linearLayout2, dialogOnClickHouseOnBindingCommand);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so there is no field change to act on.
        return false;
    }
}
