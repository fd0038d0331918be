/*
 * Binds the seller order list screen. A SellerOrderListFragment supplies the list adapter and its
 * decoration, layout manager, click, refresh and load-more hooks; a SellerOrderViewModel supplies
 * the orders as LiveData. Setting either one marks its own bit and requests a rebind. A new orders
 * value arrives through the LiveData observation in slot 0, which sets bit 0x1 via onFieldChange.
 * executeBindings applies the fragment hooks only on fragment changes, the one-time list settings
 * only on the 0x8 pass from invalidateAll, and rebinds the adapter and items on any change.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.SellerOrderAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.SellerOrderInfo;
import com.talronex.ui.page.order.SellerOrderListFragment;
import com.talronex.viewmodel.order.SellerOrderViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class SellerOrderListBinding extends FragmentSellerOrderListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public SellerOrderListBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two slots: 0 is the FrameLayout root and 1 is the ListView handed to the parent as
    // orderList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SellerOrderListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, which updateLiveDataRegistration(0, ...) uses for the
    // orders LiveData.
    super(bindingComponent, root, 1
                                  , (ListView) bindings[1]
    );
    this.orderList.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 16 and 29 must match those passed to notifyPropertyChanged in setFragment and
    // setViewModel.
    if (16 == variableId) {
      setFragment((SellerOrderListFragment) variable);
    }
    else if (29 == variableId) {
      setViewModel((SellerOrderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable SellerOrderListFragment Fragment) {
    this.mFragment = Fragment;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SellerOrderViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field; its object is the orders LiveData, cast to NLive.
        return onChangeOrders((NLive<List<SellerOrderInfo>>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeOrders(NLive<List<SellerOrderInfo>> Orders, int fieldId) {
    // Only fieldId 0 sets 0x1 and returns true; any other id reports no change.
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
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock means a setter or LiveData change arriving mid-pass is
      // kept for the next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    SellerOrderAdapter fragmentAdapter = null;
    List viewModelOrdersGetValue = null;
    SellerOrderViewModel viewModel = this.mViewModel;
    LoadMoreStateListener fragmentLoadMoreBinder = null;
    RefreshBinder fragmentRefreshBinder = null;
    ListDividerDecoration fragmentDecoration = null;
    ViewPositionListener fragmentOnItemClick = null;
    LayoutManagers.LayoutManagerType fragmentLayoutManager = null;
    SellerOrderListFragment fragment = this.mFragment;

    // 0xf covers every bit, so the adapter and orders are re-read on any change: a new fragment, a
    // new view model, a new orders value or the initial pass.
    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xaL) != 0) {
        // A null fragment leaves every hook null, and the 0xa block below then applies those nulls
        // to the list.
        if (fragment != null) {
          // read fragment.refreshBinder
          fragmentRefreshBinder = fragment.getRefreshBinder();
          // read fragment.decoration
          fragmentDecoration = fragment.getDecoration();
          // read fragment.onItemClick
          fragmentOnItemClick = fragment.getOnItemClick();
          // read fragment.layoutManager
          fragmentLayoutManager = fragment.getLayoutManager();
          // read fragment.loadMoreBinder
          fragmentLoadMoreBinder = fragment.getLoadMoreBinder();
        }
      }

      // read fragment != null ? fragment.adapter : null
      fragmentAdapter = ((fragment) != null) ? (fragment.getAdapter()) : (null);

      // read viewModel != null ? viewModel.orders : null
      LiveData viewModelOrders = ((viewModel) != null) ? (viewModel.getOrders()) : (null);
      // Registration runs on every pass so slot 0 follows whichever LiveData the current view
      // model returns; a null view model passes null, and nothing stays observed.
      updateLiveDataRegistration(0, viewModelOrders);

      // read viewModelOrders.value
      if (viewModelOrders != null) {
        // The current value is read now; later updates come back through onChangeOrders and bit
        // 0x1.
        viewModelOrdersGetValue = (List) viewModelOrders.getValue();
      }
    }
    // 0xa is fragment (0x2) plus the initial 0x8, so the hooks are set on the first bind and
    // whenever a new fragment is set, but not on order updates.
    if ((dirtyFlags & 0xaL) != 0) {
      ListViewBindingAdapter.setDecoration(this.orderList, fragmentDecoration);
      ListViewBindingAdapter.setLoadMoreBinder(this.orderList, fragmentLoadMoreBinder);
      ListViewBindingAdapter.setRefreshBinder(this.orderList, fragmentRefreshBinder);
      ListViewBindingAdapter.setOnItemClick(this.orderList, fragmentOnItemClick, null, null);
      ListViewBindingAdapter.setLayoutManager(this.orderList, fragmentLayoutManager, false);
    }
    // This runs only on the invalidateAll pass. It enables load-more, sets the no-more text from
    // R.string.common_no_more via the list's resources, and calls bindListView with 19.
    if ((dirtyFlags & 0x8L) != 0) {
      ListViewBindingAdapter.setLoadMoreEnabled(this.orderList, true);
      ListView orderListView1 = this.orderList;
      java.lang.String orderListViewOrderListResourcesGetStringOrderListViewResourcesGetStringRStringCommonNoMore = null;
      orderListViewOrderListResourcesGetStringOrderListViewResourcesGetStringRStringCommonNoMore = orderListView1.getResources().getString(R.string.common_no_more);
      ListViewBindingAdapter.setNoMoreText(orderListView1, orderListViewOrderListResourcesGetStringOrderListViewResourcesGetStringRStringCommonNoMore);
      ListBindingAdapter.bindListView(this.orderList, 19, null, null, null);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      // For example, a LiveData update that only sets 0x1 skips the two blocks above and reaches
      // just this call. That call passes the adapter, the new item list and view_common_empty as
      // the empty-state layout.
      ListViewBindingAdapter.bindAdapter(this.orderList, fragmentAdapter, null, viewModelOrdersGetValue, null, null, R.layout.view_common_empty, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.orders
      flag 1 (0x2L): fragment
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
