/*
 * Binds a list dialog's RecyclerView and two text buttons to a ListDialog, with no observed
 * fields. The adapter, data, layout manager, item click and the two click commands are all read
 * from the dialog. Only setDialog and invalidateAll mark dirty bits, so these values are reapplied
 * only after one of those calls schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.adapter.ChooseAdapter;
import com.talronex.adapter.ContentItem;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.ui.dialog.ListDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class ListDialogBinding extends DialogListBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sparseIntArray;


    static {
        includedLayouts = null;
        sparseIntArray = null;
    }

    /**
     * Bit 0 is set by setDialog and bit 1 by invalidateAll. The field starts as all ones until the
     * constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;
    /**
     * The superclass receives no views, so this class keeps its own references to the four mapped
     * views.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RecyclerView itemList;
    @NonNull
    private final TextView cancelButton;
    @NonNull
    private final TextView confirmButton;

    public ListDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: root at 0, recycler at 1, cancel at 2, confirm at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }

    private ListDialogBinding(DataBindingComponent bindingComponent, View root,
                              Object[] objArr) {
        // Zero observed-field slots, so onFieldChange is never given a source.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.itemList = (RecyclerView) objArr[1];
        this.itemList.setTag(null);
        this.cancelButton = (TextView) objArr[2];
        this.cancelButton.setTag(null);
        this.confirmButton = (TextView) objArr[3];
        this.confirmButton.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks bit 0, notifies property id 16 and requests a rebind.
     */
    @Override
    public void setDialog(@Nullable ListDialog dialog) {

        this.dialog = dialog;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0 ;
        }
    }

    /**
     * 0x2 falls inside the 0x3 mask, so a full invalidate reapplies every call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is registered, so no callback can mark state dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only id 16 is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setDialog((ListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock before reading the dialog.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListDialog dialogVm = this.dialog;
        long changedMask = dirtyFlags & 0x3L;

        ViewPositionListener dialogOnItemClick;
        BindingCommand dialogOnClickCancel;
        BindingCommand dialogOnClickConfirm;
        ChooseAdapter dialogAdapter;
        LayoutManagers.LayoutManagerType dialogLayoutManager;
        List<ContentItem> dialogData;

        // All six values come from the dialog in one block. A null dialog yields nulls, which are
        // still passed to every call below.
        if (changedMask != 0 && dialogVm != null) {
            dialogOnItemClick = dialogVm.getOnItemClick();
            dialogAdapter = dialogVm.getAdapter();
            dialogLayoutManager = dialogVm.getLayoutManager();
            dialogOnClickCancel = dialogVm.getOnClickCancel();
            dialogData = dialogVm.getData();
            dialogOnClickConfirm = dialogVm.getOnClickConfirm();
        } else {
            dialogOnItemClick = null;
            dialogOnClickCancel = null;
            dialogOnClickConfirm = null;
            dialogAdapter = null;
            dialogData = null;
            dialogLayoutManager = null;
        }

        // Either bit reapplies all four calls; there is no finer split because every value depends
        // only on the dialog.
        if (changedMask != 0) {
            RecyclerBindingAdapters.setAdapter(this.itemList, dialogAdapter, dialogData, dialogLayoutManager, null, null, null);
            RecyclerBindingAdapters.setOnItemClick(this.itemList, dialogOnItemClick, null, null);
            ViewBindingAdapters.onClickCommand(this.cancelButton, dialogOnClickCancel);
            ViewBindingAdapters.onClickCommand(this.confirmButton, dialogOnClickConfirm);
        }
    }

}
