/*
 * Binds a layout holding one TextView to a ConfirmPopupWindow by putting the window's confirm
 * click listener on contentText. setAdapter stores the window, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings snapshots and clears these bits under the lock,
 * and either bit rebinds the click command.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.widget.ConfirmPopupWindow;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class TitleBarBinding extends PopReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, both views are located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public TitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: the root LinearLayout in slot 0 and contentText in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0 , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidation bit; it falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable ConfirmPopupWindow confirmPopupWindow) {
        // The window is stored before the flag is set, so the pass that follows reads it; 16 is
        // the id that setVariable routes here.
        this.adapter = confirmPopupWindow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock keeps any change made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmPopupWindow viewModel = this.adapter;
        BindingCommand bindingCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null window leaves bindingCommand null, and that null is passed to
                // bindClickCommand.
                if (viewModel != null) {
                    // read viewModel.getConfirmClickListener()
                    bindingCommand = viewModel.getConfirmClickListener();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                    ViewBindingAdapters.bindClickCommand(this.contentText, bindingCommand);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled; any other id returns false.
        if (16 == variableId) {
            setAdapter((ConfirmPopupWindow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
