/*
 * Binds a single string to a row whose root view is the TextView itself. setText sets dirty bit 1
 * and requests a rebind, and invalidateAll sets bit 2. executeBindings clears the bits under the
 * lock and writes the text when either bit is set.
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

public class TextItemBinding extends ItemPopListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    private final TextView textView;
    /**
     * -1 until the constructor's invalidateAll sets 2, so the first pass always writes the text.
     */
    private long dirtyFlags = -1L;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseIntArray));
    }

    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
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
        // Reading and clearing happen under the lock, so a concurrent setText raises a new bit
        // rather than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = this.mText;
        if ((dirty & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    /**
     * Id 12 maps to setText, and any other id returns false. A value that is not a String throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        int matchedId = 12;
        if (matchedId == variableId) {
            object = (String)object;
            this.setText((String)object);
        } else {
            matchedId = 0;
        }
        return matchedId != 0;
    }

    /**
     * The layout has one tagged view, the root itself, so bindings[0] is the text view.
     */
    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
