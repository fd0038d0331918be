/*
 * Binds a banner layout holding a pager, a page indicator and a title text to a DynamicBannerView
 * and two LiveData values it exposes: a list of strings and a number string. Setting the banner
 * view, a change in either LiveData, or invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, then recomputes only the groups those
 * bits touch. The list size decides whether the indicator and title are shown and whether the
 * banner's top margin is applied to the pager. Interval, looping, autoplay and start page are set
 * only on invalidate-all.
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

import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.base.magicindicator.MagicIndicator;
import com.talronex.ui.widget.dynamicbanner.DynamicBannerView;
import com.talronex.ui.widget.dynamicbanner.ImageBannerAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.view.pager.ViewPager;

import java.util.List;

public class DynamicBannerBinding2 extends DynamicBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView titleView;

  // state
  /* flag mapping
      flag 0 (0x1L): bannerView.num
      flag 1 (0x2L): bannerView.dataList
      flag 2 (0x4L): bannerView
      flag 3 (0x8L): invalidate all
      flags 4 to 7 (0x10L to 0x80L): whether the data list holds more than one item
    flag mapping end*/
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DynamicBannerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The four mapped views are indexed by the private constructor as 0 root layout, 1 pager, 2
    // indicator and 3 title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // internal methods
  private boolean onChangeTitles(ObservableValue<List<String>> viewModelTitles, int fieldId) {
    // Data list changes arrive as local field 1 and set flag 2; only field id 0 counts as a
    // change.
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePager(ObservableString viewModelNum, int fieldId) {
    // The number LiveData is local field 0 and sets flag 1, which feeds the title text.
    if(fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setBannerView(@Nullable DynamicBannerView bannerView) {
    this.mBannerView = bannerView;
    synchronized(this) {
      // Flag 4 lies inside masks 15, 14 and 13, so a new banner view re-reads the list and the
      // number and re-registers both LiveData slots.
      mDirtyFlags |= 4L ;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
    } return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Flag 8 falls in masks 15, 14 and 13 and also triggers the one-time pager setup at the end
      // of executeBindings.
      mDirtyFlags = 8L ;
    } requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    // Clearing under the lock lets changes made during binding schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    DynamicBannerView bannerView = this.mBannerView;
    ImageBannerAdapter bannerViewAdapter;
    List<String> bannerViewDataListValue;
    boolean bannerViewDataListSizeInt1;
    int indicatorVisibility;
    String bannerViewNumValue;

    // Example: when only the number changes, flags are 1, so 1 & 15 passes, 1 & 14 = 0 skips the
    // list work, and 1 & 13 = 1 refreshes the title text.
    if((dirtyFlags & 15L) != 0L) {
      long dataListDirty = dirtyFlags & 14L;
      if(dataListDirty != 0L) {
        LiveData bannerViewDataList;
        if(bannerView != null) {
          bannerViewAdapter = bannerView.getAdapter();
          bannerViewDataList = bannerView.getDataList();
        } else {
          bannerViewAdapter = null;
          bannerViewDataList = null;
        }
        // Registering slot 1 on each list pass keeps the current data-list LiveData observed,
        // including after the banner view is replaced.
        updateLiveDataRegistration(1, bannerViewDataList);
        if(bannerViewDataList != null) {
          bannerViewDataListValue = (List<String>) bannerViewDataList.getValue();
        } else {
          bannerViewDataListValue = null;
        }
        // A null list counts as size 0, so null, empty and one-item lists all give false.
        bannerViewDataListSizeInt1 = (bannerViewDataListValue != null ? bannerViewDataListValue.size() : 0) > 1;
        if(dataListDirty != 0L) {
          // These derived bits drive the margin below: 0x40 is set only for lists of at most one
          // item.
          if(bannerViewDataListSizeInt1) {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
          }
          else {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
          }
        }
        // the indicator and title only show when there is more than one page
        indicatorVisibility = bannerViewDataListSizeInt1 ? View.VISIBLE : View.GONE;
      } else {
        bannerViewAdapter = null;
        bannerViewDataListValue = null;
        bannerViewDataListSizeInt1 = false;
        indicatorVisibility = 0;
      }
      if((dirtyFlags & 13L) != 0L) {
        LiveData bannerViewNum;
        if(bannerView != null) {
          bannerViewNum = bannerView.getNum();
        } else {
          bannerViewNum = null;
        }
        updateLiveDataRegistration(0, bannerViewNum);
        if(bannerViewNum != null) {
          bannerViewNumValue = (String) bannerViewNum.getValue();
        } else {
          bannerViewNumValue = null;
        }
      } else {
        bannerViewNumValue = null;
      }
    } else {
      bannerViewAdapter = null;
      bannerViewDataListValue = null;
      bannerViewDataListSizeInt1 = false;
      indicatorVisibility = 0;
      bannerViewNumValue = null;
    }
    // Worked case: a one-item list sets 0x40, so the banner's top margin is read; with three items
    // 0x40 stays clear and the margin is 0.
    int bannerViewMarTop = (dirtyFlags & 0x40L) != 0L && bannerView != null ? bannerView.getMarTop() : 0;
    long dataListDirty = dirtyFlags & 14L;
    // A top margin is kept only for lists of at most one item; a banner with several pages gets 0.
    if (dataListDirty == 0L || bannerViewDataListSizeInt1) {
      bannerViewMarTop = 0;
    }
    if (dataListDirty != 0L) {
      this.indicator.setVisibility(indicatorVisibility);
      this.titleView.setVisibility(indicatorVisibility);
      ViewBindingAdapters.setMarTop(this.pager, bannerViewMarTop);
      // The adapter and list are pushed together; both are null when no banner view is set.
      ViewPagerBindingAdapter.setData(this.pager, bannerViewAdapter, bannerViewDataListValue);
    }
    if ((dirtyFlags & 13L) != 0L) {
      // Mask 13 excludes flag 2, so a list change alone does not reset the title text.
      TextViewBindingAdapter.setText(this.titleView, bannerViewNumValue);
    }
    if ((dirtyFlags & 8L) != 0L) {
      // Interval, looping, no autoplay and a start at item 0 are applied only when flag 8 is set,
      // which the constructor's invalidateAll does once.
      ViewPagerBindingAdapter.setInterval(this.pager, 300);
      ViewPagerBindingAdapter.setIsLoop(this.pager, true);
      ViewPagerBindingAdapter.setAutoPlay(this.pager, Boolean.FALSE);
      ViewPagerBindingAdapter.setCurrentItem(this.pager, 0, Boolean.TRUE);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false so the caller knows the variable does not belong to this layout.
    if (16 == variableId) {
      setBannerView((DynamicBannerView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateLiveDataRegistration slots: 0 for the number, 1 for the
    // list.
    switch (localFieldId) {
      case 0 :
        return onChangePager(
            (ObservableString) object
        , fieldId);
      case 1 :
        return onChangeTitles(
            (ObservableValue<List<String>>) object
        , fieldId);
    }
    return false;
  }

  private DynamicBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 2 matches the two observed LiveData slots; the indicator and pager are passed to
    // the parent binding.
    super(bindingComponent, root, 2, (MagicIndicator) bindings[2], (ViewPager) bindings[1]);
    this.indicator.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.pager.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flags with flag 8, so the first pass is a full bind including
    // pager setup.
    invalidateAll();
  }
}
