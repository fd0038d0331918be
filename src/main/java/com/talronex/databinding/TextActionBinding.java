/*
 * Binds a popup row whose text view runs the confirm command of a CallbackPopupWindow when
 * clicked. setCopyInfo stores the window, sets bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. When either bit is set, executeBindings reads the window's confirm listener and
 * attaches it to the text view.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.widget.CallbackPopupWindow;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class TextActionBinding extends PopCopyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView textView;

    private long dirtyFlags = -1L;

    public TextActionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setCopyInfo(@Nullable CallbackPopupWindow handler) {
        this.mCopyInfo = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 16 is the only id setVariable accepts, and that id routes here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the initial all-ones value with the single
            // invalidate bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setCopyInfo((CallbackPopupWindow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setCopyInfo call during binding
            // is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.ui.widget.CallbackPopupWindow actionHandler = this.mCopyInfo;
        // A null window gives a null command, which onClickCommand then receives unchanged.
        final BindingCommand onConfirm = (dirtyFlags & 0x3L) != 0 && actionHandler != null ? actionHandler.getConfirmListener() : null;

        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.onClickCommand(this.textView, onConfirm);
        }
    }

    private TextActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The two-slot array holds the root LinearLayout in slot 0 and the clickable text view in
        // slot 1.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
