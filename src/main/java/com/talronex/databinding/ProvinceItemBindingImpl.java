/*
 * Binds one province row of a shipping list. The ProvinceData name goes to a label and its price
 * to an EditText. The ShippingChildAdapter supplies selection options, a click command and a focus
 * listener for that EditText. The setters mark bit 0x1 for the data and 0x4 for the adapter, 0x8
 * means a full rebind, and executeBindings applies only the groups whose bits are set.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talronex.R;
import com.talronex.adapter.ShippingChildAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.ProvinceData;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.ViewCheckedListener;

import options.ImageLoadOptions;

public class ProvinceItemBindingImpl extends ShippingGroupChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // unitTv is looked up by id and stored at slot 3, the TextView passed to the superclass;
        // the array holds 4 slots.
        sViewsWithIds.put(R.id.unitTv, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ProvinceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root, slot 1 the name label and slot 2 the EditText; tags are cleared, and
     * invalidateAll queues the first full bind.
     */
    private ProvinceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.editText.setTag(null);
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
                // Replaces the flags with 0x8, which both masks 0x9 and 0xc include, so the data
                // bindings and the adapter bindings are both reapplied.
                mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setProvinceData((ProvinceData) variable);
        }
        else if (17 == variableId) {
            setIndex((Integer) variable);
        }
        else if (2 == variableId) {
            setShippingAdapter((ShippingChildAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProvinceData(@Nullable ProvinceData ProvinceData) {
        this.mProvinceData = ProvinceData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        // Only stores the index, with no dirty bit, notification or rebind, since executeBindings
        // never reads it; bit 0x2 therefore stays unused in this class.
        this.mIndex = Index;
    }
    @Override
    public void setShippingAdapter(@Nullable ShippingChildAdapter ShippingAdapter) {
        this.mShippingAdapter = ShippingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared under the lock before any view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageLoadOptions shippingAdapterSelectionState = null;
        ViewCheckedListener shippingAdapterEditTextFocusCheckedListener = null;
        String provinceDataName = null;
        String provinceDataPrice = null;
        BindingCommand shippingAdapterEditTextClick = null;

        ProvinceData provinceData = this.mProvinceData;
        ShippingChildAdapter shippingAdapter = this.mShippingAdapter;

        // Data group (0x9): a null ProvinceData leaves the name and price null, so both views are
        // given null text.
        if ((dirtyFlags & 0x9L) != 0) {


            if (provinceData != null) {
                // read provinceData.name
                provinceDataName = provinceData.getName();
                // read provinceData.price
                provinceDataPrice = provinceData.getPrice();
            }
        }
        // Adapter group (0xc): all three adapter values are read together; a null adapter binds
        // null options, a null command and a null listener.
        if ((dirtyFlags & 0xcL) != 0) {


            if (shippingAdapter != null) {
                // read shippingAdapter.clickBinding
                shippingAdapterEditTextClick = shippingAdapter.getClickBinding();
                // read shippingAdapter.selectionState
                shippingAdapterSelectionState = shippingAdapter.getSelectionState();
                // read shippingAdapter.focusChangeBinding
                shippingAdapterEditTextFocusCheckedListener = shippingAdapter.getFocusChangeBinding();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, provinceDataName);
            TextViewBindingAdapter.setText(this.editText, provinceDataPrice);
            // The EditText receives the ProvinceData object itself as well as its price text.
            ListBindingAdapter.bindData(this.editText, provinceData);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: calling only setShippingAdapter gives flags 0x4, so this block runs while
            // the name and price keep their current text.
            ColorBindingAdapter.applyOptions(this.editText, shippingAdapterSelectionState);
            ViewBindingAdapters.bindEditClick(this.editText, shippingAdapterEditTextClick);
            ViewBindingAdapters.bindFocusChange(this.editText, shippingAdapterEditTextFocusCheckedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
