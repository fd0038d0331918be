/*
 * Binds its layout to a MineStorehouseFragment and a MineStorehouseViewModel, showing the first
 * card consignment of the view model's list. Setters and the list observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, rereads only the inputs the bits mark, and writes the matching views. The list LiveData is
 * observed in local slot 0. The fragment's click command goes to nameText, and the express block
 * hides while the list is empty.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.model.CardConsignmentInfo;
import com.talronex.ui.page.entrepot.MineStorehouseFragment;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.viewmodel.entrepot.MineStorehouseViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import java.util.List;

public class MineStorehouseExpressBinding extends StorehouseLeftHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout expressLayout;
    /**
     * Bits: 1 list LiveData changed, 2 fragment set, 4 view model set, 8 rebind everything. Starts
     * with every bit set; the constructor's invalidateAll narrows it to 8.
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;

        // Views with no binding expression get fixed slots after the tagged ones: the title at
        // index 6 and the number at 7, within the 8 slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.tv_title, 6);
        sViewsWithIds.put(com.talronex.R.id.tv_num, 7);
    }

    public MineStorehouseExpressBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, includedLayouts, sViewsWithIds));
    }

    private MineStorehouseExpressBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0 is the root and slot 1 the express block; slots 2 to 7 go to the superclass, with
        // one observer slot reserved for the list LiveData.
        super(component, view, 1
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (CopyTextView) bindings[4]
                , (TextView) bindings[7]
                , (CopyTextView) bindings[2]
                , (TextView) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.expressLayout = (ConstraintLayout) bindings[1];
        this.expressLayout.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.idCopyText.setTag(null);
        this.phoneCopyText.setTag(null);
        // setRootTag links the binding to its root view, and invalidateAll schedules the first
        // full pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: bit 8 is in both masks executeBindings tests
            // (0xa and 0xd), so this one bit forces a full pass.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the consignment list, is the only registered slot; any other id reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeExpressData((NLive<List<CardConsignmentInfo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExpressData(
            NLive<List<CardConsignmentInfo>> expressData, int fieldId
    ) {
        // Only a whole-value notification (field id 0) counts; returning true makes
        // ViewDataBinding schedule executeBindings.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }


    @Override
    public void setStorehouseFragment(@Nullable MineStorehouseFragment storehouseFragment) {
        this.mStorehouseFragment = storehouseFragment;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies under the same id that setVariable maps to this setter, then schedules a
        // rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setStorehouseViewModel(@Nullable MineStorehouseViewModel storehouseViewModel) {
        this.mStorehouseViewModel = storehouseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String storehouseViewModelExpressDataGet0Uuid = null;
        MineStorehouseFragment storehouseFragment = this.mStorehouseFragment;
        MineStorehouseViewModel storehouseViewModel = this.mStorehouseViewModel;
        LiveData<List<CardConsignmentInfo>> storehouseViewModelExpressData = null;
        BindingCommand storehouseFragmentClickCommand = null;
        CardConsignmentInfo storehouseViewModelExpressDataGet0 = null;
        String storehouseViewModelExpressDataGet0ExpressName = null;
        String storehouseViewModelExpressDataGet0ExpressNumber = null;
        List<CardConsignmentInfo> storehouseViewModelExpressDataValue = null;
        int storehouseViewModelExpressDataValueSize = 0;
        int expressLayoutVisibility = 0;



        // Mask 0xa: fragment set or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            if (storehouseFragment != null) {
                // read storehouseFragment.clickCommand
                storehouseFragmentClickCommand = storehouseFragment.getClickCommand();
            }
        }

        // Mask 0xd: list changed, view model set, or full rebind. A null view model leaves the
        // LiveData null, and registering null drops any earlier observer in slot 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (storehouseViewModel != null) {
                // read storehouseViewModel.cardConsignments
                storehouseViewModelExpressData = storehouseViewModel.getCardConsignments();
            }
            updateLiveDataRegistration(0, storehouseViewModelExpressData);


            if (storehouseViewModelExpressData != null) {
                // read storehouseViewModel.expressData.getValue()
                storehouseViewModelExpressDataValue = storehouseViewModelExpressData.getValue();
            }


            // getFromList returns null instead of throwing when index 0 is out of range, so an
            // empty list gives size 0, a null first item and three null texts.
            if (storehouseViewModelExpressDataValue != null) {
                // read storehouseViewModel.expressData.getValue().size()
                storehouseViewModelExpressDataValueSize = storehouseViewModelExpressDataValue.size();
                // read storehouseViewModel.expressData.getValue().get(0)
                storehouseViewModelExpressDataGet0 = getFromList(storehouseViewModelExpressDataValue, 0);
            }


            if ((dirtyFlags & 0xdL) != 0) {
                if (storehouseViewModelExpressDataValueSize == 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read storehouseViewModel.expressData.getValue().get(0).getUuid()
            storehouseViewModelExpressDataGet0Uuid = ((storehouseViewModelExpressDataGet0) != null) ? (storehouseViewModelExpressDataGet0.getUuid()) : null;
            // read storehouseViewModel.expressData.getValue().get(0).getExpressName()
            storehouseViewModelExpressDataGet0ExpressName = ((storehouseViewModelExpressDataGet0) != null) ? (storehouseViewModelExpressDataGet0.getExpressName()) : null;
            // read storehouseViewModel.expressData.getValue().get(0).getExpressNumber()
            storehouseViewModelExpressDataGet0ExpressNumber = ((storehouseViewModelExpressDataGet0) != null) ? (storehouseViewModelExpressDataGet0.getExpressNumber()) : null;

            if ((dirtyFlags & 0xdL) != 0) {
                // the express block is hidden while the list is empty
                expressLayoutVisibility = ((storehouseViewModelExpressDataValueSize == 0) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Example: a two-item list gives VISIBLE, with the first item's express name in
        // addressText, express number in idCopyText and uuid in phoneCopyText; a null list or null
        // view model gives GONE and null texts.
        if ((dirtyFlags & 0xdL) != 0) {
            this.expressLayout.setVisibility(expressLayoutVisibility);
            TextViewBindingAdapter.setText(this.addressText, storehouseViewModelExpressDataGet0ExpressName);
            TextViewBindingAdapter.setText(this.idCopyText, storehouseViewModelExpressDataGet0ExpressNumber);
            TextViewBindingAdapter.setText(this.phoneCopyText, storehouseViewModelExpressDataGet0Uuid);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // A null fragment passes a null command here.
            ViewBindingAdapters.setOnClickCommand(this.nameText, storehouseFragmentClickCommand);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Ids other than 16 and 29 change nothing and return false.
        boolean variableSet = true;
        if (16 == variableId) {
            setStorehouseFragment((MineStorehouseFragment) value);
        } else if (29 == variableId) {
            setStorehouseViewModel((MineStorehouseViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
