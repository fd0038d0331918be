/*
 * Binds the home follow layout's scrollable list view to a HomeFollowFragment and a
 * HomeFollowViewModel. The fragment supplies the list behavior (refresh, load more, item
 * decoration, position listener, layout manager), the adapter LiveData and the no-data view, while
 * the view model supplies the list LiveData. Setters and the two LiveData callbacks set bits in
 * mDirtyFlags and schedule a rebind, and executeBindings reads the bits to decide which groups of
 * list settings to apply again. The two LiveData objects are registered at indexes 0 and 1 in
 * executeBindings, and onFieldChange maps those same indexes back to bits 0x1 and 0x2.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFollowBindingImpl extends FragmentHomeFollowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 adapter LiveData, 0x2 list LiveData, 0x4 fragment, 0x8 view model, 0x10 full pass.
     */
    private long mDirtyFlags = -1;

    public HomeFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of LiveData slots, matching registration indexes 0 and 1 and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.vector.view.scrollable.ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-pass bit so the one-time list settings under 0x10 are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.main.home.HomeFollowFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.main.home.HomeFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.main.home.HomeFollowFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.main.home.HomeFollowViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the fragment's adapter LiveData and index 1 the view model's list
            // LiveData, as registered in executeBindings.
            case 0 :
                return onChangeListAdapter((app.livedata.ObservableValue<com.vector.design.ui.adapter.BindingListAdapter<com.talronex.model.DynamicDetail>>) object, fieldId);
            case 1 :
                return onChangeList((app.livedata.ObservableValue<java.util.List<com.talronex.model.DynamicDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListAdapter(app.livedata.ObservableValue<com.vector.design.ui.adapter.BindingListAdapter<com.talronex.model.DynamicDetail>> ListAdapter, int fieldId) {
        // Only a change of the value itself, field 0, marks the adapter dirty; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeList(app.livedata.ObservableValue<java.util.List<com.talronex.model.DynamicDetail>> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copied and cleared under the lock so a change arriving mid-pass keeps its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.vector.databinding.onBind.OnRefresh fragmentOnRefresh = null;
        com.vector.databinding.onBind.OnViewPos fragmentViewPosListener = null;
        java.util.List<com.talronex.model.DynamicDetail> listValueValue = null;
        com.vector.design.ui.adapter.BindingListAdapter<com.talronex.model.DynamicDetail> listAdapterValue = null;
        androidx.lifecycle.LiveData<com.vector.design.ui.adapter.BindingListAdapter<com.talronex.model.DynamicDetail>> listAdapter = null;
        com.vector.util.LayoutManagers.LayoutManagerType fragmentLayoutManagerType = null;
        app.decoration.ListDividerDecoration fragmentItemDecoration = null;
        com.vector.databinding.onBind.OnLoadMore fragmentOnLoadMore = null;
        com.talronex.ui.page.main.home.HomeFollowFragment fragment = this.fragment;
        androidx.lifecycle.LiveData<java.util.List<com.talronex.model.DynamicDetail>> list = null;
        com.talronex.viewmodel.main.home.HomeFollowViewModel viewModel = this.viewModel;
        android.view.View dataLayoutBinding1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x14 is fragment or full pass: these five settings come only from the fragment,
                // so an adapter or list update alone skips them.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (fragment != null) {
                            // read fragment.onRefresh
                            fragmentOnRefresh = fragment.getOnRefresh();
                            // read fragment.itemDecoration
                            fragmentItemDecoration = fragment.getItemDecoration();
                            // read fragment.viewPosListener
                            fragmentViewPosListener = fragment.getViewPosListener();
                            // read fragment.layoutManagerType
                            fragmentLayoutManagerType = fragment.getLayoutManagerType();
                            // read fragment.onLoadMore
                            fragmentOnLoadMore = fragment.getOnLoadMore();
                        }
                }
                // Read on any bit, because the adapter value and the no-data view both feed
                // bindList, which runs on every pass.
                if (fragment != null) {
                    // read fragment.listAdapter
                    listAdapter = fragment.getListAdapter();
                    // read fragment.noDataView
                    dataLayoutBinding1 = fragment.getNoDataView();
                }
                // Registering again on each pass moves the watch to whatever LiveData the fragment
                // now returns; a null fragment gives null here.
                updateLiveDataRegistration(0, listAdapter);
                if (viewModel != null) {
                    // read viewModel.list
                    list = viewModel.getList();
                }
                // The same for the view model's list at index 1, so onChangeList sees its updates.
                updateLiveDataRegistration(1, list);


                if (listAdapter != null) {
                    // read fragment.listAdapter.value
                    listAdapterValue = listAdapter.getValue();
                }
                if (list != null) {
                    // read viewModel.list.value
                    listValueValue = list.getValue();
                }
        }
        // Example: after the view model's list emits, the bits are 0x2, and 0x2 & 0x14 is 0, so
        // these listeners stay as they were and only bindList below runs.
        if ((dirtyFlags & 0x14L) != 0) {
            com.vector.databinding.adapter.ListViewAdapters.setItemDecoration(this.listView, fragmentItemDecoration);
            com.vector.databinding.adapter.ListViewAdapters.setOnLoadMore(this.listView, fragmentOnLoadMore);
            com.vector.databinding.adapter.ListViewAdapters.setOnRefresh(this.listView, fragmentOnRefresh);
            com.vector.databinding.adapter.ListViewAdapters.setOnViewPos(this.listView, fragmentViewPosListener, null, null);
            com.vector.databinding.adapter.ListViewAdapters.setLayoutManager(this.listView, fragmentLayoutManagerType, false);
        }
        // Only on a full pass: refresh and load more switched on, no footer view, and item spacing
        // of 12.
        if ((dirtyFlags & 0x10L) != 0) {
            com.vector.databinding.adapter.ListViewAdapters.setRefreshEnabled(this.listView, true);
            com.vector.databinding.adapter.ListViewAdapters.setFooterView(this.listView, null);
            com.vector.databinding.adapter.ListViewAdapters.setLoadMoreEnabled(this.listView, true);
            com.talronex.binding.ListViewBindings.setItemSpacing(this.listView, 12, null, null, null);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Passes the adapter value, the list value, the fragment's no-data view and the
            // view_common_empty layout together; any source that is missing arrives as null.
            com.vector.databinding.adapter.ListViewAdapters.bindList(this.listView, listAdapterValue, null, listValueValue, dataLayoutBinding1, null, com.talronex.R.layout.view_common_empty, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): fragment.listAdapter
        flag 1 (0x2L): viewModel.list
        flag 2 (0x4L): fragment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
