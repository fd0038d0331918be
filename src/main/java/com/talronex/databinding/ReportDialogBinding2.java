/*
 * Binds the report dialog layout to a ReportDialog. The dialog's adapter, layout manager and
 * reason LiveData (a list of strings) fill the reasonList RecyclerView, and its commands handle
 * item clicks, cancel and confirm. Dirty bits are 1 for a reason list change, 2 for a new dialog
 * and 4 for full invalidation. executeBindings takes and clears them, sets the click handlers on
 * bits 2 or 4, and rebinds the list on any bit.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.ObservableValue;
import com.talronex.R;
import com.talronex.adapter.ReportSellerAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.ui.dialog.ReportDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class ReportDialogBinding2 extends ReportDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 4 and 5 to the views with ids top and bottom; it is filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, then the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView cancelText;
    @NonNull
    private final TextView confirmText;

    public ReportDialogBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    private ReportDialogBinding2(DataBindingComponent component, View view, Object[] os) {
        // Slot 5 (bottom), slot 1 (the RecyclerView) and slot 4 (top) go to the superclass, while
        // slots 0, 2 and 3 are kept here; 1 is the count of local field ids.
        super(component, view, 1, (FrameLayout)os[5], (RecyclerView)os[1], (View)os[4]);
        this.rootLayout = (ConstraintLayout)os[0];
        this.rootLayout.setTag(null);
        this.cancelText = (TextView)os[2];
        this.cancelText.setTag(null);
        this.confirmText = (TextView)os[3];
        this.confirmText.setTag(null);
        this.reasonList.setTag(null);
        this.setRootTag(view);
        // Sets bit 4, so the first binding pass sets every view.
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
                return this.onReasonListChanged((ObservableValue)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 is the reason LiveData; only a whole-value notice (field id 0) sets bit 1 and
     * returns true to schedule a rebind.
     */
    private boolean onReasonListChanged(ObservableValue<List<String>> ReasonList1, int fieldId) {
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
        // Accepts only variable id 16, cast to ReportDialog; any other id returns false.
        if (16 == variableId) {
            this.setDialog((ReportDialog)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setDialog(@Nullable ReportDialog Dialog) {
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

        ReportDialog dialog = this.mDialog;
        ViewPositionListener onItemClick = null;
        BindingCommand onClickCancel = null;
        BindingCommand onClickConfirm = null;
        ReportSellerAdapter adapter = null;
        LiveData reason = null;
        LayoutManagers.LayoutManagerType layoutManager = null;
        List<String> reasonList = null;
        if ((dirtyFlagsLocal & 7L) != 0L) {
            if ((dirtyFlagsLocal & 6L) != 0L && dialog != null) {
                onItemClick = dialog.getOnItemClick();
                onClickCancel = dialog.getOnClickCancel();
                onClickConfirm = dialog.getOnClickConfirm();
            }

            if (dialog != null) {
                adapter = dialog.getAdapter();
                reason = dialog.getReason();
                layoutManager = dialog.getLayoutManager();
            }

            // Observes the reason LiveData as field 0, replacing any earlier registration; a null
            // source unregisters it.
            this.updateLiveDataRegistration(0, reason);
            if (reason != null) {
                // getValue can be null before a value is set, and bindAdapter then receives a null
                // list.
                reasonList = (List)reason.getValue();
            }
        }

        if ((dirtyFlagsLocal & 6L) != 0L) {
            ViewBindingAdapters.setOnClickCommand(this.cancelText, onClickCancel);
            ViewBindingAdapters.setOnClickCommand(this.confirmText, onClickConfirm);
            RecyclerBindingAdapters.setOnItemClick(this.reasonList, onItemClick, null, null);
        }

        if ((dirtyFlagsLocal & 7L) != 0L) {
            RecyclerBindingAdapters.bindAdapter(this.reasonList, adapter, (List)reasonList, layoutManager, null, null, null);
        }

    }

    static {
        // Slot 4 receives the view with id top and slot 5 the one with id bottom, matching the
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.bottom, 5);
    }
}
