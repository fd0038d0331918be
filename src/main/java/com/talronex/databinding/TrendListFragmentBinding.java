/*
 * Binds a fragment's trend list. The list view gets its adapter, grid decoration, layout manager,
 * listeners and an empty view from the fragment variable, and its rows from a dynamic list exposed
 * by the view-model variable. Bit 0x1 marks a change in the observed list value, 0x2 the fragment,
 * 0x4 the view model and 0x8 the full refresh set by invalidateAll. Setters and the live-list
 * callback set bits and request a pass. executeBindings swaps the flags to zero under the lock,
 * registers the current list as observed slot 0, and applies each group of settings only when its
 * mask matches.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.dynamic.TrendListFragment;
import com.talronex.viewmodel.dynamic.DynamicSortViewModel;
import com.vector.view.scrollable.ListView;

import java.util.List;

import app.livedata.ObservableValue;

public class TrendListFragmentBinding extends FragmentTrendListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This table gives the top divider slot 2, so mapBindings fills that index by view id even
        // though no data is bound to it.
        sViewsWithIds.put(R.id.topDivider, 2);
    }

    // views

    @NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public TrendListFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, list 1, divider 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TrendListFragmentBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 reserves observed slot 0 for the dynamic list; the list and the divider go to the
        // base class.
        super(bindingComponent, root, 1, (ListView) bindings[1], (View) bindings[2] );
        this.listView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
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
            // 0x8 matches 0xf, 0xa and 0x8, so the first pass applies every setting and binds the
            // items.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 takes the fragment and id 29 the view model; other ids return false.
        if (16 == variableId) {
            setTrendListFragment((TrendListFragment) variable);
        } else if (29 == variableId) {
            setTrendListViewModel((DynamicSortViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTrendListFragment(@Nullable TrendListFragment trendListFragment) {
        this.mTrendListFragment = trendListFragment;
        synchronized(this) {
            // 0x2 lies in both 0xa and 0xf, so a new fragment reapplies the list settings and
            // rebinds the items with its adapter and empty view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setTrendListViewModel(@Nullable DynamicSortViewModel trendListViewModel) {
        this.mTrendListViewModel = trendListViewModel;
        synchronized(this) {
            // 0x4 lies only in 0xf, so a new view model only re-reads, re-registers and rebinds
            // the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange((ObservableValue<List<DynamicDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChange(ObservableValue<List<DynamicDetail>> LiveData, int fieldId) {
        // A whole-value change (field id 0) sets 0x1; returning true lets the base class schedule
        // the pass.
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
        // Copying then clearing under the lock keeps any bit set during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.ui.page.dynamic.TrendListFragment trendListFragment = this.mTrendListFragment;
        com.talronex.viewmodel.main.home.HomeRecommendViewModel trendListViewModel = this.mTrendListViewModel;
        com.talronex.base.ui.widget.GridSpacingDecoration trendListFragmentItemDecoration = null;
        com.vector.databinding.onBind.ViewPositionListener trendListFragmentPositionListener = null;
        com.vector.util.LayoutManagers.LayoutManagerType trendListFragmentLayoutManager = null;
        com.vector.databinding.onBind.LoadMoreStateListener trendListFragmentLoadMoreListener = null;
        android.view.View trendListFragmentEmptyView = null;
        java.util.List trendListViewModelDynamicListValue = null;
        com.talronex.adapter.RecommendAdapter trendListFragmentAdapter = null;
        androidx.lifecycle.LiveData trendListViewModelDynamicList = null;

        // Example: after setTrendListViewModel alone the flags are 0x4. This block re-reads and
        // re-registers the list, the 0xa and 0x8 groups are skipped, and only bindItems runs
        // again.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (trendListFragment != null) {
                    // read trendListFragment.itemDecoration
                    trendListFragmentItemDecoration = trendListFragment.getItemDecoration();
                    // read trendListFragment.positionListener
                    trendListFragmentPositionListener = trendListFragment.getPositionListener();
                    // read trendListFragment.layoutManager
                    trendListFragmentLayoutManager = trendListFragment.getLayoutManager();
                    // read trendListFragment.loadMoreListener
                    trendListFragmentLoadMoreListener = trendListFragment.getLoadMoreListener();
                }
            }
            // The adapter and empty view are read outside the 0xa test, on every pass through this
            // block, because bindItems uses both.
            if (trendListFragment != null) {
                // read trendListFragment.adapter
                trendListFragmentAdapter = trendListFragment.getAdapter();
                // read trendListFragment.emptyView
                trendListFragmentEmptyView = trendListFragment.getEmptyView();
            }
            if (trendListViewModel != null) {
                // read trendListViewModel.dynamicList
                trendListViewModelDynamicList = trendListViewModel.getDynamicList();
            }
            // Registering on each pass moves observation to whatever list the current view model
            // returns.
            updateLiveDataRegistration(0, trendListViewModelDynamicList);

            if (trendListViewModelDynamicList != null) {
                // read trendListViewModel.dynamicList.getValue()
                trendListViewModelDynamicListValue = (java.util.List) trendListViewModelDynamicList.getValue();
            }
        }

        if ((dirtyFlags & 0xaL) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreListener(this.listView, trendListFragmentLoadMoreListener);
            com.vector.databinding.adapter.ListViewBindingAdapter.setItemDecoration(this.listView, trendListFragmentItemDecoration);
            com.vector.databinding.adapter.ListViewBindingAdapter.setPositionListener(this.listView, trendListFragmentPositionListener, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager(this.listView, trendListFragmentLayoutManager, false);
        }
        // Applied only on a full refresh, with 6 passed to setupListView.
        if ((dirtyFlags & 0x8L) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
            com.talronex.binding.ListBindingAdapter.setupListView(this.listView, 6, null, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The fragment's empty view is passed besides the view_common_empty layout id; that
            // view is null when the fragment is null.
            com.vector.databinding.adapter.ListViewBindingAdapter.bindItems(this.listView, trendListFragmentAdapter, null, trendListViewModelDynamicListValue, trendListFragmentEmptyView, null, R.layout.view_common_empty, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): trendListViewModel.dynamicList
        flag 1 (0x2L): trendListFragment
        flag 2 (0x4L): trendListViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
