/*
 * Binds a fragment's order list into one scrolling list view. The fragment supplies the
 * decoration, load-more, refresh, click and layout-manager hooks and the adapter. The view model
 * supplies the orders as LiveData, which is observed in slot 0, so a new value calls
 * `onFieldChange` and marks bit 0x1. `executeBindings` reapplies the fragment hooks only when the
 * fragment changes or on a full rebind. It sets the fixed footer, load-more and list-state
 * settings only on a full rebind, and it pushes the adapter and order list on every pass.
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
import com.talronex.adapter.OrderAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.OrderInfo;
import com.talronex.ui.page.order.OrderListFragment;
import com.talronex.viewmodel.order.OrderListViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class FragmentOrderListBinding2 extends FragmentOrderListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    /**
     * The root `FrameLayout` is held here only to clear its tag; the list view is the superclass
     * field.
     */
    @NonNull
    private final FrameLayout mboundView0;
    // 0x1: orders, 0x2: fragment, 0x4: view model, 0x8: rebind all
    private long mDirtyFlags = -1L;

    /**
     * Maps the two views: the root at index 0 and the list at index 1.
     */
    public FragmentOrderListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the only bit that applies the footer, load-more and list-state settings, and
            // it also satisfies the 0xf and 0xa masks.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((OrderListFragment) value);
        } else if (29 == variableId) {
            setViewModel((OrderListViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the order LiveData registered in `executeBindings`; no other slot is
            // observed.
            case 0:
                return onChangeOrderList((NLive<List<OrderInfo>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderList(NLive<List<OrderInfo>> OrderList, int fieldId) {
        // 0 is BR._all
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderListFragment fragment = mFragment;
        OrderListViewModel viewModel = mViewModel;
        // 0xf covers all four bits, so any dirty state refreshes the adapter and the items.
        long changedFlags = 0xfL & dirtyFlags;
        RefreshBinder refreshBinder;
        ListDividerDecoration decoration;
        ViewPositionListener onItemClick;
        LayoutManagers.LayoutManagerFactory layoutManager;
        OrderAdapter fragmentGetAdapter;
        List<OrderInfo> orders;
        LoadMoreStateListener loadMoreBinder;
        if (changedFlags != 0L) {
            // Example: if only the orders changed (0x1), the hooks stay null, but they are not
            // applied, because the 0xa block below is skipped.
            if ((dirtyFlags & 0xaL) != 0L && fragment != null) {
                refreshBinder = fragment.getRefreshBinder();
                decoration = fragment.getDecoration();
                onItemClick = fragment.getOnItemClick();
                layoutManager = fragment.getLayoutManager();
                loadMoreBinder = fragment.getLoadMoreBinder();
            } else {
                refreshBinder = null;
                decoration = null;
                onItemClick = null;
                layoutManager = null;
                loadMoreBinder = null;
            }
            if (fragment != null) {
                // The adapter is fetched on every pass, not only for 0xa, because `setItems`
                // receives it along with the orders.
                fragmentGetAdapter = fragment.getAdapter();
            } else {
                fragmentGetAdapter = null;
            }
            LiveData orderList;
            if (viewModel != null) {
                orderList = viewModel.getOrders();
            } else {
                orderList = null;
            }
            // Registering on each pass moves the observer to the current LiveData, or drops it
            // when the view model is null, before its value is read.
            updateLiveDataRegistration(0, orderList);
            if (orderList != null) {
                // The unchecked cast relies on the view model's LiveData holding a list of
                // `OrderInfo`.
                orders = (List<OrderInfo>) orderList.getValue();
            } else {
                orders = null;
            }
        } else {
            loadMoreBinder = null;
            refreshBinder = null;
            decoration = null;
            onItemClick = null;
            layoutManager = null;
            fragmentGetAdapter = null;
            orders = null;
        }
        // The five hooks are set together, so the list view never combines hooks from two
        // different fragments.
        if ((0xaL & dirtyFlags) != 0L) {
            ListViewBindingAdapter.setDecoration(this.listView, decoration);
            ListViewBindingAdapter.setLoadMoreListener(this.listView, loadMoreBinder);
            ListViewBindingAdapter.setRefreshBinder(this.listView, refreshBinder);
            ListViewBindingAdapter.setItemClickListener(this.listView, onItemClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, layoutManager, false);
        }
        if ((dirtyFlags & 8L) != 0L) {
            ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
            ListView view = this.listView;
            ListViewBindingAdapter.setFooterText(view, view.getResources().getString(R.string.common_no_more));
            // Applied once per full rebind, together with the load-more flag and the footer text
            // taken from resources.
            ListBindingAdapter.setListState(this.listView, 19, null, null, null);
        }
        if (changedFlags != 0L) {
            // An empty-state layout is passed with the items, and a null view model gives a null
            // order list.
            ListViewBindingAdapter.setItems(this.listView, fragmentGetAdapter, null, orders, null, null, R.layout.view_common_empty, null);
        }
    }

    private FragmentOrderListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the observed-field count, matching slot 0 for the orders; the list view comes
        // from index 1.
        super(bindingComponent, root, 1
                , (com.vector.view.scrollable.ListView) bindings[1]
        );
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable OrderListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setFragment(@Nullable OrderListFragment fragment) {
        // Sets bit 0x2, which falls under 0xa, so all fragment hooks are reapplied along with the
        // items.
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

}
