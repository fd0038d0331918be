/*
 * Binds one likes list. setFragment and setVm set their bits and request a rebind. A change to the
 * view model's products LiveData arrives through onFieldChange and sets its own bit.
 * executeBindings re-observes that LiveData on each pass and picks by bit which list settings to
 * reapply. Layout manager, decoration and listeners follow the fragment; load-more and footer come
 * only from a full rebind; the items are set on every pass.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.BR;
import com.talronex.R;
import search.ProductCardState;
import com.talronex.base.ui.widget.SpaceDecoration;
import com.talronex.ui.page.user.detail.UserLikeChildFragment;
import com.talronex.viewmodel.user.detail.UserLikeChildViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

/**
 * Binds one likes list: the fragment gives the list's adapter, layout, spacing, paging and item
 * click; the view model's products are its rows.
 */
public class FragmentUserLikeChildBindingImpl extends FragmentUserLikeChildBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // 0x1 products, 0x2 fragment, 0x4 vm, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public FragmentUserLikeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two entries: the root at slot 0 and the list at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentUserLikeChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 holds the observer of the view model's products LiveData, registered
    // in executeBindings.
    super(bindingComponent, root, 1, (ListView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.likeListView.setTag(null);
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
      // Replaces the other bits with 0x8. That still sets everything, because a 0x8 pass also
      // takes the 0xa branch and always sets items.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.fragment == variableId) {
      // BR.viewModel is routed to setVm. Any id other than the two returns false, and a value of
      // the wrong type throws ClassCastException.
      setFragment((UserLikeChildFragment) variable);
    } else if (BR.viewModel == variableId) {
      setVm((UserLikeChildViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setFragment(@Nullable UserLikeChildFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable UserLikeChildViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies BR.viewModel, the same id setVariable accepts for this variable.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the products LiveData. Any change to it sets 0x1, which reaches only the setItems
    // call at the end of executeBindings.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under one lock, so a change that arrives while views are being written
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if (dirtyFlags == 0L) {
      return;
    }
    UserLikeChildFragment fragment = mFragment;
    UserLikeChildViewModel vm = mVm;
    ProductCardState adapter = fragment != null ? fragment.getAdapter() : null;
    LiveData<?> productsLive = vm != null ? vm.getProducts() : null;
    // Moves the slot-0 observer to the current view model's LiveData, or drops it when there is
    // none. LiveData updates reach the binding only once a lifecycle owner is set on it.
    updateLiveDataRegistration(0, productsLive);
    // The value can be null before the LiveData first holds a list, and setItems then gets null.
    List<?> products = productsLive != null ? (List<?>) productsLive.getValue() : null;

    // 0xa is the fragment bit 0x2 plus the full-rebind bit 0x8. For example, a products-only
    // change (0x1) or a view-model change (0x4) skips this block, and so does a null fragment.
    if ((dirtyFlags & 0xaL) != 0L && fragment != null) {
      LayoutManagers.LayoutManagerType layoutManager = fragment.getLayoutManager();
      SpaceDecoration decoration = fragment.getDecoration();
      LoadMoreStateListener onLoadMore = fragment.getOnLoadMore();
      ViewPositionListener onItemClick = fragment.getOnItemClick();
      ListViewBindingAdapter.setLayoutManager(this.likeListView, layoutManager, false);
      ListViewBindingAdapter.setDecoration(this.likeListView, decoration);
      ListViewBindingAdapter.setLoadMoreListener(this.likeListView, onLoadMore);
      ListViewBindingAdapter.setItemClickListener(this.likeListView, onItemClick);
    }
    // Only a full rebind turns load-more on and sets the footer. A later setFragment does not redo
    // them.
    if ((dirtyFlags & 0x8L) != 0L) {
      ListViewBindingAdapter.setLoadMoreEnabled(this.likeListView, true);
      ListViewBindingAdapter.setFooterText(this.likeListView,
          this.likeListView.getResources().getString(R.string.common_no_more));
    }
    // Runs on every pass with the fragment's adapter and the current products, and names the
    // layout to use as the empty view.
    ListViewBindingAdapter.setItems(this.likeListView, adapter, null, products, null, null,
        R.layout.view_common_empty, null);
  }
}
