/*
 * Binds the order confirmation screen to an OrderConfirmActivity and an OrderConfirmViewModel. The
 * activity supplies click commands and the product list adapter, and two LiveData values on the
 * view model supply the delivery address and the order preview. Each source owns one dirty bit:
 * address change 0x1, preview change 0x2, activity 0x4, view model 0x8 and full rebind 0x10.
 * executeBindings rebinds each view group only when a bit in that group's mask is set. The
 * LiveData values are registered under local ids 0 and 1 on each pass that reads them, and
 * onFieldChange maps their changes back to bits 0x1 and 0x2, which schedules a new pass.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.adapter.OrderProductAdapter;
import com.talronex.binding.BottomButtonBindingAdapter;
import com.talronex.binding.ListViewBinding;
import com.talronex.model.UserAddress;
import com.talronex.ui.page.order.OrderConfirmActivity;
import com.talronex.viewmodel.order.OrderConfirmViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

import api.OrderPreview;

import java.util.List;

public class OrderConfirmBindingImpl extends ActivityOrderConfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids 8–17 are views looked up by id alone, with no bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.locationIv, 8);
        sViewsWithIds.put(com.talronex.R.id.arrowIv1, 9);
        sViewsWithIds.put(com.talronex.R.id.productInfoLayout, 10);
        sViewsWithIds.put(com.talronex.R.id.titleTv, 11);
        sViewsWithIds.put(com.talronex.R.id.divider, 12);
        sViewsWithIds.put(com.talronex.R.id.extraLayout, 13);
        sViewsWithIds.put(com.talronex.R.id.titleTv2, 14);
        sViewsWithIds.put(com.talronex.R.id.divider2, 15);
        sViewsWithIds.put(com.talronex.R.id.psTv, 16);
        sViewsWithIds.put(com.talronex.R.id.et, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.talronex.ui.widget.BottomButton mboundView7;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public OrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover the highest index, 17 for et.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private OrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields: the LiveData ids 0 and 1 used in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.talronex.ui.widget.NoScrollListView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            );
        this.remarkLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.talronex.ui.widget.BottomButton) bindings[7];
        this.mboundView7.setTag(null);
        this.selfTakeTitleText.setTag(null);
        this.selfTakeValueText.setTag(null);
        this.shopListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so it alone reapplies
                // every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the activity and 29 is the view model, the same ids the setters announce. Other
        // ids return false without changing anything.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.order.OrderConfirmActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.order.OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.order.OrderConfirmActivity Activity) {
        // The activity bit 0x4 feeds the command mask 0x14 and the list mask 0x1e. It does not
        // feed the address mask 0x19 or the title mask 0x1a.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.order.OrderConfirmViewModel ViewModel) {
        // The view model bit 0x8 feeds the address, title and list masks, so a new view model
        // re-reads and re-registers both LiveData values. The click commands are left as they are.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the address LiveData and id 1 is the order preview, matching the ids
        // passed to updateLiveDataRegistration. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressLive((com.braritor.model.NLive<com.talronex.model.UserAddress>) object, fieldId);
            case 1 :
                return onChangeOrderItemsLive((app.livedata.ObservableValue<api.OrderPreview>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressLive(com.braritor.model.NLive<com.talronex.model.UserAddress> AddressLive, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true lets the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderItemsLive(app.livedata.ObservableValue<api.OrderPreview> OrderItemsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderConfirmActivity activity = this.activity;
        OrderConfirmViewModel viewModel = this.viewModel;
        OrderProductAdapter activityAdapter;
        BindingCommand addressClick;
        BindingCommand submitClick;
        // 0x1e covers the sources of the list binding, which needs the activity's adapter. The
        // commands are read only under 0x14. Example: a view model swap alone (0x8) reads the
        // adapter but leaves both commands null, and they are not reapplied because 0x8 & 0x14 =
        // 0.
        if ((dirtyFlags & 0x1eL) != 0) {
            // read activity.productAdapter
            activityAdapter = activity != null ? activity.getAdapter() : null;
            if ((dirtyFlags & 0x14L) != 0 && activity != null) {
                // read activity.addressClick
                addressClick = activity.getAddressClick();
                // read activity.submitClick
                submitClick = activity.getSubmitClick();
            } else {
                submitClick = null;
                addressClick = null;
            }
        } else {
            submitClick = null;
            activityAdapter = null;
            addressClick = null;
        }
        // This starts at 0, which equals View.VISIBLE. The views that use it are updated only
        // under 0x19, and that branch always assigns it.
        int addressVisibility = 0;
        String addressDetail;
        int emptyAddressVisibility;
        String orderTitle;
        String orderSubtitle;
        List orderItems;
        String name;
        String phone;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is address change, view model or full rebind. When a pass skips this branch,
            // the registration under id 0 stays as it was.
            long addressDirty = dirtyFlags & 0x19L;
            if (addressDirty != 0) {
                LiveData viewModelAddressLive;
                if (viewModel != null) {
                    // read viewModel.addressLive
                    viewModelAddressLive = viewModel.getAddressLive();
                } else {
                    viewModelAddressLive = null;
                }
                // Registering under id 0 replaces whatever LiveData was observed there, so
                // swapping view models moves observation to the new one. A null value drops it.
                updateLiveDataRegistration(0, viewModelAddressLive);
                UserAddress address;
                if (viewModelAddressLive != null) {
                    // read viewModel.addressLive.value
                    address = (UserAddress) viewModelAddressLive.getValue();
                } else {
                    address = null;
                }
                if (address != null) {
                    addressDetail = address.getAddressDetail();
                    name = address.getName();
                    phone = address.getPhone();
                } else {
                    addressDetail = null;
                    name = null;
                    phone = null;
                }
                // Example: with no address value, hasAddress is false, so the detail, name and
                // phone views get null text and GONE, while mboundView3 becomes VISIBLE. With an
                // address, the visibilities are reversed.
                boolean hasAddress = address != null;
                boolean noAddress = address == null;
                if (addressDirty != 0) {
                    // Bits 0x20, 0x40, 0x80 and 0x100 only record the chosen branches in the local
                    // copy. No later mask reads them.
                    dirtyFlags |= hasAddress ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= noAddress ? 0x100L : 0x80L;
                }
                // address views show only with an address, the empty hint only without one
                addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
                emptyAddressVisibility = noAddress ? View.VISIBLE : View.GONE;
            } else {
                emptyAddressVisibility = 0;
                addressDetail = null;
                name = null;
                phone = null;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData viewModelOrderItemsLive;
                if (viewModel != null) {
                    // read viewModel.orderItemsLive
                    viewModelOrderItemsLive = viewModel.getOrderItemsLive();
                } else {
                    viewModelOrderItemsLive = null;
                }
                updateLiveDataRegistration(1, viewModelOrderItemsLive);
                OrderPreview orderPreview;
                if (viewModelOrderItemsLive != null) {
                    // read viewModel.orderItemsLive.value
                    orderPreview = (OrderPreview) viewModelOrderItemsLive.getValue();
                } else {
                    orderPreview = null;
                }
                // The title mask 0x1a leaves out the activity bit. An activity change alone (0x4)
                // reads the preview for the list but keeps null titles, and those titles are not
                // applied.
                if ((dirtyFlags & 0x1aL) != 0 && orderPreview != null) {
                    orderTitle = orderPreview.getTitle();
                    orderSubtitle = orderPreview.getSubtitle();
                } else {
                    orderTitle = null;
                    orderSubtitle = null;
                }
                // Items are read whenever this branch runs, because the list binding below uses
                // the same mask 0x1e.
                if (orderPreview != null) {
                    orderItems = orderPreview.getItems();
                } else {
                    orderItems = null;
                }
            } else {
                orderItems = null;
                orderTitle = null;
                orderSubtitle = null;
            }
        } else {
            orderItems = null;
            name = null;
            phone = null;
            orderTitle = null;
            emptyAddressVisibility = 0;
            orderSubtitle = null;
            addressDetail = null;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // The address command goes to remarkLayout and the submit command goes to the bottom
            // button, whose third argument is null.
            ViewBindingAdapters.setOnClick(this.remarkLayout, addressClick);
            BottomButtonBindingAdapter.bindClick(this.mboundView7, submitClick, null);
        }
        // The detail, name and phone views share addressVisibility. The empty hint uses
        // emptyAddressVisibility, so exactly one of the two sets shows.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, addressDetail);
            this.mboundView2.setVisibility(addressVisibility);
            this.mboundView3.setVisibility(emptyAddressVisibility);
            TextViewBindingAdapter.setText(this.selfTakeTitleText, name);
            this.selfTakeTitleText.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.selfTakeValueText, phone);
            this.selfTakeValueText.setVisibility(addressVisibility);
        }
        // The bottom button's title and subtitle are null when the preview value is missing.
        if ((dirtyFlags & 0x1aL) != 0) {
            BottomButtonBindingAdapter.bindTitle(this.mboundView7, orderTitle);
            BottomButtonBindingAdapter.bindSubtitle(this.mboundView7, orderSubtitle);
        }
        // The adapter and the items are passed together, so a change to either source rebinds
        // both. Either one can be null.
        if ((dirtyFlags & 0x1eL) != 0) {
            ListViewBinding.bindItems(this.shopListView, activityAdapter, orderItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
