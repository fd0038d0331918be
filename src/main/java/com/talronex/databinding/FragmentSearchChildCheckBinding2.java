/*
 * Binds a fragment layout made of one ListView inside a FrameLayout. The fragment supplies the
 * list adapter, the refresh, load-more and position callbacks, the loading dialog and the layout
 * manager type. The view model supplies a product list LiveData, observed as slot 0.
 * executeBindings rewires the list callbacks when the fragment changes, pushes the adapter and
 * current products whenever anything changed, and applies fixed list settings only on a full
 * refresh.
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

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.SearchChildCheckAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.WarehouseProductInfo;
import com.talronex.ui.page.entrepot.SearchChildCheckFragment;
import com.talronex.viewmodel.entrepot.SearchChildCheckViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import com.vector.design.ui.dialog.LoadingDialog;

public class FragmentSearchChildCheckBinding2 extends FragmentSearchChildCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Bits: 0x1 product list changed, 0x2 fragment set, 0x4 view model set, 0x8 full refresh.
     * allDirty below is any of these four.
     */
    private long mDirtyFlags = -1L;

    public FragmentSearchChildCheckBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so the 2 slots are the root at 0 and the ListView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSearchChildCheckBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, for the product list.
        super(bindingComponent, root, 1
            , (ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the product list registered in executeBindings; any other slot returns
                // false.
                return onProductsChanged((NLive) object, fieldId);
        }
        return false;
    }
    private boolean onProductsChanged(NLive<List<WarehouseProductInfo>> NLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((SearchChildCheckFragment) variable);
        }
        else if (29 == variableId) {
            setSearchChildViewModel((SearchChildCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchChildCheckFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSearchChildViewModel(@Nullable SearchChildCheckViewModel SearchChildViewModel) {
        // The view model is stored in the field named viewModel. Bit 0x4 only leads to the product
        // list being re-read and the items being set again.
        this.viewModel = SearchChildViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during the update for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchChildCheckFragment fragment = this.fragment;
        SearchChildCheckViewModel searchChildViewModel = this.viewModel;
        long allDirty = dirtyFlags & 0xfL;
        RefreshBinder fragmentOnRefresh;
        LoadingDialog fragmentLoadingDialog;
        ViewPositionListener fragmentOnPositionListener;
        LayoutManagers.LayoutManagerType fragmentLayoutManagerType;
        SearchChildCheckAdapter fragmentAdapter;
        List searchChildViewModelProductsGetValue;
        LoadMoreStateListener fragmentOnLoadMoreListener;
        if (allDirty != 0) {
            // Callbacks, loading dialog and layout manager type are read only for a new fragment
            // or a full refresh, matching the 0xa block that applies them.
            if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                fragmentOnRefresh = fragment.getOnRefresh();
                fragmentLoadingDialog = fragment.getLoadingDialog();
                fragmentOnPositionListener = fragment.getOnPositionListener();
                fragmentLayoutManagerType = fragment.getLayoutManagerType();
                fragmentOnLoadMoreListener = fragment.getOnLoadMoreListener();
            }
            else {
                fragmentOnRefresh = null;
                fragmentLoadingDialog = null;
                fragmentOnPositionListener = null;
                fragmentLayoutManagerType = null;
                fragmentOnLoadMoreListener = null;
            }
            // Unlike the other fragment getters, the adapter is read on every pass, because
            // setItems below runs for any dirty bit and needs it each time.
            if (fragment != null) {
                fragmentAdapter = fragment.getAdapter();
            }
            else {
                fragmentAdapter = null;
            }
            LiveData searchChildViewModelProducts;
            if (searchChildViewModel != null) {
                searchChildViewModelProducts = searchChildViewModel.getProductList();
            }
            else {
                searchChildViewModelProducts = null;
            }
            // Registering before reading makes later product changes come back through
            // onFieldChange as slot 0. With no view model, null is registered and the old list
            // stops triggering rebinds.
            updateLiveDataRegistration(0, searchChildViewModelProducts);
            if (searchChildViewModelProducts != null) {
                searchChildViewModelProductsGetValue = (List) searchChildViewModelProducts.getValue();
            }
            else {
                searchChildViewModelProductsGetValue = null;
            }
        }
        else {
            fragmentOnLoadMoreListener = null;
            fragmentOnRefresh = null;
            fragmentLoadingDialog = null;
            fragmentOnPositionListener = null;
            fragmentLayoutManagerType = null;
            fragmentAdapter = null;
            searchChildViewModelProductsGetValue = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.setLoadingDialog(this.listView, fragmentLoadingDialog);
            ListViewBindingAdapter.setOnLoadMoreListener(this.listView, fragmentOnLoadMoreListener);
            ListViewBindingAdapter.setOnRefresh(this.listView, fragmentOnRefresh);
            ListViewBindingAdapter.setOnPositionListener(this.listView, fragmentOnPositionListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, fragmentLayoutManagerType, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                    // On a full refresh, the no-more text is loaded from the common_no_more string
                    // of the list's own resources, load-more is enabled and the item spacing is
                    // fixed at 12.
                    ListViewBindingAdapter.setNoMoreText(this.listView, this.listView.getResources().getString(R.string.common_no_more));
                    ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
                    ListBindingAdapter.setItemSpacing(this.listView, 12, null, null, null);
        }
        if (allDirty != 0) {
                    // Runs on any change. The adapter and the current product list go to setItems
                    // together, with view_common_empty as the empty layout; the list is null when
                    // there is no view model or no value yet.
                    ListViewBindingAdapter.setItems(
                        this.listView, fragmentAdapter, null             , searchChildViewModelProductsGetValue             , null             , null             , R.layout.view_common_empty             , null
                        );
        }
    }
}
