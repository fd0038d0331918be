/*
 * Binds a layout whose text view forwards its clicks to a FilterTextView. setFilterText stores the
 * target, sets bit 0x1 and requests a rebind. executeBindings wraps the target's performClick in a
 * BindingCommand and attaches it to the text view. Bit 0x2 marks a full invalidation, set by the
 * constructor so the first pass always binds.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class FilterTextViewBinding extends ViewFilterTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public FilterTextViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFilterText(@Nullable com.talronex.ui.widget.FilterTextView filterText) {
        this.mFilterText = filterText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the only accepted id; every other id returns false and changes nothing.
        if (16 == variableId) {
            setFilterText((com.talronex.ui.widget.FilterTextView) variable);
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
            // The flags are read and reset under the lock, so a setFilterText call during binding
            // sets its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.ui.widget.FilterTextView filterText = this.mFilterText;
        // A new command is built on each pass that sees bit 0x1 or 0x2; with a null target the
        // command is null. The lambda returns Unit because its function type requires a result.
        final BindingCommand onClickMe = (dirtyFlags & 0x3L) != 0 && filterText != null
                ? new BindingCommand(v -> { filterText.performClick(); return kotlin.Unit.INSTANCE; }) : null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null command is passed unchanged to onClickCommand.
            ViewBindingAdapters.onClickCommand(this.textView, onClickMe);
        }
    }

    private FilterTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view in slot 1 becomes the superclass's textView field, which executeBindings
        // uses; 0 observed fields explains why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
