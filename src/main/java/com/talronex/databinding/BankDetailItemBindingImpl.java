/*
 * Binds one TextView to a BankDetail's name. A caller supplies the model through setBankDetail, or
 * through setVariable with id 12; that sets bit 0x1 and requests a rebind. executeBindings later
 * reads the name and writes it to the view. Bit 0x2 stands for a full refresh and is set by
 * invalidateAll, which the constructor calls so that the first pass always runs.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BankDetailItemBindingImpl extends ItemBankBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2
     * alone.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.TextView nameView;

    public BankDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, and slot 0 becomes nameView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private BankDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.nameView = (android.widget.TextView) bindings[0];
        this.nameView.setTag(null);
        setRootTag(root);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the model untouched and returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (12 == variableId) {
            setBankDetail((com.talronex.model.BankDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankDetail(@Nullable com.talronex.model.BankDetail BankDetail) {
        this.bankDetail = BankDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change made while binding sets a fresh
        // bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.model.BankDetail bankDetail = this.bankDetail;
        java.lang.String bankDetailGetName = null;

        // 0x3 covers both the model bit and the full-refresh bit. With a null model the name stays
        // null and the view is given null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bankDetail != null) {
                bankDetailGetName = bankDetail.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, bankDetailGetName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): bankDetail
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
