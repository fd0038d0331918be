/*
 * Shows an InputInfo's text in the one text view of a wrapping item layout. setInputInfo ORs 0x1
 * into the dirty mask and invalidateAll sets 0x2. executeBindings takes and clears the mask under
 * the lock and, when either bit is present, sets the text from the model.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InputInfoItemBinding2 extends  InputPlusItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.talronex.ui.widget.WrapItemLayout wrapLayout;
    @NonNull
    private final android.widget.TextView infoText;

    public InputInfoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the wrap layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InputInfoItemBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.wrapLayout = (com.talronex.ui.widget.WrapItemLayout) bindings[0];
        this.wrapLayout.setTag(null);
        this.infoText = (android.widget.TextView) bindings[1];
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2, which the 0x3 mask includes, so the text is
            // rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; another type passed with that id fails the cast.
        if (12 == variableId) {
            setInputInfo((com.talronex.model.auction.InputInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputInfo(@Nullable com.talronex.model.auction.InputInfo InputInfo) {
        // The field is set before the lock; bit 0x1 marks it dirty, then id 12 is notified and a
        // rebind requested.
        this.mInputInfo = InputInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing in the same locked step as reading keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        com.talronex.model.auction.InputInfo InputInfo = this.mInputInfo;
        java.lang.String inputInfoText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null InputInfo leaves the text null, which clears the view's text.
                if (InputInfo != null) {
                    // read InputInfo.text
                    inputInfoText = InputInfo.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, inputInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inputInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
