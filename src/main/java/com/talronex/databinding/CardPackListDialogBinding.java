/*
 * Binds the card pack list dialog layout to a CardPackListDialog. The dialog supplies the list
 * adapter, its data, a layout manager, an item click listener and a close command. executeBindings
 * pushes these into the list view and the close button. Setting the dialog or calling
 * invalidateAll sets a bit in dirtyFlags and asks for a rebind. The next pass takes and clears
 * those bits, and if either is set it reads every value from the dialog again.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.CardPackListAdapter;
import com.talronex.model.CardVersionInfo;
import com.talronex.ui.dialog.CardPackListDialog;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class CardPackListDialogBinding extends DialogCardPackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts PRESERVED_LAYOUT_MAP = null;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_MAP = new SparseIntArray();

    static {
        SPARSE_VIEW_MAP.put(R.id.tv_title, 3);
    }

    /**
     * Bit 0x1 means a new dialog and 0x2 means a full refresh. Starting at -1 sets every bit,
     * though the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView closeButton;

    public CardPackListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots are collected: 0 is the root, 1 the close button, 2 the list and 3 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, PRESERVED_LAYOUT_MAP, SPARSE_VIEW_MAP));
    }

    private CardPackListDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the count of observed local fields; this layout watches none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, view, 0, (ListView) bindings[2], (TextView) bindings[3]);

        // The tags were only needed by mapBindings to find these views, so each one is cleared
        // once its reference is stored.
        this.listView1.setTag(null);

        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        this.closeButton = (ImageView) bindings[1];
        this.closeButton.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setDialog(@Nullable CardPackListDialog dialog) {
        CardPackListDialogBinding.this.mDialog = dialog;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 16, the same id that setVariable routes to this
        // setter.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Only variable id 16 is accepted; any other id changes nothing and returns false, so the
        // caller knows it was not handled.
        if (16 == variableId) {
            setDialog((CardPackListDialog) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a setDialog
        // arriving mid-pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CardPackListDialog dialog = CardPackListDialogBinding.this.mDialog;

        ViewPositionListener onItemClick = null;
        BindingCommand onClickClose = null;
        LayoutManagers.LayoutManagerType layoutManager = null;
        CardPackListAdapter adapter = null;
        List<CardVersionInfo> data = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null dialog every value stays null, so the calls below clear the adapter,
            // item listener, layout manager and close action rather than keeping the old ones.
            if (dialog != null) {
                // read dialog.onItemClick
                onItemClick = dialog.getOnItemClick();
                // read dialog.adapter
                adapter = dialog.getAdapter();
                // read dialog.onClickClose
                onClickClose = dialog.getOnClickClose();
                // read dialog.data
                data = dialog.getData();
                // read dialog.layoutManager
                layoutManager = dialog.getLayoutManager();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter and its data are bound together in one call; the remaining options are
            // passed as null.
            ListViewBindingAdapter.bindAdapter(this.listView1, adapter, null, data, null, null, null, null);
            ListViewBindingAdapter.setOnItemClick(this.listView1, onItemClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView1, layoutManager, false);
            ViewBindingAdapters.setOnClick(this.closeButton, onClickClose);
        }
    }

}
