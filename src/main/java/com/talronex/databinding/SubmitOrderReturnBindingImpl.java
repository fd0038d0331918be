/*
 * Connects the order-return submission screen to a SubmitOrderReturnActivity and a
 * SubmitOrderReturnViewModel. The activity supplies list decoration, layout manager, load-more and
 * submit commands and the item adapter; the view model supplies three observed values: the return
 * detail, a quantity and a list of return infos. Every setter or observed change ORs a bit into
 * mDirtyFlags: 0x1 detail, 0x2 quantity, 0x4 list, 0x8 activity, 0x10 view model, 0x20 full
 * rebind. executeBindings takes and clears the flags and refreshes only the views whose sources
 * are marked. Views fed by a missing variable bind as null.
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
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableInt2;
import com.braritor.model.NLive;
import com.talronex.adapter.OrderReturnProductAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.OrderReturnDetail;
import com.talronex.model.OrderReturnInfo;
import com.talronex.ui.page.entrepot.SubmitOrderReturnActivity;
import com.talronex.viewmodel.entrepot.SubmitOrderReturnViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class SubmitOrderReturnBindingImpl extends SubmitOrderReturnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives ids of views without bound expressions fixed slots 11 to 19, so the constructor
        // can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talronex.R.id.cl_address, 11);
        sViewsWithIds.put(com.talronex.R.id.tv_address_title, 12);
        sViewsWithIds.put(com.talronex.R.id.iv_location, 13);
        sViewsWithIds.put(com.talronex.R.id.tv_title, 14);
        sViewsWithIds.put(com.talronex.R.id.tv_num, 15);
        sViewsWithIds.put(com.talronex.R.id.tv_time, 16);
        sViewsWithIds.put(com.talronex.R.id.cl, 17);
        sViewsWithIds.put(com.talronex.R.id.tv, 18);
        sViewsWithIds.put(com.talronex.R.id.tvShippingTip, 19);
    }
    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mTvReturnTitle;
    @NonNull
    private final TextView mTvCreatedAt;
    @NonNull
    private final TextView mTvPriceStr;

    public SubmitOrderReturnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 20 slots, indices 0 to 19, covering the highest slot used, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SubmitOrderReturnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching slots 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[17]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[13]
            , (ListView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            );
        this.itemList.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTvReturnTitle = (TextView) bindings[4];
        this.mTvReturnTitle.setTag(null);
        this.mTvCreatedAt = (TextView) bindings[5];
        this.mTvCreatedAt.setTag(null);
        this.mTvPriceStr = (TextView) bindings[8];
        this.mTvPriceStr.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.quantityText.setTag(null);
        this.phoneText.setTag(null);
        this.priceText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask below, so setting it alone makes executeBindings
                // refresh every view.
                mDirtyFlags = 0x20L;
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
            // Id 16 is the activity and id 29 the view model, the same ids sent to
            // notifyPropertyChanged. Any other id returns false.
            if (16 == variableId) {
                setActivity((SubmitOrderReturnActivity) variable);
            }
            else if (29 == variableId) {
                setViewModel((SubmitOrderReturnViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SubmitOrderReturnActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x28 and 0x3c only. A new activity therefore rebinds handlers
            // and the list but not the detail or quantity text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SubmitOrderReturnViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in 0x31, 0x32 and 0x3c, so a new view model re-reads all three
            // observed values but leaves the activity handlers alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the return detail, 1 the quantity and 2 the return list, matching the
        // updateLiveDataRegistration calls. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmReturnDetail((NLive<OrderReturnDetail>) object, fieldId);
            case 1 :
                return onChangeVmCardNum((ObservableInt2) object, fieldId);
            case 2 :
                return onChangeVmReturnList((NLive<List<OrderReturnInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmReturnDetail(NLive<OrderReturnDetail> Vm, int fieldId) {
        // Only fieldId 0 triggers a rebind. The three handlers set bits 0x1, 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardNum(ObservableInt2 Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReturnList(NLive<List<OrderReturnInfo>> Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        SubmitOrderReturnActivity activity = mActivity;
        SubmitOrderReturnViewModel viewModel = mViewModel;
        // activity, view model or return list changed
        long adapterDirtyFlags = dirtyFlags & 0x3cL;
        ListDividerDecoration activityDecoration;
        LoadMoreStateListener activityLoadMoreListener;
        LayoutManagers.LayoutManagerType activityManager;
        BindingCommand activitySubmitBtnListener;
        OrderReturnProductAdapter activityAdapter;
        // adapterDirtyFlags is nonzero for a list change, a new activity, a new view model or a
        // full rebind. In each case the adapter is fetched.
        if (adapterDirtyFlags != 0) {
            // Handlers are read only for a new activity or a full rebind. Otherwise they stay
            // null, and they are not applied either, since the block at the end also tests 0x28.
            if ((dirtyFlags & 0x28L) != 0 && activity != null) {
                activityDecoration = activity.getStyle();
                activityLoadMoreListener = activity.getLoadMoreBinding();
                activityManager = activity.getLayoutManagers();
                activitySubmitBtnListener = activity.getSubmitBinding();
            } else {
                activityDecoration = null;
                activityLoadMoreListener = null;
                activityManager = null;
                activitySubmitBtnListener = null;
            }
            // The adapter is read whenever the list may rebind, so bindItems always receives the
            // current adapter alongside the items.
            if (activity != null) {
                activityAdapter = activity.getAdapter();
            } else {
                activityAdapter = null;
            }
        } else {
            activityDecoration = null;
            activityLoadMoreListener = null;
            activityManager = null;
            activitySubmitBtnListener = null;
            activityAdapter = null;
        }
        String cardNumString;
        String vmReturnDetailGetShippingPriceStr;
        String vmReturnDetailGetName;
        CharSequence vmReturnDetailGetPrice;
        String vmReturnDetailGetPriceStr;
        String vmReturnDetailGetUuid;
        String vmReturnDetailGetAddressDetail;
        List vmReturnListGet;
        String vmReturnDetailGetPhone;
        String vmReturnDetailGetCreatedAt;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The detail stays null when 0x31 is clear, for example when only the quantity
            // changed. The null strings that result are harmless because the text block applying
            // them also tests 0x31.
            OrderReturnDetail vmReturnDetail = null;
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelReturnDetail;
                if (viewModel != null) {
                    viewModelReturnDetail = viewModel.getOrderDetail();
                } else {
                    viewModelReturnDetail = null;
                }
                updateLiveDataRegistration(0, viewModelReturnDetail);
                if (viewModelReturnDetail != null) {
                    vmReturnDetail = (OrderReturnDetail) viewModelReturnDetail.getValue();
                }
            }
            if (vmReturnDetail != null) {
                vmReturnDetailGetShippingPriceStr = vmReturnDetail.getShippingPriceStr();
                vmReturnDetailGetName = vmReturnDetail.getName();
                vmReturnDetailGetPrice = vmReturnDetail.getPrice2();
                vmReturnDetailGetPriceStr = vmReturnDetail.getPriceStr();
                vmReturnDetailGetCreatedAt = vmReturnDetail.getCreatedAt();
                vmReturnDetailGetUuid = vmReturnDetail.getUuid();
                vmReturnDetailGetAddressDetail = vmReturnDetail.getAddressDetail();
                vmReturnDetailGetPhone = vmReturnDetail.getPhone();
            } else {
                vmReturnDetailGetPhone = null;
                vmReturnDetailGetShippingPriceStr = null;
                vmReturnDetailGetName = null;
                vmReturnDetailGetPrice = null;
                vmReturnDetailGetPriceStr = null;
                vmReturnDetailGetCreatedAt = null;
                vmReturnDetailGetUuid = null;
                vmReturnDetailGetAddressDetail = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelCardNum;
                if (viewModel != null) {
                    viewModelCardNum = viewModel.getOrderQuantity();
                } else {
                    viewModelCardNum = null;
                }
                updateLiveDataRegistration(1, viewModelCardNum);
                // With no view model, no LiveData or no value yet, cardNum is null. It is still
                // passed to getString as the format argument rather than skipping the text.
                Integer cardNum = viewModelCardNum != null ? (Integer) viewModelCardNum.getValue() : null;
                // quantityText's resources resolve the card_num format string, so it follows that
                // view's configuration.
                cardNumString = this.quantityText.getResources().getString(com.talronex.R.string.card_num, cardNum);
            } else {
                cardNumString = null;
            }
            // The list is re-registered under the same mask as the adapter, so a new view model
            // moves observation to its list, and the items reach bindItems with the adapter.
            if (adapterDirtyFlags != 0) {
                LiveData viewModelReturnList;
                if (viewModel != null) {
                    viewModelReturnList = viewModel.getOrderInfos();
                } else {
                    viewModelReturnList = null;
                }
                updateLiveDataRegistration(2, viewModelReturnList);
                if (viewModelReturnList != null) {
                    vmReturnListGet = (List) viewModelReturnList.getValue();
                } else {
                    vmReturnListGet = null;
                }
            } else {
                vmReturnListGet = null;
            }
        } else {
            cardNumString = null;
            vmReturnDetailGetPhone = null;
            vmReturnDetailGetShippingPriceStr = null;
            vmReturnDetailGetName = null;
            vmReturnDetailGetPrice = null;
            vmReturnDetailGetPriceStr = null;
            vmReturnDetailGetCreatedAt = null;
            vmReturnListGet = null;
            vmReturnDetailGetUuid = null;
            vmReturnDetailGetAddressDetail = null;
        }
        // Decoration, load-more, layout manager and submit click are applied only for a new
        // activity or a full rebind.
        if ((dirtyFlags & 0x28L) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.itemList, activityDecoration);
            ListViewBindingAdapter.onLoadMore(this.itemList, activityLoadMoreListener);
            ListViewBindingAdapter.setLayoutManager(this.itemList, activityManager, false);
            ViewBindingAdapters.onClickCommand(this.submitText, activitySubmitBtnListener);
        }
        // Fixed size is turned off and an item spacing of 12 is set once, only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            ListViewBindingAdapter.setHasFixedSize(this.itemList, false);
            ListBindingAdapter.setItemSpacing(this.itemList, 12, null, null, null);
        }
        if (adapterDirtyFlags != 0) {
            ListViewBindingAdapter.bindItems(this.itemList, activityAdapter, null, vmReturnListGet, null, null, null, null);
        }
        // submitText shows the shipping price string while also carrying the submit click command.
        // priceText takes the CharSequence from getPrice2 rather than a String.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mTvReturnTitle, vmReturnDetailGetUuid);
            TextViewBindingAdapter.setText(this.mTvCreatedAt, vmReturnDetailGetCreatedAt);
            TextViewBindingAdapter.setText(this.mTvPriceStr, vmReturnDetailGetPriceStr);
            TextViewBindingAdapter.setText(this.addressText, vmReturnDetailGetAddressDetail);
            TextViewBindingAdapter.setText(this.nameText, vmReturnDetailGetName);
            TextViewBindingAdapter.setText(this.phoneText, vmReturnDetailGetPhone);
            TextViewBindingAdapter.setText(this.priceText, vmReturnDetailGetPrice);
            TextViewBindingAdapter.setText(this.submitText, vmReturnDetailGetShippingPriceStr);
        }
        // The formatted quantity text is refreshed on a quantity change, a new view model or a
        // full rebind.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, cardNumString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
