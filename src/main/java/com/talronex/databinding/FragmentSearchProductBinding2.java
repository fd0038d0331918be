/*
 * Binds a search results list: the fragment supplies the list hooks, a header view and a filter
 * object, and the view model supplies the products LiveData, which is observed in slot 0. Setting
 * the fragment, a products change, or a full rebind marks a bit. `executeBindings` applies the
 * fragment hooks only for the fragment or a full rebind (0xa), and the fixed header and list state
 * only on a full rebind (0x8). It recomputes the items on every pass. The list view is the layout
 * root, so no other view is held.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.Product;
import com.talronex.ui.page.search.fragments.global.SearchProductFragment;
import com.talronex.viewmodel.search.globals.SearchProductViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

import search.ProductCardState;

public class FragmentSearchProductBinding2 extends FragmentSearchProductBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;
    // 0x1: products, 0x2: fragment, 0x4: view model, 0x8: rebind all
    private long mDirtyFlags = -1L;

    /**
     * Maps a single view, the list at index 0, which is also the root.
     */
    public FragmentSearchProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            // 0x8 alone satisfies the 0xf, 0xa and 0x8 masks, so a full rebind runs every block.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((SearchProductFragment) value);
        } else if (29 == variableId) {
            setViewModel((SearchProductViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only one registered, to the view model's products LiveData.
            case 0:
                return onChangeProducts((ObservableValue<List<Product>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeProducts(ObservableValue<List<Product>> Products, int fieldId) {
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
        SearchProductFragment fragment = mFragment;
        SearchProductViewModel viewModel = mViewModel;
        long changedFlags = 0xfL & dirtyFlags;
        ListDividerDecoration dividerDecoration;
        ViewPositionListener itemClickHandler;
        LayoutManagers.LayoutManagerFactory layoutManagers;
        LoadMoreStateListener loadMoreHandler;
        View fragmentGetHeaderView;
        List<Product> productsValue;
        ProductCardState fragmentGetFilterFlags;
        if (changedFlags != 0L) {
            // The four hooks are read only when they will be applied below; otherwise they stay
            // null and unused.
            if ((dirtyFlags & 0xaL) != 0L && fragment != null) {
                dividerDecoration = fragment.getDividerDecoration();
                itemClickHandler = fragment.getItemClickHandler();
                layoutManagers = fragment.getLayoutManagers();
                loadMoreHandler = fragment.getLoadMoreHandler();
            } else {
                dividerDecoration = null;
                itemClickHandler = null;
                layoutManagers = null;
                loadMoreHandler = null;
            }
            if (fragment != null) {
                // The filter flags and the header view are read on every pass, because `setItems`
                // needs them whatever changed.
                fragmentGetFilterFlags = fragment.getFilterFlags();
                fragmentGetHeaderView = fragment.getHeaderView();
            } else {
                fragmentGetHeaderView = null;
                fragmentGetFilterFlags = null;
            }
            LiveData products;
            if (viewModel != null) {
                products = viewModel.getProducts();
            } else {
                products = null;
            }
            // Registering before reading the value moves the observer to the current LiveData, or
            // releases it when the view model is null.
            updateLiveDataRegistration(0, products);
            if (products != null) {
                productsValue = (List<Product>) products.getValue();
            } else {
                productsValue = null;
            }
        } else {
            dividerDecoration = null;
            itemClickHandler = null;
            layoutManagers = null;
            loadMoreHandler = null;
            fragmentGetFilterFlags = null;
            productsValue = null;
            fragmentGetHeaderView = null;
        }
        if ((dirtyFlags & 8L) != 0L) {
            // On a full rebind the header is first cleared, and the `setItems` call below then
            // passes the fragment's header view.
            ListViewBindingAdapter.setHeaderView(this.listView, null);
            // This fixed state code is reapplied only on a full rebind.
            ListBindingAdapter.setListState(this.listView, 12, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            ListViewBindingAdapter.setDecoration(this.listView, dividerDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.listView, loadMoreHandler);
            ListViewBindingAdapter.setItemClickListener(this.listView, itemClickHandler, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, layoutManagers, false);
        }
        if (changedFlags != 0L) {
            // The filter flags go in the adapter argument and the header view in its own slot; a
            // null view model gives null products with the shared empty layout.
            ListViewBindingAdapter.setItems(this.listView, fragmentGetFilterFlags, null, productsValue, fragmentGetHeaderView, null, R.layout.view_common_empty, null);
        }
    }

    private FragmentSearchProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the products LiveData.
        super(bindingComponent, root, 1
                , (com.vector.view.scrollable.ListView) bindings[0]
        );
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(@Nullable SearchProductFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SearchProductViewModel viewModel) {
        // Bit 0x4 only refreshes the products registration and the items.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

}
