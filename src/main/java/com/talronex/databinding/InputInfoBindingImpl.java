/*
 * Binds one InputInfo to a two-view layout and shows its text in the single TextView inside a
 * WrapItemLayout root. setInputInfo marks bit 1 and invalidateAll marks bit 2, and each then
 * requests a rebind. executeBindings takes a snapshot of the bits, clears them and, for either
 * bit, writes getText() into the TextView.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.model.auction.InputInfo;
import com.talronex.ui.widget.WrapItemLayout;

public class InputInfoBindingImpl extends InputTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    private long dirtyFlags = -1L;
    @NonNull
    private final WrapItemLayout wrapItemLayout;
    @NonNull
    private final TextView textView;

    public InputInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the root at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private InputInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        this.wrapItemLayout = (WrapItemLayout) bindings[0];
        this.wrapItemLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setInputInfo(@Nullable InputInfo inputInfo) {
        this.mInputInfo = inputInfo;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            // Bit 2 falls inside the mask 3 that executeBindings tests, so a full invalidation
            // rebinds the text.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
            this.dirtyFlags = 0L;
        }
        InputInfo inputInfo = this.mInputInfo;
        String inputInfoText = null;
        long inputInfoDirty = dirtyFlags & 3L;
        // A null InputInfo leaves the text null, which clears the TextView instead of keeping the
        // old value.
        if (inputInfoDirty != 0L && inputInfo != null) {
            inputInfoText = inputInfo.getText();
        }
        if (inputInfoDirty != 0L) {
            TextViewBindingAdapter.setText(this.textView, inputInfoText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only id 12 is accepted; other ids return false and leave the binding unchanged.
        if (12 == variableId) {
            setInputInfo((InputInfo) variable);
            variableSet = true;
        }
        return variableSet;
    }
}
