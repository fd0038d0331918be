/*
 * Fills an auction info panel from an AuctionInfoComponent. The end time, start price, buyer
 * deposit and shipping price come from the view model's auction info LiveData, and extraText shows
 * subscribe state, an icon and a click command. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits and recomputes
 * only the groups whose inputs changed. Bit 0x1 marks the subscribed LiveData, 0x2 the auction
 * info LiveData, 0x4 a new component and 0x8 a full invalidation.
 */
package com.talronex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.page.auction.components.AuctionInfoComponent;
import com.talronex.utils.StringUtil;
import com.talronex.viewmodel.auction.AuctionDetailViewModel;
import com.talronex.viewmodel.common.SubscribeViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;

public class AuctionInfoComponentBinding extends ViewstubAuctionInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the five views with ids fixed slots 6 to 10 in the eleven-slot array that mapBindings
     * fills. The constructor reads slots 0 to 10 by position, so a change here must match the
     * casts there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Starts at -1, so every bit is set before the constructor's invalidateAll replaces it with 8.
     * Every read and write happens inside synchronized (this).
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.talronex.R.id.infoTitle, 6);
        sViewsWithIds.put(com.talronex.R.id.endTimeTitle, 7);
        sViewsWithIds.put(com.talronex.R.id.startPriceTitle, 8);
        sViewsWithIds.put(com.talronex.R.id.sellerConfirmGoldTitle, 9);
        sViewsWithIds.put(com.talronex.R.id.shippingTitle, 10);
    }

    public AuctionInfoComponentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AuctionInfoComponentBinding(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // 2 is the local field count: slot 0 is the subscribed LiveData and slot 1 the auction
        // info LiveData, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2,
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5]);
        this.startText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.statusText.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 8 instead of ORing it in. 8 is part of every mask executeBindings tests
            // (0xc, 0xd, 0xe), so one invalidation refreshes all groups and any older bits add
            // nothing.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false, telling the caller this
        // binding has no such variable.
        if (16 == variableId) {
            setAuctionInfo((com.talronex.ui.page.auction.components.AuctionInfoComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAuctionInfo(@Nullable com.talronex.ui.page.auction.components.AuctionInfoComponent AuctionInfo) {
        this.mAuctionInfo = AuctionInfo;
        synchronized (this) {
            // 0x4 is in all three masks, so a new component recomputes the click listener, the
            // auction fields and the subscribe state. The next pass also moves both LiveData
            // registrations to the new component's objects.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSubscribed((app.livedata.ObservableBoolean2) object, fieldId);
            case 1:
                return onChangeAuctionInfo((com.braritor.model.NLive<com.talronex.model.auction.AuctionInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubscribed(app.livedata.ObservableBoolean2 Subscribed, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks 0x1. Returning true tells the caller
        // a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuctionInfo(com.braritor.model.NLive<com.talronex.model.auction.AuctionInfo> AuctionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a change that arrives while views
            // are being set leaves new bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AuctionInfoComponent tmpAuctionInfo = this.mAuctionInfo;
        BindingCommand clickListener = null;
        String buyerDepositText = null;
        String shippingPriceText = null;
        int extraTextVisibility = 0;
        Drawable subscribeDrawable = null;
        String subscribeText = null;
        String startPriceStr = null;
        String endTimeFormatStr = null;

        // Defaults above stay for any group whose bits are clear, and they are only written to
        // views when that group's bits are set.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after a subscribed change only 0x1 is set, and 0x1 & 0xc is 0, so the
            // listener is neither read nor reapplied.
            if ((dirtyFlags & 0xcL) != 0 && tmpAuctionInfo != null) {
                // read auctionInfo.clickListener
                clickListener = tmpAuctionInfo.getClickListener();
            }
            // 0xe is 0x2|0x4|0x8: a new auction value, a new component or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                AuctionDetailViewModel viewModel = (tmpAuctionInfo != null) ? tmpAuctionInfo.getViewModel() : null;
                // read auctionInfo.viewModel.auctionInfoLive
                LiveData auctionInfoLive = (viewModel != null) ? viewModel.getAuctionInfoLive() : null;
                // Re-registers slot 1 on the LiveData now reachable from the component, so later
                // changes to it reach onChangeAuctionInfo.
                updateLiveDataRegistration(1, auctionInfoLive);
                AuctionInfo value = (auctionInfoLive != null) ? (AuctionInfo) auctionInfoLive.getValue() : null;
                double shippingPrice = 0.0;
                double buyerDeposit = 0.0;
                boolean finish = false;
                // With no value, both prices stay 0.0 and finish stays false. Both prices are then
                // formatted from zero, extraText stays visible, and the end time and start price
                // views get null text.
                if (value != null) {
                    endTimeFormatStr = value.getEndTimeFormatStr();
                    startPriceStr = value.getStartPriceStr();
                    shippingPrice = value.getShippingPrice();
                    finish = value.isFinish();
                    buyerDeposit = value.getBuyerDeposit();
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (finish) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }

                StringUtil instance = StringUtil.INSTANCE;
                shippingPriceText = instance.formatPrice(shippingPrice);
                // the subscribe button is hidden once the auction has finished
                extraTextVisibility = finish ? View.GONE : View.VISIBLE;
                buyerDepositText = instance.formatPrice(buyerDeposit);
            }
            // 0xd is 0x1|0x4|0x8, so an auction info change alone (0x2) leaves the subscribe text
            // and icon untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                SubscribeViewModel subscribeViewModel = (tmpAuctionInfo != null) ? tmpAuctionInfo.getSubscribeViewModel() : null;
                // read auctionInfo.subscribeViewModel.subscribed
                LiveData subscribedLiveData = (subscribeViewModel != null) ? subscribeViewModel.getSubscribed() : null;
                updateLiveDataRegistration(0, subscribedLiveData);
                // safeUnbox turns a missing or null value into false, so the unsubscribed text and
                // icon are shown until a value arrives.
                boolean subscribed = ViewDataBinding.safeUnbox(subscribedLiveData != null ? (Boolean) subscribedLiveData.getValue() : null);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (subscribed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }

                subscribeText = extraText.getResources().getString(subscribed ? com.talronex.R.string.common_subscribed : com.talronex.R.string.common_subscribe);
                // A null drawable when subscribed clears the start icon set by an earlier pass.
                subscribeDrawable = subscribed ? null : AppCompatResources.getDrawable(extraText.getContext(), com.talronex.R.drawable.svg_ic_auction_subscribe);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(startText, endTimeFormatStr);
            TextViewBindingAdapter.setText(mboundView3, buyerDepositText);
            TextViewBindingAdapter.setText(mboundView4, shippingPriceText);
            TextViewBindingAdapter.setText(statusText, startPriceStr);
            extraText.setVisibility(extraTextVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindingAdapters.setOnClick(extraText, clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setDrawableStart(extraText, subscribeDrawable);
            TextViewBindingAdapter.setText(extraText, subscribeText);
        }
    }
}
