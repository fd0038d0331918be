/*
 * Binds a fragment's want-card list. The fragment supplies the adapter, layout manager, item
 * decoration, load-more helper and click listener, and the view model supplies a LiveData of
 * WantCard items. The bits are 0x1 for a change in that LiveData, 0x2 for fragment set, 0x4 for
 * view model set and 0x8 for a full invalidate. The fragment's list configuration is reapplied on
 * fragment changes, and the fixed settings only on a full invalidate. The items are reapplied on
 * any bit, so a data update reaches only setItems.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.adapter.PriceAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.ui.page.search.fragments.wantcard.SearchWantCardListFragment;
import com.talronex.viewmodel.user.WantCardListViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

import app.decoration.GridDividerDecoration;

public class SearchWantCardListBinding extends FragmentSearchWantCardListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchWantCardListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchWantCardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 holds the want-card LiveData.
        super(bindingComponent, root, 1
            , (com.vector.view.scrollable.ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 29 go to the fragment and view model setters; any other id returns false.
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.search.fragments.wantcard.SearchWantCardListFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.user.WantCardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.search.fragments.wantcard.SearchWantCardListFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.user.WantCardListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so its notifications are the only ones
                // handled.
                return onChangeViewModelData((com.braritor.model.NLive<java.util.List<com.talronex.model.WantCard>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(com.braritor.model.NLive<java.util.List<com.talronex.model.WantCard>> ViewModelData, int fieldId) {
        // LiveData updates arrive with field id 0. Setting 0x1 and returning true asks for a
        // rebind that only the 0xf items block reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change that arrives mid-pass sets its
            // bit again and gets its own pass.
            mDirtyFlags = 0;
        }
        PriceAdapter fragmentGetAdapter = null;
        SearchWantCardListFragment fragment = this.fragment;
        LayoutManagers.LayoutManagerType fragmentGetLayoutManager = null;
        LoadMoreStateListener fragmentGetLoadMoreHelper = null;
        WantCardListViewModel viewModel = this.viewModel;
        List viewModelDataData = null;
        LiveData viewModelData = null;
        GridDividerDecoration fragmentGetItemDecoration = null;
        ViewPositionListener fragmentGetCardAdapter = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Fragment or full invalidate; the decoration, click listener, layout manager and
            // load-more helper depend only on the fragment.
            if ((dirtyFlags & 0xaL) != 0) {
                    // read fragment
                    if (fragment != null) {
                        // read fragment.getItemDecoration()
                        fragmentGetItemDecoration = fragment.getItemDecoration();
                        // read fragment.getCardAdapter()
                        fragmentGetCardAdapter = fragment.getCardAdapter();
                        // read fragment.getLayoutManager()
                        fragmentGetLayoutManager = fragment.getLayoutManager();
                        // read fragment.getLoadMoreHelper()
                        fragmentGetLoadMoreHelper = fragment.getLoadMoreHelper();
                    }
            }

            // The adapter is read under 0xf, not 0xa, because setItems runs on every pass,
            // including data-only ones, and needs the current adapter each time.
            if (fragment != null) {
                // read fragment.getAdapter()
                fragmentGetAdapter = fragment.getAdapter();
            }
            if (viewModel != null) {
                // read viewModel.getWantCards()
                viewModelData = viewModel.getWantCards();
            }
            // Registered again on every pass, so a new view model moves observation to its
            // LiveData, and a null view model registers null, which drops the old observation.
            updateLiveDataRegistration(0, viewModelData);
            // If the LiveData has no value yet, null is passed on as the item list.
            if (viewModelData != null) {
                // read viewModel.getWantCards().getValue()
                viewModelDataData = (List) viewModelData.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.listView, fragmentGetItemDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.listView, fragmentGetLoadMoreHelper);
            ListViewBindingAdapter.setOnItemClick(this.listView, fragmentGetCardAdapter, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, fragmentGetLayoutManager, false);
        }
        // Only the full-invalidate bit reaches here, so refresh is turned off and spacing is set
        // on the constructor's first pass and on later invalidateAll calls, never on a setter
        // call.
        if ((dirtyFlags & 0x8L) != 0) {
            ListViewBindingAdapter.setRefreshEnabled(this.listView, false);
            ListBindingAdapter.setItemSpacing(this.listView, 7, null, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any bit: a data-only pass with flags 0x1 skips the two blocks above and
            // calls only this, passing the current adapter, items and view_common_empty layout.
            ListViewBindingAdapter.setItems(this.listView, fragmentGetAdapter, null, viewModelDataData, null, null, R.layout.view_common_empty, null);
        }
    }
}
