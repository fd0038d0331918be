/*
 * Binds the price-change dialog layout to a ChangePriceDialog. setDialog stores the dialog, sets
 * bit 0x1 and asks for a rebind. executeBindings then reads the dialog's click commands, its input
 * texts and its order, and pushes them into the close image, the two inputs, the order price text
 * and the confirm and cancel texts. The dirty-flag word is shared state guarded by synchronizing
 * on the binding: setters and invalidateAll write it, and executeBindings takes it and clears it.
 * Nothing observable is registered, so later changes inside the dialog show only after another
 * setDialog or invalidateAll.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.model.OrderDetailInfo;
import com.talronex.ui.dialog.ChangePriceDialog;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class ChangePriceDialogBinding2 extends ChangePriceDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives slots 7 to 10 to views that have no binding expression but still get fields in the
     * base class; slots 0 to 6 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.priceTtile, 7);
        sViewsWithIds.put(R.id.shippingTitle, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.ll_tips, 10);
    }

    // 0x1: dialog, 0x2: invalidate all
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final TextView mOrderPriceText;

    public ChangePriceDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-slot array (slots 0 to 10), which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChangePriceDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed-field slots. None are registered here, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[9]
            , (LinearLayout) bindings[10]
            , (EditText) bindings[2]
            , (TextView) bindings[7]
            , (EditText) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views; setRootTag then tags the
        // root with this binding.
        this.closeImage.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.mOrderPriceText = (TextView) bindings[5];
        this.mOrderPriceText.setTag(null);
        this.priceInput.setTag(null);
        this.countInput.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // The first executeBindings pushes every value, including nulls while no dialog is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the initial -1 before invalidateAll runs.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites the flags instead of ORing. Bit 0x2 lies inside the 0x3 mask that
                // executeBindings checks, so every value is still recomputed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setDialog that runs during this pass
        // marks a new pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePriceDialog dialog = mDialog;
        BindingCommand dialogOnClickClose = null;
        // 0x3 covers the dialog bit and the invalidate-all bit; with neither set, no view is
        // touched. Example: after setDialog the flags are 0x1, 0x1 & 0x3 = 1, so every getter is
        // read and applied.
        long dialogFlags = dirtyFlags & 0x3L;
        BindingCommand dialogOnClickTip;
        BindingCommand dialogOnClickSave;
        String dialogPriceEtTextStr;
        String dialogShippingEtTextStr;
        String orderOrderServiceCharge;
        CharSequence orderOrderPriceStrBySellerDialogOrderOrderPriceStrBySeller2;
        if (dialogFlags != 0) {
            OrderDetailInfo dialogOrder;
            // A null dialog leaves every value null, so the texts are cleared and the click
            // commands are unbound.
            if (dialog != null) {
                dialogOnClickClose = dialog.getOnClickClose();
                dialogOrder = dialog.getOrder();
                dialogOnClickTip = dialog.getOnClickTip();
                dialogOnClickSave = dialog.getOnClickSave();
                dialogPriceEtTextStr = dialog.getPriceEtTextStr();
                dialogShippingEtTextStr = dialog.getShippingEtTextStr();
            } else {
                dialogOnClickClose = null;
                dialogOrder = null;
                dialogOnClickTip = null;
                dialogOnClickSave = null;
                dialogShippingEtTextStr = null;
                dialogPriceEtTextStr = null;
            }
            // The price and service-charge texts fall back to null when the dialog has no order.
            if (dialogOrder != null) {
                orderOrderPriceStrBySellerDialogOrderOrderPriceStrBySeller2 = dialogOrder.getOrderPriceStrBySeller2();
                orderOrderServiceCharge = dialogOrder.getServiceCharge2();
            } else {
                orderOrderServiceCharge = null;
                orderOrderPriceStrBySellerDialogOrderOrderPriceStrBySeller2 = null;
            }
        } else {
            orderOrderPriceStrBySellerDialogOrderOrderPriceStrBySeller2 = null;
            orderOrderServiceCharge = null;
            dialogOnClickTip = null;
            dialogOnClickSave = null;
            dialogShippingEtTextStr = null;
            dialogPriceEtTextStr = null;
        }
        if (dialogFlags != 0) {
            ViewBindingAdapters.bindOnClick(this.closeImage, dialogOnClickClose);
                TextViewBindingAdapter.setText(this.mOrderPriceText, orderOrderPriceStrBySellerDialogOrderOrderPriceStrBySeller2);
                // TextViewBindingAdapter.setText returns early when the text already matches, so a
                // rebind with equal text leaves the inputs as the user left them.
                TextViewBindingAdapter.setText(this.priceInput, dialogPriceEtTextStr);
                TextViewBindingAdapter.setText(this.countInput, dialogShippingEtTextStr);
                // confirmText shows the service charge and runs the tip command; cancelText runs the save
                // command.
                TextViewBindingAdapter.setText(this.confirmText, orderOrderServiceCharge);
            ViewBindingAdapters.bindOnClick(this.confirmText, dialogOnClickTip);
            ViewBindingAdapters.bindOnClick(this.cancelText, dialogOnClickSave);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is this layout's id for the dialog variable. Any other id returns false and changes
        // nothing.
        if (16 == variableId) {
            setDialog((com.talronex.ui.dialog.ChangePriceDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talronex.ui.dialog.ChangePriceDialog Dialog) {
        // The field is written before the dirty bit and the rebind request, so the next pass reads
        // the new dialog.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable 16, then schedules executeBindings through requestRebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
