/*
 * Binds a screen with a filter button, a line-number page indicator, a title text and a view pager
 * to a fragment and a tab view model. The fragment supplies the filter callback, the title click
 * command, the page-selection listener and the pager adapter. The view model supplies sort options
 * and indicator tabs through LiveData, plus the pager items. Setters and LiveData callbacks set
 * bits in mDirtyFlags, and executeBindings snapshots them and refreshes only the groups whose
 * masks match, so an indicator change leaves the filter and pager untouched.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.binding.CardPackBindingAdapter;
import com.talronex.binding.IndicatorBindingAdapters;
import com.talronex.model.auction.IndicatorTabData;
import com.talronex.ui.page.user.selling.SellingAuctionListHorFragment;
import com.talronex.ui.widget.FilterInfoBtn;
import com.talronex.ui.widget.slideindicator.LineNumPagerIndicatorView;
import com.talronex.viewmodel.FilterInfo;
import com.talronex.viewmodel.user.selling.AuctionTabViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCallback;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;
import app.livedata.ObservableValue;

import java.util.List;

public class FragmentSellingAuctionListHorBindingImpl extends FragmentSellingAuctionListHorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.ll has no binding expression and sits at slot 5, matching the LinearLayout cast passed
    // to the superclass.
    sViewsWithIds.put(R.id.ll, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final LineNumPagerIndicatorView indicatorView;
  // Dirty bits: 0x1 tab data, 0x2 indicator data, 0x4 fragment, 0x8 view model, 0x10 static bindings
  private long mDirtyFlags = -1L;

  public FragmentSellingAuctionListHorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 6-slot array from the view tree under root.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentSellingAuctionListHorBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // There are 2 observable slots: 0 for sort options and 1 for indicator tabs.
    super(bindingComponent, root, 2
        , (TextView) bindings[4]
        , (FilterInfoBtn) bindings[2]
        , (LinearLayout) bindings[5]
        , (ViewPager) bindings[3]
    );
    this.titleText.setTag(null);
    this.filterButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.indicatorView = (LineNumPagerIndicatorView) bindings[1];
    this.indicatorView.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // The first pass carries only 0x10, which lies inside every mask in executeBindings, so all
    // groups are applied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 16 routes to the fragment and 29 to the view model; any other id returns false, and a
    // value of the wrong type fails the cast.
    if (16 == variableId) {
      setFragment((SellingAuctionListHorFragment) variable);
    }
    else if (29 == variableId) {
      setViewModel((AuctionTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(
      @Nullable SellingAuctionListHorFragment Fragment) {
    this.mFragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(
      @Nullable AuctionTabViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the ids used with updateLiveDataRegistration: 0 for sort options and 1
    // for indicator tabs.
    switch (localFieldId) {
      case 0:
        return onChangeTabData((ObservableValue<List<FilterInfo>>) object, fieldId);
      case 1:
        return onChangeIndicatorData((ObservableValue<List<IndicatorTabData>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTabData(
      ObservableValue<List<FilterInfo>> TabData, int fieldId) {
    // Only a whole-value change (fieldId 0) marks 0x1; other ids return false and cause no rebind.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIndicatorData(
      ObservableValue<List<IndicatorTabData>> IndicatorData,
      int fieldId) {
    // Same rule as onChangeTabData, but it marks 0x2 for indicator tabs.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Bits are taken and cleared under the lock, so changes during binding set new bits for
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    SellingAuctionListHorFragment fragment = this.mFragment;
    AuctionTabViewModel viewModel = this.mViewModel;
    // 0x1d is tab data, fragment, view model or static, and gates the filter group; a pass with
    // only 0x2 set skips it.
    long tabDirtyFlags = 0x1dL & dirtyFlags;
    kotlin.jvm.functions.Function1<com.talronex.viewmodel.FilterInfo, kotlin.Unit> click;
    BindingCommand addCard;
    BindingCallback onPageSelectedListener;
    FragPagerAdapter pagerAdapter;

    if (tabDirtyFlags != 0L) {
      // The filter callback is read whenever the filter group runs, because the filter call passes
      // it together with the options.
      click = fragment != null ? fragment.getFilterObserver() : null;
      // 0x1c (fragment, view model or static) gates the pager, so a tab-data change alone never
      // rebuilds it.
      if ((dirtyFlags & 0x1cL) != 0L && fragment != null) {
        pagerAdapter = fragment.getPagerAdapter();
      }
      else {
        pagerAdapter = null;
      }
      // 0x14 is the fragment or static bit; the title click command and the page listener change
      // only with these bits.
      if ((dirtyFlags & 0x14L) != 0L && fragment != null) {
        addCard = fragment.getAddCardListener();
        onPageSelectedListener = fragment.getTabSelectListener();
      }
      else {
        onPageSelectedListener = null;
        addCard = null;
      }
    }
    else {
      onPageSelectedListener = null;
      click = null;
      addCard = null;
      pagerAdapter = null;
    }
    List tabDataGetValue;
    PagerItem pagerItems;
    List indicatorData;
    if ((dirtyFlags & 0x1fL) != 0L) {
      // The sort-options LiveData is registered again only with the filter group; on other passes
      // the existing registration is kept.
      if (tabDirtyFlags != 0L) {
        LiveData tabData;
        if (viewModel != null) {
          tabData = viewModel.getSortingOptions();
        }
        else {
          tabData = null;
        }
        updateLiveDataRegistration(0, tabData);
        if (tabData != null) {
          tabDataGetValue = (List) tabData.getValue();
        }
        else {
          tabDataGetValue = null;
        }
      }
      else {
        tabDataGetValue = null;
      }
      // 0x1a is indicator, view model or static; for example, a pass with only 0x2 set gets here,
      // while 0x2 & 0x1d and 0x2 & 0x1c are both 0.
      if ((dirtyFlags & 0x1aL) != 0L) {
        LiveData indicatorLiveData;
        if (viewModel != null) {
          indicatorLiveData = viewModel.getIndicatorTabs();
        }
        else {
          indicatorLiveData = null;
        }
        updateLiveDataRegistration(1, indicatorLiveData);
        if (indicatorLiveData != null) {
          indicatorData = (List) indicatorLiveData.getValue();
        }
        else {
          indicatorData = null;
        }
      }
      else {
        indicatorData = null;
      }
      // Pager items come from the view model under the same 0x1c mask as the fragment's pager
      // adapter, so the two are always set together.
      if ((dirtyFlags & 0x1cL) != 0L && viewModel != null) {
        pagerItems = viewModel.getPagerAdapter();
      }
      else {
        pagerItems = null;
      }
    }
    else {
      tabDataGetValue = null;
      pagerItems = null;
      indicatorData = null;
    }
    if ((dirtyFlags & 0x14L) != 0L) {
      ViewBindingAdapters.setOnClick(titleText, addCard);
      ViewPagerBindingAdapter.setPageListeners(viewPager, null, null, onPageSelectedListener, null);
    }
    if (tabDirtyFlags != 0L) {
      // Either argument may be null when no view model or fragment is set.
      CardPackBindingAdapter.setFilterData(filterButton, tabDataGetValue, 0, click);
    }
    if ((dirtyFlags & 0x1aL) != 0L) {
      // The indicator receives the view id R.id.viewPagerAuction together with the tab list, and
      // every remaining argument is null.
      IndicatorBindingAdapters.bindIndicator(indicatorView, R.id.viewPagerAuction, indicatorData, null, null, null, null, null,
          null, null, null, null, null, null);
    }
    if ((dirtyFlags & 0x10L) != 0L) {
      // Static pager settings applied only on static passes: offscreen page limit 100, swiping
      // enabled, and current item 0 with Boolean.TRUE.
      ViewPagerBindingAdapter.setOffscreenPageLimit(viewPager, 100);
      ViewPagerBindingAdapter.setScrollEnabled(viewPager, true);
      ViewPagerBindingAdapter.setCurrentItem(viewPager, 0, Boolean.TRUE);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
      // Both the fragment's adapter and the view model's items are passed in one call under the
      // 0x1c mask.
      ViewPagerBindingAdapter.setAdapter(viewPager, null, pagerAdapter, pagerItems, null, null);
    }
  }
}
