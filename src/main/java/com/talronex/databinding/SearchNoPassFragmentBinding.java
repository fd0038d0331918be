/*
 * Binds a fragment's list screen. The list view takes its adapter, decoration, layout manager and
 * listeners from the fragment variable, and its rows from a live failure list held by the view
 * model. Bits track the live list value (0x1), the fragment (0x2), the view model (0x4) and a full
 * refresh (0x8). Setters and the live-data callback set bits, and executeBindings copies and
 * clears them under the lock and applies only the groups they touch. Each pass registers the view
 * model's current list as observed slot 0, so later value changes come back through onFieldChange
 * and rebind the items.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.model.FailProductInfo;
import com.talronex.ui.page.entrepot.SearchChildNoPassFragment;
import com.talronex.viewmodel.entrepot.SearchChildNoPassViewModel;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class SearchNoPassFragmentBinding extends FragmentSearchChildNoPassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views

    @NonNull
    private final FrameLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public SearchNoPassFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchNoPassFragmentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves one observed slot, 0, which updateLiveDataRegistration later fills with
        // the failure list.
        super(bindingComponent, root, 1, (ListView) bindings[1] );
        this.listView.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);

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
            // 0x8 matches every mask in executeBindings (0xf, 0xa and 0x8), so the first pass
            // applies all settings and binds the items.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 takes the fragment and id 29 the view model; other ids return false.
        if (16 == variableId) {
            setSearchChildFragment((SearchChildNoPassFragment) variable);
        } else if (29 == variableId) {
            setSearchChildViewModel((SearchChildNoPassViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchChildFragment(@Nullable SearchChildNoPassFragment searchChildFragment) {
        this.mSearchChildFragment = searchChildFragment;
        synchronized(this) {
            // 0x2 is inside both 0xa and 0xf, so a new fragment reapplies decoration, listeners
            // and layout manager and rebinds the items with its adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSearchChildViewModel(@Nullable SearchChildNoPassViewModel searchChildViewModel) {
        this.mSearchChildViewModel = searchChildViewModel;
        synchronized(this) {
            // 0x4 is inside 0xf only: a new view model has its list read, registered and rebound,
            // and the fragment settings are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered failure list, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange((NLive<List<FailProductInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChange(NLive<List<FailProductInfo>> LiveData, int fieldId) {
        // Field id 0 is the whole-value change; returning true makes the base class request a
        // rebind, which then sees 0x1.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps a change that lands during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.ui.page.entrepot.SearchChildNoPassFragment searchChildFragment = this.mSearchChildFragment;
        com.talronex.viewmodel.entrepot.SearchChildNoPassViewModel searchChildViewModel = this.mSearchChildViewModel;
        com.talronex.adapter.MineStorehouseFailAdapter searchChildFragmentAdapter = null;
        app.decoration.ListDividerDecoration searchChildFragmentItemDecoration = null;
        com.vector.util.LayoutManagers.LayoutManagerType searchChildFragmentLayoutManager = null;
        com.vector.databinding.onBind.ViewPositionListener searchChildFragmentPositionListener = null;
        com.vector.databinding.onBind.LoadMoreStateListener searchChildFragmentLoadMoreListener = null;
        androidx.lifecycle.LiveData searchChildViewModelFailProductList = null;
        java.util.List searchChildViewModelFailProductListValue = null;

        // Example: a list-value change alone gives 0x1, which passes 0xf but not 0xa or 0x8, so
        // only the items are rebound. The adapter is still read because bindItems needs it.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (searchChildFragment != null) {
                    // read searchChildFragment.itemDecoration
                    searchChildFragmentItemDecoration = searchChildFragment.getItemDecoration();
                    // read searchChildFragment.positionListener
                    searchChildFragmentPositionListener = searchChildFragment.getPositionListener();
                    // read searchChildFragment.layoutManager
                    searchChildFragmentLayoutManager = searchChildFragment.getLayoutManager();
                    // read searchChildFragment.loadMoreListener
                    searchChildFragmentLoadMoreListener = searchChildFragment.getLoadMoreListener();
                }
            }
            if (searchChildFragment != null) {
                // read searchChildFragment.adapter
                searchChildFragmentAdapter = searchChildFragment.getAdapter();
            }
            if (searchChildViewModel != null) {
                // read searchChildViewModel.failProductList
                searchChildViewModelFailProductList = searchChildViewModel.getFailProductList();
            }
            // Registration runs on every pass through this block, so observation follows whichever
            // list the current view model returns.
            updateLiveDataRegistration(0, searchChildViewModelFailProductList);

            // A null view model or list leaves the items null for bindItems.
            if (searchChildViewModelFailProductList != null) {
                // read searchChildViewModel.failProductList.getValue()
                searchChildViewModelFailProductListValue = (java.util.List) searchChildViewModelFailProductList.getValue();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setItemDecoration(this.listView, searchChildFragmentItemDecoration);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreListener(this.listView, searchChildFragmentLoadMoreListener);
            com.vector.databinding.adapter.ListViewBindingAdapter.setPositionListener(this.listView, searchChildFragmentPositionListener, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager(this.listView, searchChildFragmentLayoutManager, false);
        }
        // These settings, including the 12 given to setupListView, never change, so they are
        // applied only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            com.vector.view.scrollable.ListView listView = this.listView;
            com.vector.databinding.adapter.ListViewBindingAdapter.setNoMoreText(listView, listView.getResources().getString(R.string.common_no_more));
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
            com.talronex.binding.ListBindingAdapter.setupListView(this.listView, 12, null, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The items depend on the list value, the view model and the fragment's adapter, so
            // any of the four bits rebinds them.
            com.vector.databinding.adapter.ListViewBindingAdapter.bindItems(this.listView, searchChildFragmentAdapter, null, searchChildViewModelFailProductListValue, null, null, R.layout.view_common_empty, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): searchChildViewModel.failProductList
        flag 1 (0x2L): searchChildFragment
        flag 2 (0x4L): searchChildViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
