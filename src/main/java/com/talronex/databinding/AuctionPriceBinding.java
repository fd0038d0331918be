/*
 * Binds a bid entry by filling an avatar and a price view from one BidingInfo variable.
 * setBidingInfo only marks bit 0x1 and requests a rebind. executeBindings then reads the avatar,
 * frame id, highest flag and price in a single pass. The price colour is jhs_red for the highest
 * bid and jhs_lv_3 otherwise.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.binding.AuctionBindingAdapters;
import com.talronex.binding.PriceBindingAdapter;
import com.talronex.model.auction.BidingInfo;
import com.talronex.ui.widget.auction.PriceView;
import com.talronex.ui.widget.avatar.AvatarView;

public class AuctionPriceBinding extends AuctionBidingAvatarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mRoot;

  @NonNull
  private final PriceView priceView;

  private long mDirtyFlags;

  public AuctionPriceBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Three views are collected: the root, avatar and priceView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AuctionPriceBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passes 0 LiveData slots because nothing here observes a LiveData; accordingly, onFieldChange
    // never marks anything dirty.
    super(bindingComponent, root, 0, (AvatarView) bindings[1]);
    this.mDirtyFlags = -1L;

    this.avatar.setTag(null);

    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);

    priceView = (PriceView) bindings[2];
    this.priceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 forces a full rebind and bit 0x1 marks a new BidingInfo; executeBindings covers
      // both with the 0x3 mask.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // 12 is the same id that setBidingInfo passes to notifyPropertyChanged; other ids return
    // false.
    if (12 == variableId) {
      setBidingInfo((BidingInfo) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBidingInfo(@Nullable final BidingInfo bidingInfo) {
    this.bidingInfo = bidingInfo;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a setter call during this pass schedules
    // another pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String bidingInfoAvatarBidingInfoGet = null;
    final BidingInfo bidingInfo = this.bidingInfo;
    double bidingInfoPriceBidingInfoGet = 0;
    int bidingInfoHighestBidingInfoFrameId = 0;
    int priceViewInt1 = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      boolean bidingInfoHighest = false;
      // With a null bidingInfo the avatar URL is null, the frame id and price are 0 and highest is
      // false, so the colour falls back to jhs_lv_3.
      if (bidingInfo != null) {
        // read bidingInfo.avatar
        bidingInfoAvatarBidingInfoGet = bidingInfo.getAvatar();
        // read bidingInfo.highest
        bidingInfoHighest = bidingInfo.isHighest();
        // read bidingInfo.frameId
        bidingInfoHighestBidingInfoFrameId = bidingInfo.getFrameId();
        // read bidingInfo.price
        bidingInfoPriceBidingInfoGet = bidingInfo.getPrice();
      }
      // Bits 0x8 (highest) and 0x4 only record the branch taken; nothing later in this method
      // tests them.
      if ((dirtyFlags & 0x3L) != 0) {
        if (bidingInfoHighest) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // read bidingInfo.highest ? @color/jhs_red : @color/jhs_lv_3
      priceViewInt1 = getColorFromResource(this.priceView, bidingInfoHighest ? R.color.jhs_red : R.color.jhs_lv_3);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      AuctionBindingAdapters.setAvatar(this.avatar, bidingInfoAvatarBidingInfoGet, bidingInfoHighestBidingInfoFrameId);
      // Passes the resolved colour and the price, with the other arguments as null.
      PriceBindingAdapter.setPrice(this.priceView, priceViewInt1, null, null, null, bidingInfoPriceBidingInfoGet);
    }
  }
}
