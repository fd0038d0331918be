/*
 * Binds one shipping group row. A group data object fills the title, the price text in the input,
 * the expand state and the child province list. A group adapter supplies the focus click and focus
 * change handlers for that input. The data and adapter setters OR a dirty bit and request a
 * rebind, and executeBindings takes a snapshot of the bits, clears them and refreshes only the
 * matching views. Position and view model are stored through their setters but set no bit, and
 * executeBindings does not read them. The expand flag controls both the list's visibility and the
 * title's end icon.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.ListDividerDecoration;

import com.talronex.R;
import com.talronex.adapter.ShippingChildAdapter;
import com.talronex.adapter.ShippingGroupAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.binding.TextViewBinding;
import com.talronex.model.ProvinceData;
import com.talronex.model.ShippingData;
import com.talronex.viewmodel.user.edit.EditShippingViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.ViewCheckedListener;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.util.LayoutManagers;

import java.util.List;

public class ShippingBinding extends ShippingGroupItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty bits: 1 = shippingData, 4 = adapter, 16 = invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root view from slot 0. It is held and untagged but bound to no value.
     */
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        sViewsWithIds.put(R.id.unitTv, 4);
    }

    public ShippingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots, numbered 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the layout: 2 is the input, 3 the list, 1 the title and 4 the unit
        // text. A wrong index fails on the cast.
        super(bindingComponent, root, 0, (EditText) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.remarkInput.setTag((Object) null);
        this.shippingList.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 on its own satisfies both masks used in executeBindings, 17 and 20, so every
            // view is refreshed.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable ShippingGroupAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // The adapter uses dirty bit 4 but notifies variable id 2. executeBindings keys on the
            // bit, not on the id.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setShippingData(@Nullable ShippingData shippingData) {
        this.mShippingData = shippingData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Stores the value only. No dirty bit is set and no rebind is requested.
        this.mPosition = position;
    }

    @Override
    public void setViewModel(@Nullable EditShippingViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the value by variable id: 12 is the data, 17 the position, 2 the adapter and 29
        // the view model. Any other id returns false.
        if (12 == variableId) {
            setShippingData((ShippingData) variable);
        } else if (17 == variableId) {
            setPosition((Integer) variable);
        } else if (2 == variableId) {
            setAdapter((ShippingGroupAdapter) variable);
        } else if (29 != variableId) {
            return false;
        } else {
            setViewModel((EditShippingViewModel) variable);
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlagsLocal;
        // The bits are read and zeroed under the lock, so a setter that runs during binding marks
        // the field for a later pass.
        synchronized (this) {
            mDirtyFlagsLocal = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShippingData shippingDataLocal = this.mShippingData;
        ShippingGroupAdapter adapterLocal = this.mAdapter;
        int shippingListVisibility = 0;
        // Mask 17 means the data changed (bit 1) or everything was invalidated (bit 16).
        long shippingDataDirty = mDirtyFlagsLocal & 17;
        String shippingDataPriceCalculate;
        List<ProvinceData> shippingDataProvinces;
        String shippingDataName;
        LayoutManagers.LayoutManagerType shippingDataLayoutManager;
        ShippingChildAdapter shippingDataAdapter;
        Drawable titleTextViewDrawableEnd;
        ListDividerDecoration shippingDataDecoration;
        if (shippingDataDirty != 0) {
            boolean shippingDataShowChild;
            if (shippingDataLocal != null) {
                shippingDataAdapter = shippingDataLocal.getAdapter();
                shippingDataPriceCalculate = shippingDataLocal.priceCalculate();
                shippingDataDecoration = shippingDataLocal.getDecoration();
                shippingDataShowChild = shippingDataLocal.getShowChild();
                shippingDataProvinces = shippingDataLocal.getProvinces();
                shippingDataName = shippingDataLocal.getName();
                shippingDataLayoutManager = shippingDataLocal.getLayoutManager();
            } else {
                // Null data leaves showChild false, so the list is hidden and the title shows the
                // collapse icon.
                shippingDataAdapter = null;
                shippingDataPriceCalculate = null;
                shippingDataDecoration = null;
                shippingDataShowChild = false;
                shippingDataProvinces = null;
                shippingDataName = null;
                shippingDataLayoutManager = null;
            }
            // These higher bits are set only on the local copy. Later tests use masks 17 and 20,
            // which do not include them.
            if (shippingDataDirty != 0) {
                if (shippingDataShowChild) {
                    mDirtyFlagsLocal |= 64;
                    mDirtyFlagsLocal |= 256;
                } else {
                    mDirtyFlagsLocal |= 32;
                    mDirtyFlagsLocal |= 128;
                }
            }
            // 8 is View.GONE and the default 0 is View.VISIBLE. Example: when showChild is true
            // the value stays 0 and svg_expanded is chosen; when it is false the value becomes 8
            // and svg_collapse is chosen.
            if (!shippingDataShowChild) {
                shippingListVisibility = 8;
            }
            titleTextViewDrawableEnd = AppCompatResources.getDrawable(this.titleText.getContext(),
                    shippingDataShowChild ? R.drawable.svg_expanded : R.drawable.svg_collapse);
        } else {
            titleTextViewDrawableEnd = null;
            shippingDataPriceCalculate = null;
            shippingDataName = null;
            shippingDataDecoration = null;
            shippingDataAdapter = null;
            shippingDataProvinces = null;
            shippingDataLayoutManager = null;
        }
        // Mask 20 means the adapter changed (bit 4) or everything was invalidated (bit 16). A null
        // adapter gives null handlers.
        long adapterDirty = mDirtyFlagsLocal & 20;
        BindingCommand adapterFocusClick;
        ViewCheckedListener adapterFocusChange;
        if (adapterDirty != 0 && adapterLocal != null) {
            adapterFocusChange = adapterLocal.getFocusChange();
            adapterFocusClick = adapterLocal.getFocusClick();
        } else {
            adapterFocusClick = null;
            adapterFocusChange = null;
        }
        if ((mDirtyFlagsLocal & 17) != 0) {
            // The input shows the result of priceCalculate and carries the data object as item
            // data. The list's visibility is set before bindAdapter hands it the child adapter,
            // the province list and the layout manager.
            TextViewBindingAdapter.setText(this.remarkInput, shippingDataPriceCalculate);
            ListBindingAdapter.bindItemData(this.remarkInput, shippingDataLocal);
            RecyclerBindingAdapters.setItemDecoration(this.shippingList, shippingDataDecoration);
            this.shippingList.setVisibility(shippingListVisibility);
            RecyclerBindingAdapters.bindAdapter(this.shippingList, shippingDataAdapter, shippingDataProvinces, shippingDataLayoutManager, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, shippingDataName);
            TextViewBinding.bindDrawableTint(this.titleText, null, titleTextViewDrawableEnd, null, null, null);
        }
        // Focus handlers are rebound only when the adapter changes, so an update to the data alone
        // keeps the input's current handlers.
        if (adapterDirty != 0) {
            ViewBindingAdapters.bindTextClickCommand(this.remarkInput, adapterFocusClick);
            ViewBindingAdapters.bindFocusChangeListener(this.remarkInput, adapterFocusChange);
        }
    }
}
