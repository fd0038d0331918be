/*
 * Binds a wish list screen's list view to two inputs. The fragment supplies the adapter,
 * decoration, click binder, layout manager and load-more binder. The view model's products
 * LiveData supplies the items. Setters and the LiveData callback set bits in mDirtyFlags.
 * executeBindings reads both inputs, registers the LiveData in slot 0, and pushes the values into
 * the list. Refresh is switched off and spacing is fixed only on a full rebind.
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
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.WishListAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.Product;
import com.talronex.ui.page.user.wish.WishListFragment;
import com.talronex.viewmodel.user.wish.WishListViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class WishListBinding extends FragmentWishListBinding  {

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
    private final FrameLayout rootView0;

    public WishListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: the root frame and the wish list view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WishListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable slots; slot 0 holds the products LiveData handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (ListView) bindings[1]
            );
        this.wishList.setTag(null);
        this.rootView0 = (FrameLayout) bindings[0];
        this.rootView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is bit 0x8, the full-rebind bit, which lies inside both the 0xf and 0xa masks.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 16 sets the fragment and id 29 sets the view model; any other id returns false.
            if (16 == variableId) {
                setWishListFragment((com.talronex.ui.page.user.wish.WishListFragment) variable);
            }
            else if (29 == variableId) {
                setWishListViewModel((com.talronex.viewmodel.user.wish.WishListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, and a change there sets bit 0x1, which reaches only the
                // 0xf mask: the list items are rebound but the list setup is not.
                return onChangeProductList((ObservableValue<java.util.List<com.talronex.model.Product>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductList(ObservableValue<List<Product>> ProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setWishListFragment(@Nullable com.talronex.ui.page.user.wish.WishListFragment WishListFragment) {
        this.mWishListFragment = WishListFragment;
        synchronized(this) {
            // Bit 0x2 meets both the 0xa and 0xf masks, so a new fragment rewrites the list setup
            // and also rebinds the items with its adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setWishListViewModel(@Nullable com.talronex.viewmodel.user.wish.WishListViewModel WishListViewModel) {
        this.mWishListViewModel = WishListViewModel;
        synchronized(this) {
            // Bit 0x4 meets only the 0xf mask: a new view model re-registers its products LiveData
            // and rebinds the items.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so changes made during this pass
            // schedule another pass.
            mDirtyFlags = 0;
        }
        WishListFragment wishListFragment = mWishListFragment;
        WishListViewModel wishListViewModel = mWishListViewModel;
        // 0xf covers every input, so any change ends in a fresh bindItems call that reads the
        // adapter and list again.
        long bindingFlags = dirtyFlags & 0xfL;
        ListDividerDecoration wishListFragmentDecoration;
        ViewPositionListener wishListFragmentOnViewPositionListener;
        LayoutManagers.LayoutManagerType wishListFragmentLayoutManagerType;
        LoadMoreStateListener wishListFragmentOnLoadMore;
        WishListAdapter wishListFragmentAdapter;
        List wishListViewModelProductListValue;

        if (bindingFlags != 0) {
            // The list setup is read only for a fragment change or a full rebind (0xa), and null
            // otherwise; it is also written only under 0xa.
            if ((dirtyFlags & 0xaL) != 0 && wishListFragment != null) {
                wishListFragmentDecoration = wishListFragment.getDecoration();
                wishListFragmentOnViewPositionListener = wishListFragment.getItemClickBinder();
                wishListFragmentLayoutManagerType = wishListFragment.getLayoutManager();
                wishListFragmentOnLoadMore = wishListFragment.getLoadMoreBinder();
            }
            else {
                wishListFragmentDecoration = null;
                wishListFragmentOnViewPositionListener = null;
                wishListFragmentLayoutManagerType = null;
                wishListFragmentOnLoadMore = null;
            }
            if (wishListFragment != null) {
                // read wishListFragment.adapter
                wishListFragmentAdapter = wishListFragment.getAdapter();
            }
            else {
                wishListFragmentAdapter = null;
            }
            LiveData wishListViewModelProductList;
            if (wishListViewModel != null) {
                // read wishListViewModel.productList
                wishListViewModelProductList = wishListViewModel.getProducts();
            }
            else {
                wishListViewModelProductList = null;
            }
            // Registering in slot 0 moves observation to the current view model's LiveData; null
            // unregisters the slot.
            updateLiveDataRegistration(0, wishListViewModelProductList);
            if (wishListViewModelProductList != null) {
                // A null LiveData or null value passes a null list to bindItems.
                wishListViewModelProductListValue = (List) wishListViewModelProductList.getValue();
            }
            else {
                wishListViewModelProductListValue = null;
            }
        }
        else {
            wishListFragmentDecoration = null;
            wishListFragmentOnViewPositionListener = null;
            wishListFragmentLayoutManagerType = null;
            wishListFragmentOnLoadMore = null;
            wishListFragmentAdapter = null;
            wishListViewModelProductListValue = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.wishList, wishListFragmentDecoration);
            ListViewBindingAdapter.setOnLoadMore(this.wishList, wishListFragmentOnLoadMore);
            ListViewBindingAdapter.setOnViewPositionListener(this.wishList, wishListFragmentOnViewPositionListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.wishList, wishListFragmentLayoutManagerType, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // On a full rebind, refresh is turned off with no listener, and the spacing is fixed
            // at 12.
            ListViewBindingAdapter.setRefreshEnabled(this.wishList, false);
            ListViewBindingAdapter.setOnRefreshListener(this.wishList, null);
            ListBindingAdapter.setSpacing(this.wishList, 12, null, null, null);
        }
        if (bindingFlags != 0) {
            // Each pass here passes the adapter, the current products and view_common_empty as the
            // empty layout.
            ListViewBindingAdapter.bindItems(this.wishList, wishListFragmentAdapter, null, wishListViewModelProductListValue, null, null, R.layout.view_common_empty, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wishListViewModel.productList
        flag 1 (0x2L): wishListFragment
        flag 2 (0x4L): wishListViewModel
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
