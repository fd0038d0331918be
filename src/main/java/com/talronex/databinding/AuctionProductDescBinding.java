/*
 * Binds the auction product description block. It reads the auction info held by the component's
 * AuctionDetailViewModel, puts its description and tips into two TextViews, and hides the tips
 * view when there are no tips. Setting the component, or a change in the observed auction
 * LiveData, sets a bit in dirtyFlags and requests a rebind. executeBindings then takes the flags
 * under the lock and refreshes the views. Bit 0x1 means the LiveData changed, 0x2 means a new
 * component, and 0x4 means a full invalidation, so any one of the three redraws every bound view.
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
import com.talronex.R;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.BaseComponent;
import com.talronex.ui.page.auction.components.AuctionProductDescComponent;
import com.talronex.viewmodel.auction.AuctionDetailViewModel;

public class AuctionProductDescBinding
  extends AuctionProductDescStubBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  private long dirtyFlags;
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  private final TextView tipsView;
  
  /**
   * Maps the title view's id to slot 3 of the array that mapBindings fills, so that view is found
   * by id; the constructor takes slots 0 to 2 as the root, the tips view and the description text.
   */
  static
  {
    SparseIntArray localSparseIntArray = new SparseIntArray();
    viewsWithIds = localSparseIntArray;
    localSparseIntArray.put(R.id.descTitle, 3);
  }
  
  public AuctionProductDescBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, includes, viewsWithIds));
  }
  
  private AuctionProductDescBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 is the number of observable fields this binding tracks: the auction LiveData at local
    // id 0. Slot 3 becomes the parent's title view and slot 1 its description view.
    super(paramDataBindingComponent, paramView, 1, (TextView)paramArrayOfObject[3], (TextView)paramArrayOfObject[1]);
    // Every bit is set first, but invalidateAll below overwrites this and leaves only the
    // full-rebind bit 0x4 for the first executeBindings.
    this.dirtyFlags = -1L;
    this.descText.setTag(null);
    this.rootView = ((ConstraintLayout)paramArrayOfObject[0]);
    this.rootView.setTag(null);
    this.tipsView = ((TextView)paramArrayOfObject[2]);
    this.tipsView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeAuctionLive(NLive<AuctionInfo> paramNLive, int paramInt)
  {
    // Only a change id of 0 sets bit 0x1 and returns true so a rebind is scheduled; any other id
    // returns false and changes nothing.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = this.dirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Replaces the flags rather than ORing them; 0x4 falls inside mask 7 in executeBindings, so
      // every view is refreshed.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Local field 0 is the auction LiveData registered in executeBindings; no other id is tracked,
    // so every other id returns false.
    if (paramInt1 == 0) {
      return onChangeAuctionLive((NLive)paramObject, paramInt2);
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and clearing the flags inside the lock means a change that arrives while the views
      // are being set marks a fresh bit and gets its own later pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BaseComponent component = this.mComponent;
    boolean tipsHidden = true;
    String descTips = null;
    int tipsVisibility = 0;
    long componentFlags = dirtyFlags & 7L;
    String desc;
    boolean tipsMissing;
    if (componentFlags != 0L)
    {
      AuctionDetailViewModel viewModel;
      if (component != null) {
        viewModel = (AuctionDetailViewModel)component.getViewModel();
      } else {
        viewModel = null;
      }
      LiveData auctionInfoLive;
      if (viewModel != null) {
        auctionInfoLive = viewModel.getAuctionInfoLive();
      } else {
        auctionInfoLive = null;
      }
      // Re-registered on every pass so that, after a new component or view model, the binding
      // listens to the current LiveData; its changes come back through onFieldChange with id 0.
      updateLiveDataRegistration(0, auctionInfoLive);
      AuctionInfo auctionInfo;
      if (auctionInfoLive != null) {
        auctionInfo = (AuctionInfo)auctionInfoLive.getValue();
      } else {
        auctionInfo = null;
      }
      if (auctionInfo != null)
      {
        desc = auctionInfo.descOrDefault();
        descTips = auctionInfo.getDescTips();
      }
      else
      {
        desc = null;
      }
      // Example: with no auction info, descTips stays null, so tipsMissing is true, tipsHidden
      // keeps its initial true, and the tips view gets visibility 8 (GONE).
      tipsMissing = descTips == null;
      if (componentFlags != 0L)
      {
        if (tipsMissing) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 8L;
        }
      }
    }
    else
    {
      desc = null;
      tipsMissing = false;
    }
    // isEmpty runs only when bit 8 was just set, that is when tips are present. An empty string
    // then hides the tips just as null does, while any non-empty text leaves visibility 0
    // (VISIBLE).
    boolean tipsEmpty = (8L & dirtyFlags) != 0L && descTips != null ? descTips.isEmpty() : false;
    long tipsFlags = dirtyFlags & 7L;
    if (tipsFlags != 0L)
    {
      if (!tipsMissing) {
        tipsHidden = tipsEmpty;
      }
      if (tipsFlags != 0L) {
        dirtyFlags |= tipsHidden ? 64L : 32L;
      }
      if (tipsHidden) {
        tipsVisibility = 8;
      }
    }
    if ((dirtyFlags & 7L) != 0L)
    {
      TextViewBindingAdapter.setText(this.descText, desc);
      TextViewBindingAdapter.setText(this.tipsView, descTips);
      this.tipsView.setVisibility(tipsVisibility);
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    boolean bool;
    // 16 is the component's variable id; any other id returns false so the caller knows the value
    // was not applied here.
    if (16 == paramInt) {
      setComponent((AuctionProductDescComponent)paramObject);
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
  
  @Override
  public void setComponent(@Nullable AuctionProductDescComponent paramAuctionProductDescComponent)
  {
    this.mComponent = paramAuctionProductDescComponent;
    synchronized (this)
    {
      // Bit 0x2 makes the next executeBindings fetch the view model again and re-register its
      // LiveData, since both are reached through the component.
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
}
