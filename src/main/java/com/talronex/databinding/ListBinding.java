/*
 * Binds an ItemSelectPopup to a filter popup layout. setFilter stores the popup, raises bit 1 and
 * requests a rebind. executeBindings then reads the popup's items, adapter, layout manager, item
 * listener and close command and applies them to listFilter and viewDivider. A filter change and a
 * full rebind run the same single update block.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talronex.R;
import com.talronex.adapter.PopFilterInfoAdapter;
import com.talronex.ui.widget.ItemSelectPopup;
import com.talronex.viewmodel.FilterInfo;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class ListBinding extends com.talronex.databinding.PopFilterInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The cl view has an id but no bound expression; it is mapped to slot 3 of the 4-slot
        // array and handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 1 marks a filter change and bit 2 a full rebind; the initial -1 is narrowed to 2 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListBinding(DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // Slot order must match the casts: 3 is the cl layout, 2 the list and 1 the divider, while
        // slot 0 is the root kept in this class.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (ListView) bindings[2]
                , (View) bindings[1]
        );
        this.listFilter.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDivider.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 16 is handled, and its value is cast to ItemSelectPopup, so any other type
        // passed under that id throws ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setFilter((ItemSelectPopup) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable ItemSelectPopup data) {
        this.mFilter = data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a setFilter call made during this pass schedule
        // a fresh pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSelectPopup data = this.mFilter;
        List<FilterInfo> dataItems = null;
        BindingCommand dataCloseBinder = null;
        ViewPositionListener dataItemBinder = null;
        LayoutManagers.LayoutManagerType dataGetLayoutManager = null;
        PopFilterInfoAdapter dataAdapter = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null filter every value stays null, and those nulls are still passed to the
            // list and click adapters below.
            if (data != null) {
                // read data.items
                dataItems = data.getItems();
                // read data.closeBinder
                dataCloseBinder = data.getCloseBinder();
                // read data.itemBinder
                dataItemBinder = data.getItemBinder();
                // read data.adapter
                dataAdapter = data.getAdapter();
                // read data.getLayoutManager()
                dataGetLayoutManager = data.getLayoutManager();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The popup supplies both the adapter and the item list, which bindAdapter receives
            // together; its other options are passed as null.
            ListViewBindingAdapter.bindAdapter(this.listFilter, dataAdapter, null, dataItems, null, null, null, null);
            ListViewBindingAdapter.bindItemClick(this.listFilter, dataItemBinder, null, null);
            ListViewBindingAdapter.bindLayoutManager(this.listFilter, dataGetLayoutManager, false);
            // The divider carries the popup's close command.
            ViewBindingAdapters.bindClick(this.viewDivider, dataCloseBinder);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled here.
        return false;
    }
}
