/*
 * Shows the text of one InputInfo in a TextView inside a WrapItemLayout root. setInputInfo sets
 * dirty bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the bits
 * under the lock and rewrites the text when either bit is set.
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

public class InputInfoItemBinding extends ItemInputNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    private final WrapItemLayout itemLayout;
    @NonNull
    private final TextView textView;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets 2.
     */
    private long dirtyFlags = -1L;

    public InputInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    @Override
    public void setInputInfo(@Nullable InputInfo inputInfo) {
        this.mInputInfo = inputInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InputInfo inputInfo = this.mInputInfo;
        String text = null;
        // Mask 3 covers a new item and a full invalidate. A null item passes null as the text.
        long changed = dirty & 3L;
        if (changed != 0L && inputInfo != null) {
            text = inputInfo.getText();
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    /**
     * Only id 12 is accepted, and other ids return false. A value that is not an InputInfo throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        int matchedId = 12;
        if (matchedId == variableId) {
            object = (InputInfo)object;
            this.setInputInfo((InputInfo)object);
        } else {
            matchedId = 0;
        }
        return matchedId != 0;
    }

    /**
     * The base class takes no views here. bindings[0] is the root layout and bindings[1] the text
     * view, and this class holds both. Their tags are cleared before invalidateAll schedules the
     * first pass that fills the text.
     */
    private InputInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemLayout = (WrapItemLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
