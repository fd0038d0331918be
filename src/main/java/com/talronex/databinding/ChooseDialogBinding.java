/*
 * Binds the choose dialog layout to a ChooseDialogNew. The dialog provides an adapter, a layout
 * manager and a LiveData list of ChooseItem for the RecyclerView, plus commands for item click,
 * cancel and confirm. setDialog and changes of the observed list set dirty bits (1 for the list, 2
 * for the dialog, 4 for full invalidation) and request a rebind. executeBindings then rebinds the
 * list on any bit, and the click handlers only on bits 2 or 4.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.ObservableValue;
import com.talronex.adapter.ChooseItemAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.ChooseItem;
import com.talronex.ui.dialog.ChooseDialogNew;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class ChooseDialogBinding extends ChooseDialogNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView cancelButton;
    @NonNull
    private final TextView confirmButton;

    public ChooseDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ChooseDialogBinding(DataBindingComponent component, View view, Object[] os) {
        // 1 is the count of local field ids, and the only one is the data list.
        super(component, view, 1, (RecyclerView)os[1]);
        this.list.setTag(null);
        this.container = (LinearLayout)os[0];
        this.container.setTag(null);
        this.cancelButton = (TextView)os[2];
        this.cancelButton.setTag(null);
        this.confirmButton = (TextView)os[3];
        this.confirmButton.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onDataListChanged((ObservableValue)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 is the data list LiveData registered in executeBindings; only a whole-value notice
     * (field id 0) sets bit 1 and returns true to schedule a rebind.
     */
    private boolean onDataListChanged(ObservableValue<List<ChooseItem>> DataList1, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 16, cast to ChooseDialogNew; other ids return false.
        if (16 == variableId) {
            this.setDialog((ChooseDialogNew)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setDialog(@Nullable ChooseDialogNew Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;

        synchronized(this) {
            dirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChooseDialogNew dialog = this.mDialog;
        ViewPositionListener onItemClick = null;
        BindingCommand onClickCancel = null;
        BindingCommand onClickConfirm = null;
        ChooseItemAdapter adapter = null;
        LayoutManagers.LayoutManagerType layoutManager = null;
        LiveData dataList = null;
        List<ChooseItem> data = null;

        if ((dirtyFlagsLocal & 7L) != 0L) {
            if ((dirtyFlagsLocal & 6L) != 0L && dialog != null) {
                onItemClick = dialog.getOnItemClick();
                onClickCancel = dialog.getOnClickCancel();
                onClickConfirm = dialog.getOnClickConfirm();
            }

            if (dialog != null) {
                adapter = dialog.getAdapter();
                layoutManager = dialog.getLayoutManager();
                dataList = dialog.getDataList();
            }

            // Observes the current list LiveData as field 0, replacing any earlier registration,
            // so a later value triggers onDataListChanged; with a null dialog it is unregistered
            // and data stays null.
            this.updateLiveDataRegistration(0, dataList);
            if (dataList != null) {
                data = (List<ChooseItem>) dataList.getValue();
            }
        }

        if ((dirtyFlagsLocal & 7L) != 0L) {
            RecyclerBindingAdapters.bindAdapter(this.list, adapter, data, layoutManager, null, null, null);
        }

        // The item, cancel and confirm handlers depend only on the dialog, so a list update does
        // not reset them.
        if ((dirtyFlagsLocal & 6L) != 0L) {
            RecyclerBindingAdapters.setOnItemClick(this.list, onItemClick, null, null);
            ViewBindingAdapters.setOnClickCommand(this.cancelButton, onClickCancel);
            ViewBindingAdapters.setOnClickCommand(this.confirmButton, onClickConfirm);
        }

    }
}
