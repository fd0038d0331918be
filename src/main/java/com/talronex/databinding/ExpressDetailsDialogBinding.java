/*
 * Binds an ExpressDetailsDialog to a list and text views. The dialog supplies the list's
 * decoration, adapter, items, empty footer and layout manager, plus the close and copy commands.
 * The dialog's OrderDetailInfo supplies the express name and number texts. setDialog and
 * invalidateAll only mark dirty bits and request a rebind. executeBindings reads everything from
 * the dialog in one pass and pushes it into the views, with no per-value tracking.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.ExpressAdapter;
import com.talronex.model.ExpressData;
import com.talronex.model.OrderDetailInfo;
import com.talronex.ui.dialog.ExpressDetailsDialog;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.util.LayoutManagers.LayoutManagerType;
import com.vector.view.scrollable.ListView;

import java.util.List;

import app.decoration.ListDividerDecoration;

public class ExpressDetailsDialogBinding extends DialogExpressDetailsBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        SparseIntArray map = new SparseIntArray();
        viewIds = map;
        // The title view is the only one located by id, at slot 5 of the six-slot array. It is
        // passed to the superclass but is neither retagged nor bound here.
        map.put(R.id.tv_title, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView closeView;
    private long dirtyFlags = -1L;

    public ExpressDetailsDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    private ExpressDetailsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the list comes from slot 4, then the text views
        // from slots 2, 5 and 3.
        super(bindingComponent, root, 0, (ListView) bindings[4], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[3]);
        this.list.setTag(null);
        ConstraintLayout constraintLayout =(ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView =(ImageView) bindings[1];
        this.closeView = imageView;
        imageView.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDialog(@Nullable ExpressDetailsDialog dialog) {
        this.mDialog = dialog;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 replaces a pending 0x1, which is harmless because the 0x3 mask below
            // treats both bits the same.
            this.dirtyFlags = 0x2;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean handled;
        if (16 == variableId) {
            this.setDialog((ExpressDetailsDialog) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings()  {
        long flags;
        String expressNumber;
        BindingCommand onClickClose;
        BindingCommand onClickCopy;
        List<ExpressData> expressList;
        String expressNameStr;
        ExpressAdapter expressAdapter;
        TextView footEmpty;
        LayoutManagerType type;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ExpressDetailsDialog dialog = this.mDialog;
        ListDividerDecoration listDividerDecoration = null;
        // Any set bit, either 0x1 for a new dialog or 0x2 for invalidation, recomputes and
        // reapplies every value; for example, flags 0x1 gives changedFlags 0x1.
        long changedFlags = flags & 0x3;
        if (changedFlags != 0) {
            OrderDetailInfo info;
            if (dialog != null) {
                listDividerDecoration = dialog.getDecoration();
                onClickClose = dialog.getOnClickClose();
                onClickCopy = dialog.getOnClickCopy();
                info = dialog.getInfo();
                expressAdapter = dialog.getAdapterExpress();
                type = dialog.getLayoutManager();
                footEmpty = dialog.getFootEmpty();
                expressList = dialog.getExpressList();
            } else {
                listDividerDecoration = null;
                onClickClose = null;
                onClickCopy = null;
                info = null;
                expressList = null;
                expressAdapter = null;
                type = null;
                footEmpty = null;
            }
            // If the dialog exists but getInfo() returns null, both texts become null, while the
            // list still binds from the dialog's own getters.
            if (info != null) {
                expressNameStr = info.getExpressNameStr();
                expressNumber = info.getExpressNumber();
            } else {
                expressNumber = null;
                expressNameStr = null;
            }
        } else {
            type = null;
            onClickClose = null;
            expressNameStr = null;
            expressNumber = null;
            onClickCopy = null;
            expressAdapter = null;
            expressList = null;
            footEmpty = null;
        }
        if (changedFlags != 0) {
            ListViewBindingAdapter.setDecoration(this.list, listDividerDecoration);
            // The adapter, the item list and the empty-footer view are passed in their positional
            // slots, and every other slot is null.
            ListViewBindingAdapter.setAdapter(this.list, expressAdapter, null, expressList, null, footEmpty, null, null);
            ListViewBindingAdapter.setLayoutManager(this.list, type, false);
            // The close command is rebound on every pass, so a null dialog leaves the close view
            // with a null command.
            ViewBindingAdapters.setOnClick(this.closeView, onClickClose);
            TextViewBindingAdapter.setText(this.secondText, expressNameStr);
            TextViewBindingAdapter.setText(this.thirdText, expressNumber);
            // The third text both shows the express number and runs the copy command when tapped.
            // Both are refreshed together with the rest of the pass.
            ViewBindingAdapters.setOnClick(this.thirdText, onClickCopy);
        }
    }
}
