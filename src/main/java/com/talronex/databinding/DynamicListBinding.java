/*
 * Binds a list screen to two variables: a DynamicListFragment and a DynamicListViewModel. The
 * fragment supplies the adapter, layout manager, divider, header, footer and item click handler,
 * and the view model supplies a LiveData list that fills the ListView. The setters and the list
 * observer only set bits in dirtyFlags and ask for a rebind; executeBindings snapshots the bits,
 * fetches what they cover and calls ListViewBindingAdapter. invalidateAll, run by the constructor,
 * sets bit 0x8, which also drives a fixed setup of the list view.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.DynamicListAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.DynamicDetail;
import com.talronex.ui.page.dynamic.DynamicListFragment;
import com.talronex.viewmodel.dynamic.DynamicListViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers.LayoutManagerType;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class DynamicListBinding extends FragmentDynamicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No id map: mapBindings fills both slots, 0 with the root and 1 with the list view.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public DynamicListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }
    private DynamicListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed slot: the LiveData list registered at slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDynamicListFragment(@Nullable DynamicListFragment fragment) {
        this.mDynamicListFragment = fragment;
        synchronized (this) {
            // Bit 0x2; the fragment's getters are re-read under mask 0xa, which pairs this bit
            // with invalidateAll's 0x8.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setDynamicListViewModel(@Nullable DynamicListViewModel viewModel) {
        this.mDynamicListViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 falls inside 0xf, so a new view model re-registers and re-reads the list
            // LiveData, but the fragment's listeners are not re-applied.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8; every check in executeBindings includes it, so a full pass follows.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setDynamicListFragment((DynamicListFragment) variable);
        } else if (29 == variableId) {
            setDynamicListViewModel((DynamicListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData from getDynamicList. A whole-value change (field id 0) sets bit
        // 0x1, which only the 0xf mask covers, so only the adapter and list data are rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeDynamicList((ObservableValue<List<DynamicDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDynamicList(ObservableValue<List<DynamicDetail>> DynamicList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive during this pass are kept for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DynamicListFragment fragment = mDynamicListFragment;
        DynamicListViewModel viewModel = mDynamicListViewModel;
        // 0xf covers all four bits, so any change re-reads the adapter and the list.
        long listDirtyFlags = dirtyFlags & 0xfL;
        RefreshBinder fragmentRefreshBinder;
        ListDividerDecoration fragmentDividerDecoration;
        ViewPositionListener fragmentItemClickHandler;
        LayoutManagerType fragmentLayoutManager;
        DynamicListAdapter fragmentAdapter;
        List dynamicListViewModelDynamicListGetValue;
        LoadMoreStateListener fragmentLoadMoreBinder;

        if (listDirtyFlags != 0) {
            if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                fragmentRefreshBinder = fragment.getRefreshBinder();
                fragmentDividerDecoration = fragment.getDividerDecoration();
                fragmentItemClickHandler = fragment.getItemClickHandler();
                fragmentLayoutManager = fragment.getLayoutManager();
                fragmentLoadMoreBinder = fragment.getLoadMoreBinder();
            } else {
                fragmentRefreshBinder = null;
                fragmentDividerDecoration = null;
                fragmentItemClickHandler = null;
                fragmentLayoutManager = null;
                fragmentLoadMoreBinder = null;
            }
            // The adapter is fetched under the wider mask because setupList needs it alongside the
            // list whenever the data changes.
            if (fragment != null) {
                fragmentAdapter = fragment.getAdapter();
            } else {
                fragmentAdapter = null;
            }
            LiveData viewModelDynamicList;
            if (viewModel != null) {
                viewModelDynamicList = viewModel.getDynamicList();
            } else {
                viewModelDynamicList = null;
            }
            // Registering on every pass keeps the observer on the current view model's LiveData; a
            // null view model drops the observer, and null is then passed on as the list.
            updateLiveDataRegistration(0, viewModelDynamicList);
            if (viewModelDynamicList != null) {
                dynamicListViewModelDynamicListGetValue = (List) viewModelDynamicList.getValue();
            } else {
                dynamicListViewModelDynamicListGetValue = null;
            }
        } else {
            fragmentLoadMoreBinder = null;
            fragmentRefreshBinder = null;
            fragmentDividerDecoration = null;
            fragmentItemClickHandler = null;
            fragmentLayoutManager = null;
            fragmentAdapter = null;
            dynamicListViewModelDynamicListGetValue = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.listView, fragmentDividerDecoration);
            ListViewBindingAdapter.setFooter(this.listView, fragmentLoadMoreBinder);
            ListViewBindingAdapter.setHeader(this.listView, fragmentRefreshBinder);
            ListViewBindingAdapter.setOnItemClick(this.listView, fragmentItemClickHandler, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, fragmentLayoutManager, false);
        }
        // Bit 0x8 is set only by invalidateAll, so these fixed settings run on the first pass and
        // after later full invalidations, not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            ListViewBindingAdapter.setClipToPadding(this.listView, true);
            ListViewBindingAdapter.setRefreshWhenWitnessTop(this.listView, null);
            ListViewBindingAdapter.setNestedScrollingEnabled(this.listView, true);
            ListBindingAdapter.setupSimple(this.listView, 12, null, null, null);
        }
        if (listDirtyFlags != 0) {
            // The empty-state layout resource is fixed, while the adapter and list may each be
            // null when the fragment or view model is missing.
            ListViewBindingAdapter.setupList(this.listView, fragmentAdapter, null, dynamicListViewModelDynamicListGetValue, null, null, R.layout.view_common_empty, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dynamicList
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
