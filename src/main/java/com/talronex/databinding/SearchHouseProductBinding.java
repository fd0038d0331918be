/*
 * Binds a product search screen from two inputs and an included filter bar binding. The fragment
 * supplies the list's adapter, decoration, load-more and position listeners, and layout manager.
 * The view model supplies three LiveData values (loading state, product list and paging state)
 * that drive visibilities and list items. Setters and LiveData callbacks set bits in mDirtyFlags.
 * executeBindings reads both inputs, registers the LiveData observers in slots 1 to 3, writes the
 * views, and finally runs the filter bar's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the filter bar so the two bindings stay in step.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.decoration.GridDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableInt2;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.SellerDetailCardAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.page.entrepot.SearchHouseProductFragment;
import com.talronex.viewmodel.entrepot.EntrepotSellerViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class SearchHouseProductBinding extends FragmentSearchHouseProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 5 matches the bindings array. The filter bar layout is included under the
        // root (index 0), and its binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_filter_bar_user_shop_search"},
            new int[] {4},
            new int[] {R.layout.view_filter_bar_user_shop_search});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootView0;
    @NonNull
    private final View mboundView2;

    public SearchHouseProductBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: the root, the list, mboundView2, the fragment container and
        // the filter bar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchHouseProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, which matches the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (FragmentContainerView) bindings[3]
            , (ViewFilterBarUserShopSearchBinding) bindings[4]
            , (ListView) bindings[1]
            );
        this.fragmentContainer.setTag(null);
        // This registers the filter bar binding as contained in this one; its bindings are
        // executed at the end of executeBindings through executeBindingsOn.
        setContainedBinding(this.searchBar);
        this.houseProductList.setTag(null);
        this.rootView0 = (ConstraintLayout) bindings[0];
        this.rootView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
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
        // Pending work in the included filter bar also counts as pending here, because its flags
        // are kept apart from this mask.
        if (this.searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 is bit 0x40, the full-rebind bit. The filter bar is invalidated as well because
            // it keeps its own flags.
            mDirtyFlags = 64;
        }
        this.searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 16 sets the fragment and id 29 sets the view model; any other id returns false.
            if (16 == variableId) {
                setSearchHouseProductFragment((com.talronex.ui.page.entrepot.SearchHouseProductFragment) variable);
            }
            else if (29 == variableId) {
                setSearchHouseProductViewModel((com.talronex.viewmodel.entrepot.EntrepotSellerViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so LiveData expressions inside the filter bar
        // are observed under the same lifecycle.
        this.searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registration calls: 1 is loading state, 2 is the product list and
        // 3 is paging state. Each handler reacts only to fieldId 0 and then sets its slot's bit.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterBar((com.talronex.databinding.ViewFilterBarUserShopSearchBinding) object, fieldId);
            case 1 :
                return onChangeLoadingState((ObservableInt2) object, fieldId);
            case 2 :
                return onChangeProductList((com.braritor.model.NLive<java.util.List<com.talronex.model.GameCard>>) object, fieldId);
            case 3 :
                return onChangePagingState((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterBar(ViewFilterBarUserShopSearchBinding FilterBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableInt2 LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProductList(com.braritor.model.NLive<java.util.List<com.talronex.model.GameCard>> ProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagingState(ObservableBoolean2 PagingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSearchHouseProductFragment(@Nullable com.talronex.ui.page.entrepot.SearchHouseProductFragment SearchHouseProductFragment) {
        // Bit 0x10 meets the 0x74 and 0x50 masks. A new fragment therefore re-reads its list setup
        // and adapter, rebinds items, and is passed to the filter bar.
        this.mSearchHouseProductFragment = SearchHouseProductFragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSearchHouseProductViewModel(@Nullable com.talronex.viewmodel.entrepot.EntrepotSellerViewModel ViewModel) {
        // Bit 0x20 meets the 0x62, 0x74, 0x68 and 0x60 masks. A new view model therefore re-reads
        // and re-registers all three LiveData values and is handed to the filter bar.
        this.mSearchHouseProductViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so any change raised during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        SearchHouseProductFragment searchHouseProductFragment = mSearchHouseProductFragment;
        EntrepotSellerViewModel viewModel = mSearchHouseProductViewModel;
        GridDividerDecoration searchHouseProductFragmentProductDecoration;
        LoadMoreStateListener searchHouseProductFragmentOnLoadMore;
        ViewPositionListener searchHouseProductFragmentOnViewPositionListener;
        LayoutManagers.LayoutManagerType searchHouseProductFragmentLayoutManagerType;
        SellerDetailCardAdapter searchHouseProductFragmentProductAdapter;
        // The 0x74 mask covers the product list, the fragment, the view model and a full rebind,
        // each of which needs the adapter for bindItems.
        if ((dirtyFlags & 0x74L) != 0) {
            // The list setup values are read only for a fragment change or a full rebind (0x50).
            // On other changes they stay null, but they are also written only under 0x50.
            if ((dirtyFlags & 0x50L) != 0 && searchHouseProductFragment != null) {
                searchHouseProductFragmentProductDecoration = searchHouseProductFragment.getProductDecoration();
                searchHouseProductFragmentOnLoadMore = searchHouseProductFragment.getOnLoadMore();
                searchHouseProductFragmentOnViewPositionListener = searchHouseProductFragment.getOnViewPositionListener();
                searchHouseProductFragmentLayoutManagerType = searchHouseProductFragment.getLayoutManagerType();
            }
            else {
                searchHouseProductFragmentProductDecoration = null;
                searchHouseProductFragmentOnLoadMore = null;
                searchHouseProductFragmentOnViewPositionListener = null;
                searchHouseProductFragmentLayoutManagerType = null;
            }
            if (searchHouseProductFragment != null) {
                // read searchHouseProductFragment.productAdapter
                searchHouseProductFragmentProductAdapter = searchHouseProductFragment.getProductAdapter();
            }
            else {
                searchHouseProductFragmentProductAdapter = null;
            }
        }
        else {
            searchHouseProductFragmentProductDecoration = null;
            searchHouseProductFragmentOnLoadMore = null;
            searchHouseProductFragmentOnViewPositionListener = null;
            searchHouseProductFragmentLayoutManagerType = null;
            searchHouseProductFragmentProductAdapter = null;
        }
        int viewModelLoadingStateVisibility;
        List viewModelProductListValue;
        int viewModelPagingStateVisibility;
        if ((dirtyFlags & 0x7eL) != 0) {
            // The 0x62 mask covers the loading state, the view model and a full rebind.
            long loadingStateFlags = dirtyFlags & 0x62L;
            if (loadingStateFlags != 0) {
                LiveData viewModelLoadingState;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                else {
                    viewModelLoadingState = null;
                }
                // Registering in slot 1 replaces the earlier observer, so swapping view models
                // moves the observation to the new LiveData; a null LiveData just unregisters the
                // slot.
                updateLiveDataRegistration(1, viewModelLoadingState);
                // Only a value of exactly 1 shows the fragment container. A null LiveData or null
                // value unboxes to 0. For example, 1 gives VISIBLE, while 0 or 2 gives GONE.
                boolean viewModelLoadingStateIs1 = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Integer) viewModelLoadingState.getValue() : null) == 1;
                if (loadingStateFlags != 0) {
                    // These high bits only record which branch was taken and are not tested again
                    // below.
                    dirtyFlags |= viewModelLoadingStateIs1 ? 0x400L : 0x200L;
                }
                viewModelLoadingStateVisibility = viewModelLoadingStateIs1 ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelLoadingStateVisibility = 0;
            }
            if ((dirtyFlags & 0x74L) != 0) {
                LiveData viewModelProductList;
                if (viewModel != null) {
                    // read viewModel.productList
                    viewModelProductList = viewModel.getProductList();
                }
                else {
                    viewModelProductList = null;
                }
                // Slot 2 tracks the product list, so a new list value sets bit 0x4 and leads to
                // another bindItems call.
                updateLiveDataRegistration(2, viewModelProductList);
                if (viewModelProductList != null) {
                    viewModelProductListValue = (List) viewModelProductList.getValue();
                }
                else {
                    viewModelProductListValue = null;
                }
            }
            else {
                viewModelProductListValue = null;
            }
            long pagingStateFlags = dirtyFlags & 0x68L;
            if (pagingStateFlags != 0) {
                LiveData viewModelPagingState;
                if (viewModel != null) {
                    // read viewModel.pagingState
                    viewModelPagingState = viewModel.getPagingState();
                }
                else {
                    viewModelPagingState = null;
                }
                updateLiveDataRegistration(3, viewModelPagingState);
                // A paging value of true shows mboundView2, while a null LiveData, a null value or
                // false hides it.
                boolean viewModelPagingStateValue = ViewDataBinding.safeUnbox(viewModelPagingState != null ? (Boolean) viewModelPagingState.getValue() : null);
                if (pagingStateFlags != 0) {
                    dirtyFlags |= viewModelPagingStateValue ? 0x100L : 0x80L;
                }
                viewModelPagingStateVisibility = viewModelPagingStateValue ? View.VISIBLE : View.GONE;
            }
            else {
                viewModelPagingStateVisibility = 0;
            }
        }
        else {
            viewModelPagingStateVisibility = 0;
            viewModelProductListValue = null;
            viewModelLoadingStateVisibility = 0;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.fragmentContainer.setVisibility(viewModelLoadingStateVisibility);
        }
        // The 0x60 mask passes the view model to the filter bar only on a view-model change or a
        // full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            this.searchBar.setSellerViewModel(viewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.searchBar.setSearchFragment(searchHouseProductFragment);
            ListViewBindingAdapter.setItemDecoration(this.houseProductList, searchHouseProductFragmentProductDecoration);
            ListViewBindingAdapter.setOnLoadMore(this.houseProductList, searchHouseProductFragmentOnLoadMore);
            // The position listener's two extra arguments are passed as null.
            ListViewBindingAdapter.setOnViewPositionListener(this.houseProductList, searchHouseProductFragmentOnViewPositionListener, null, null);
            ListViewBindingAdapter.setLayoutManager(this.houseProductList, searchHouseProductFragmentLayoutManagerType, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            ListView houseProductListView = this.houseProductList;
            // These constant settings are applied only on a full rebind: the no-more text from
            // resources, load-more enabled, and spacing of 12.
            ListViewBindingAdapter.setNoMoreText(houseProductListView, houseProductListView.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(this.houseProductList, true);
            ListBindingAdapter.setSpacing(this.houseProductList, 12, null, null, null);
        }
        if ((dirtyFlags & 0x74L) != 0) {
            // The fragment's adapter and the current list, which may be null, are passed together
            // with view_common_empty as the empty layout.
            ListViewBindingAdapter.bindItems(this.houseProductList, searchHouseProductFragmentProductAdapter, null, viewModelProductListValue, null, null, R.layout.view_common_empty, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView2.setVisibility(viewModelPagingStateVisibility);
        }
        // The filter bar binds last, after it has received the view model and fragment above, so
        // it uses them in this same pass.
        executeBindingsOn(searchBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBar
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.productList
        flag 3 (0x8L): viewModel.pagingState
        flag 4 (0x10L): searchHouseProductFragment
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings
    flag mapping end*/
}
