/*
 * Binds a search page that has a pager and a tab indicator. The fragment supplies the pager
 * adapter and a pager item carrying titles, and the view model supplies a loading LiveData that
 * shows or hides the container. Setters and the LiveData callback only mark bits in mDirtyFlags,
 * and executeBindings takes them and updates only the affected views. A full rebind also applies
 * the fixed indicator styling and pager settings, which no other change repeats.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.entrepot.SearchMyStorehouseFragment;
import com.talronex.viewmodel.entrepot.EntrepotLoadingViewModel;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.view.pager.ViewPager;

import indicator.PagerTabBindingAdapter;
import app.livedata.ObservableBoolean2;

import java.util.List;

public class StorehouseSearchBinding extends FragmentSearchMyStorehouseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mRoot;

  /**
   * Bits: 0x1 loading change (slot 0), 0x2 new fragment, 0x4 new view model, 0x8 full rebind. 0x10
   * and 0x20 only record the loading branch inside executeBindings.
   */
  private long mDirtyFlags;

  public StorehouseSearchBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Four views are collected: the root, container, indicator and pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StorehouseSearchBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // One LiveData slot, used for the loading state.
    super(bindingComponent, root, 1, (LinearLayout) bindings[1], (SlideIndicatorView) bindings[2],
        (ViewPager) bindings[3]);
    this.mDirtyFlags = -1L;

    this.container.setTag(null);

    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);

    this.indicator.setTag(null);
    this.pager.setTag(null);
    setRootTag(root);
    // Sets only bit 0x8, so the first pass runs the one-time indicator setup as well as every
    // other block.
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
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // The ids match those the setters pass to notifyPropertyChanged; other ids return false.
    if (16 == variableId) {
      setFragment((SearchMyStorehouseFragment) variable);
    } else if (29 == variableId) {
      setViewModel((EntrepotLoadingViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable final SearchMyStorehouseFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable final EntrepotLoadingViewModel viewModelVM) {
    this.mViewModel = viewModelVM;
    synchronized (this) {
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    case 0:
      return onChangeLoading((ObservableBoolean2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoading(final ObservableBoolean2 object, final int fieldId) {
    // Only a whole-value change marks the binding dirty; returning true schedules a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so changes during the pass trigger another
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SearchMyStorehouseFragment fragment = mFragment;
    List<String> fragmentTitleGetTitles = null;
    PagerItem fragmentTitle = null;
    final EntrepotLoadingViewModel viewModel = mViewModel;
    FragPagerAdapter fragmentPagerAdapter = null;

    // 0xa is a new fragment or a full rebind; the titles come from the pager item, so a null
    // fragment or pager item leaves the titles null.
    if ((dirtyFlags & 0xaL) != 0) {

      if (fragment != null) {
        // read fragment.pagerAdapter
        fragmentPagerAdapter = fragment.getPagerAdapter();
        // read fragment.pagerItem
        fragmentTitle = fragment.getPagerItem();
      }
      if (fragmentTitle != null) {
        // read fragment.pagerItem.titles
        fragmentTitleGetTitles = fragmentTitle.getTitles();
      }
    }
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    // 0xd is a loading change, a new view model or a full rebind; this reads getLoadingState and
    // registers it in slot 0 so that onChangeLoading receives its changes.
    if ((dirtyFlags & 0xdL) != 0) {

      // read viewModel.loadingState
      LiveData viewModelLoading = null;
      if (viewModel != null) {
        viewModelLoading = viewModel.getLoadingState();
      }
      updateLiveDataRegistration(0, viewModelLoading);

      Boolean viewModelLoadingValue = null;
      if (viewModelLoading != null) {
        // read viewModel.loading.value
        viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
      }

      // read viewModel.loading.value?safeUnbox
      boolean viewModelLoadingValueSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingValue);
      // A null value counts as not loading, which makes the container GONE; while loading it is
      // VISIBLE.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModelLoadingValueSafeUnbox) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }

      // read viewModel.loading.value?safeUnbox ? View.VISIBLE : View.GONE
      viewModelIsLoadingViewVISIBLEViewGONE = viewModelLoadingValueSafeUnbox ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.container.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      PagerTabBindingAdapter.setTitles(this.indicator, fragmentTitleGetTitles);
      // The titles go to the indicator, and the adapter with the pager item goes to the pager;
      // both come from the same fragment read.
      ViewPagerBindingAdapter.setAdapter(this.pager, null, fragmentPagerAdapter, fragmentTitle, null, null);
    }
    // Only the full-rebind bit reaches this block, so the styling and pager reset happen after
    // construction or invalidateAll, not on later fragment or view model changes. The pager is
    // made non-scrollable, with margin 0, and moved to item 0.
    if ((dirtyFlags & 0x8L) != 0) {

      // Gives the indicator R.id.viewPager and two colours resolved from jhs_lv_1 and
      // common_color_1 through the indicator's context; the other options are constants or null.
      PagerTabBindingAdapter.setupIndicator(this.indicator, R.id.viewPager, 0, 0, 13, 14, null, null, null, null, ViewDataBinding.getColorFromResource(this.indicator, R.color.jhs_lv_1), ViewDataBinding.getColorFromResource(this.indicator, R.color.common_color_1), null, 10, false, null, null, null, null, null, null, null);
      ViewPagerBindingAdapter.setScrollable(this.pager, false);
      ViewPagerBindingAdapter.setPageMargin(this.pager, 0);
      ViewPagerBindingAdapter.setCurrentItem(this.pager, 0, false);
    }
  }
}
