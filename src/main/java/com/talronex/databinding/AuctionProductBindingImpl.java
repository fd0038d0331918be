/*
 * Binds the selected bid of an auction product into a small card: the bidder avatar with its
 * frame, the bid price, and a price color that depends on whether the bid is the highest.
 * setComponent and changes of the observed selectedBid LiveData only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, walks from
 * the component to its product view model and then to the selected bid, re-registers the LiveData
 * observer and pushes the values into the views. The whole card is hidden while no bid is
 * selected.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.binding.AuctionBindingAdapters;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.auction.BidingInfo;
import com.talronex.ui.page.auction.components.AuctionProductComponent;
import com.talronex.viewmodel.auction.components.BidInputViewModel;

import app.livedata.ObservableValue;

public class AuctionProductBindingImpl extends AuctionProductAvatarBinding {

    /**
     * Both are null: the layout includes no other binding layouts and has no views that are looked
     * up by resource id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.talronex.ui.widget.auction.PriceView priceView;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public AuctionProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots, and the private constructor reads indices 0 to 3,
        // so the count must stay one above the largest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AuctionProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed on is the number of observer slots; updateLiveDataRegistration and
        // onFieldChange use only slot 0, for selectedBid.
        super(bindingComponent, root, 1
                , (com.talronex.ui.widget.avatar.AvatarView) bindings[2]
        );
        // Each view's tag is reset to null once the view has been found, since the tag only served
        // to locate it during mapBindings.
        this.avatarView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.priceView = (com.talronex.ui.widget.auction.PriceView) bindings[3];
        this.priceView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Starts with the initial-binding bit so the first executeBindings pass sets every view,
        // even before a component is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x4, which the 0x7
            // mask in executeBindings includes, so a full pass follows.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the extra bits, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setComponent((AuctionProductComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComponent(@Nullable AuctionProductComponent Component) {
        // The field is written before the flag, so the next pass, which copies mComponent, sees
        // the new component.
        this.mComponent = Component;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the product view model and move the selectedBid
            // observer; notifyPropertyChanged then informs callbacks registered on this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComponentProductViewModelSelectedBid((ObservableValue<BidingInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComponentProductViewModelSelectedBid(ObservableValue<BidingInfo> ComponentProductViewModelSelectedBid, int fieldId) {
        // Field id 0 means the observed value itself changed; returning true asks for a rebind,
        // while other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are updated sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final AuctionProductComponent Component = mComponent;
        // Defaults used when no bid is selected: price 0.0, frame id 0, null avatar, and a visible
        // root, since 0 equals View.VISIBLE.
        double ComponentProductViewModelSelectedBidValuePrice = 0.0;
        java.lang.String ComponentProductViewModelSelectedBidValueAvatar = null;
        int ComponentProductViewModelSelectedBidValueFrameId = 0;
        int RootLayoutVisibility = 0;
        int PriceViewColor = 0;

        // 0x7 covers the bid, component and initial bits, so any of them recomputes the whole
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {
            BidInputViewModel ComponentProductViewModel;
            if (Component != null) {
                ComponentProductViewModel = Component.getProductViewModel();
            } else {
                ComponentProductViewModel = null;
            }
            LiveData ComponentProductViewModelSelectedBid;
            if (ComponentProductViewModel != null) {
                ComponentProductViewModelSelectedBid = ComponentProductViewModel.getSelectedBid();
            } else {
                ComponentProductViewModelSelectedBid = null;
            }
            // Moves observer slot 0 to the current selectedBid; a null argument only drops the old
            // registration, so a replaced view model no longer triggers rebinds.
            updateLiveDataRegistration(0, ComponentProductViewModelSelectedBid);
            BidingInfo ComponentProductViewModelSelectedBidValue;
            if (ComponentProductViewModelSelectedBid != null) {
                ComponentProductViewModelSelectedBidValue = (BidingInfo) ComponentProductViewModelSelectedBid.getValue();
            } else {
                ComponentProductViewModelSelectedBidValue = null;
            }
            boolean ComponentProductViewModelSelectedBidValueIsHighest;
            if (ComponentProductViewModelSelectedBidValue != null) {
                ComponentProductViewModelSelectedBidValueAvatar = ComponentProductViewModelSelectedBidValue.getAvatar();
                ComponentProductViewModelSelectedBidValueFrameId = ComponentProductViewModelSelectedBidValue.getFrameId();
                ComponentProductViewModelSelectedBidValuePrice = ComponentProductViewModelSelectedBidValue.getPrice();
                ComponentProductViewModelSelectedBidValueIsHighest = ComponentProductViewModelSelectedBidValue.isHighest();
            } else {
                ComponentProductViewModelSelectedBidValuePrice = 0.0;
                ComponentProductViewModelSelectedBidValueFrameId = 0;
                ComponentProductViewModelSelectedBidValueIsHighest = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= ComponentProductViewModelSelectedBidValueIsHighest ? 0x10L : 0x8L;
            }
            boolean selectedBidMissing = ComponentProductViewModelSelectedBidValue == null;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= selectedBidMissing ? 0x40L : 0x20L;
            }
            // the highest bid is shown in red, any other bid in the secondary text color
            PriceViewColor = getColorFromResource(this.priceView,
                    ComponentProductViewModelSelectedBidValueIsHighest ? R.color.jhs_red : R.color.jhs_lv_3);
            // Example: a view model with no selected bid yields a null value, so the root becomes
            // GONE, the avatar gets null with frame 0, and the price shows 0.0 in the jhs_lv_3
            // color.
            if (selectedBidMissing) {
                RootLayoutVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // All three views are set together because they all come from the same bid value.
            AuctionBindingAdapters.setAvatar(this.avatarView, ComponentProductViewModelSelectedBidValueAvatar, ComponentProductViewModelSelectedBidValueFrameId);
            this.rootLayout.setVisibility(RootLayoutVisibility);
            PriceBindingAdapter.setPrice(this.priceView, PriceViewColor, null, null, null, ComponentProductViewModelSelectedBidValuePrice);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component.productViewModel.selectedBid
        flag 1 (0x2L): component
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
