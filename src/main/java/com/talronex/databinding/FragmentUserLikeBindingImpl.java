/*
 * Binds the likes tab of a user's page. setFragment and setViewModel store their value, set a
 * dirty bit and request a rebind. executeBindings then reads the fragment's adapter and page
 * callback and the view model's pager item, hands them to the ViewPager and feeds the titles to
 * the indicator. Any set bit rebinds everything, and the indicator is attached to the pager only
 * on the pass where it is not already attached.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.BR;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.user.detail.UserLikeFragment;
import com.talronex.viewmodel.user.detail.UserLikeViewModel;
import com.vector.databinding.adapter.ViewPagerBindingAdapter;
import com.vector.databinding.onBind.BindingCallback;
import com.vector.design.ui.adapter.pager.FragPagerAdapter;
import com.vector.design.ui.adapter.pager.PagerItem;
import com.vector.view.pager.ViewPager;

import java.util.List;

/**
 * Binds the likes tab of a user's page: the tab titles and the pages of the view model's pager
 * through the fragment's adapter, and the page-select callback that keeps the view model's page
 * index.
 */
public class FragmentUserLikeBindingImpl extends FragmentUserLikeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // 0x1 fragment, 0x2 viewModel, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public FragmentUserLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three entries: the root at slot 0, the indicator at 1 and the pager at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentUserLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so a pager item changed inside the view model shows only after
    // setViewModel or invalidateAll is called again.
    super(bindingComponent, root, 0, (SlideIndicatorView) bindings[1], (ViewPager) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.indicatorView.setTag(null);
    this.viewPager.setTag(null);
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
      // Replaces any earlier bits. Since executeBindings treats all bits alike, nothing is lost.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other id returns false. A value of the wrong type for either id throws
    // ClassCastException.
    if (BR.fragment == variableId) {
      setFragment((UserLikeFragment) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((UserLikeViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setFragment(@Nullable UserLikeFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable UserLikeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // All three bits lead to the same work, so once anything is set every view is rebound.
    if (dirtyFlags == 0L) {
      return;
    }
    UserLikeFragment fragment = mFragment;
    UserLikeViewModel viewModel = mViewModel;
    // A missing fragment leaves both adapter and callback null. A missing view model leaves the
    // pager and its titles null.
    FragPagerAdapter adapter = fragment != null ? fragment.getAdapter() : null;
    BindingCallback onPageSelect = fragment != null ? fragment.getOnPageSelect() : null;
    PagerItem pager = viewModel != null ? viewModel.getPager() : null;
    List<String> titles = pager != null ? pager.getTitles() : null;

    // The fragment's adapter and the view model's pager item are passed together, so both
    // variables shape the pager.
    ViewPagerBindingAdapter.setAdapter(this.viewPager, null, adapter, pager, null, null);
    ViewPagerBindingAdapter.setOnPageChange(this.viewPager, null, null, onPageSelect, null);
    // Null titles leave the indicator's earlier data in place instead of clearing it.
    if (titles != null) {
      this.indicatorView.setData((List) titles);
    }
    // Setting the pager builds the tabs and listens to it, so it is done once.
    if (this.indicatorView.getViewPager() != this.viewPager) {
      this.indicatorView.setViewPager(this.viewPager);
    }
  }
}
