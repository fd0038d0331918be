/*
 * Shows the first string of an option pair as the text of a title view inside a frame layout.
 * setOption sets bit 0x1 and requests a rebind, and invalidateAll sets the full-rebind bit 0x4.
 * executeBindings reads and clears both bits under the object lock before it writes the text, so
 * an update that arrives during a pass waits for the next one.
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

import com.talronex.adapter.SortAdapter;

import kotlin.Pair;

public class ItemSortTitleBinding extends ItemSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final TextView titleView;

    // 0x1: option changed, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ItemSortTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views: the frame at index 0 and the title at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setOption(@Nullable Pair<String, String> option) {
        this.mOption = option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 12 matches the setVariable branch that calls this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SortAdapter adapter) {
        this.mAdapter = adapter;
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        java.lang.String pairFirst = null;
        kotlin.Pair<java.lang.String, java.lang.String> option = this.mOption;

        // Mask 0x5 is the option bit plus the full-rebind bit. A null option leaves pairFirst
        // null, and that null is what reaches setText.
        if ((dirtyFlags & 0x5L) != 0) {
            if (option != null) {
                pairFirst = option.getFirst();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, pairFirst);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 12 and 16 route to setOption and setAdapter. Any other id returns false and changes
        // nothing.
        if (12 == variableId) {
            setOption((kotlin.Pair<java.lang.String, java.lang.String>) variable);
        } else if (16 == variableId) {
            setAdapter((com.talronex.adapter.SortAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ItemSortTitleBinding(
        DataBindingComponent bindingComponent,
        View root0,
        Object[] bindings
    ) {
        super(bindingComponent, root0, 0);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root0);
        // invalidateAll swaps the initial all-ones flags for bit 0x4, so the first pass writes the
        // title.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; the super constructor is given 0 observed fields, so only
        // the setters mark work.
        return false;
    }
}
