/*
 * Binds a single ActionPopup entry to a TextView: its title becomes the text, and its item click
 * command is bound to the same view. Bit 0x1 marks a new item and 0x2 a full rebind;
 * executeBindings checks both with the one mask 0x3.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.ui.widget.ActionPopup;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class SimpleListBindingImpl extends PopOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // list is looked up by id and stored at slot 2, the LinearLayout passed to the superclass;
        // slot 0 is the RelativeLayout root and slot 1 the title TextView.
        sViewsWithIds.put(R.id.list, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public SimpleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SimpleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        synchronized(this) {
                // Full rebind is bit 0x2 in this class rather than 0x8; the mask 0x3 in
                // executeBindings covers it together with the item bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id changes nothing and returns false.
        if (16 == variableId) {
            setPopOneItem((ActionPopup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPopOneItem(@Nullable ActionPopup Item) {
        this.mPopOneItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // The flags are copied and cleared under the lock, so an item set during binding
            // triggers a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String popOneItemTitle = null;
        BindingCommand popOneItemItemClickHandler = null;

        ActionPopup popOneItem = this.mPopOneItem;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item binds a null title and a null click command, which clears both the
                // text and the handler.
                if (popOneItem != null) {
                    // read popOneItem.title
                    popOneItemTitle = popOneItem.getTitle();
                    // read popOneItem.itemClickHandler
                    popOneItemItemClickHandler = popOneItem.getItemClickHandler();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, popOneItemTitle);
            ViewBindingAdapters.bindClick(this.mboundView1, popOneItemItemClickHandler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
