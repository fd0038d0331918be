/*
 * Binds the recent photo layout's scrollable list view to a RecentPhotoFragment and a
 * RecentPhotoViewModel. The fragment provides the adapter, item decoration, load-more listener,
 * position listener and layout manager factory, and the view model provides the photo list
 * LiveData. setFragment, setViewModel and the list LiveData callback each set a bit in mDirtyFlags
 * and schedule a rebind, and executeBindings applies again only the groups those bits touch. The
 * list LiveData is registered at index 0 in executeBindings, the index onFieldChange handles.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecentPhotoBindingImpl extends FragmentRecentPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * Bits: 0x1 list LiveData, 0x2 fragment, 0x4 view model, 0x8 full pass.
     */
    private long mDirtyFlags = -1;

    public RecentPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecentPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot: the list registered at index 0.
        super(bindingComponent, root, 1
            , (com.vector.view.scrollable.ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The full-pass bit 0x8 makes the first pass set everything, including the one-time item
        // spacing.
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
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.photo.RecentPhotoFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.photo.RecentPhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.photo.RecentPhotoFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.photo.RecentPhotoViewModel ViewModel) {
        this.viewModel = ViewModel;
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
                // Index 0 is the view model's list LiveData registered in executeBindings.
                return onChangeList((app.livedata.ObservableValue<java.util.List<com.talronex.model.RecentPhoto>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(app.livedata.ObservableValue<java.util.List<com.talronex.model.RecentPhoto>> List, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false.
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
            // Copied and cleared under the lock so a setter or list update during the pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vector.databinding.onBind.OnViewPos fragmentViewPosListener = null;
        com.talronex.ui.page.photo.RecentPhotoFragment fragment = this.fragment;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration fragmentItemDecoration = null;
        com.talronex.adapter.RecentPhotoAdapter fragmentAdapter = null;
        com.vector.util.LayoutManagers.Factory fragmentLayoutManagerType = null;
        java.util.List<com.talronex.model.RecentPhoto> listValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.talronex.model.RecentPhoto>> list = null;
        com.vector.databinding.onBind.OnLoadMore fragmentOnLoadMore = null;
        com.talronex.viewmodel.photo.RecentPhotoViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xa is fragment or full pass; these four settings depend only on the fragment,
                // so a view model or list change skips them.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (fragment != null) {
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
                // The adapter is read on any bit because bindList below runs on every pass and
                // needs it.
                if (fragment != null) {
                    // read fragment.adapter
                    fragmentAdapter = fragment.getAdapter();
                }
                if (viewModel != null) {
                    // read viewModel.list
                    list = viewModel.getList();
                }
                // Moves the watch to whatever list LiveData the current view model returns; with
                // no view model it is null.
                updateLiveDataRegistration(0, list);


                if (list != null) {
                    // read viewModel.list.value
                    listValue = list.getValue();
                }
        }
        // Example: a fresh view model gives bits 0x4, and 0x4 & 0xa is 0, so the listeners keep
        // their values while bindList runs again with the new list.
        if ((dirtyFlags & 0xaL) != 0) {
            com.vector.databinding.adapter.ListViewAdapters.setItemDecoration(this.listView, fragmentItemDecoration);
            com.vector.databinding.adapter.ListViewAdapters.setLoadMoreListener(this.listView, fragmentOnLoadMore);
            com.vector.databinding.adapter.ListViewAdapters.setOnViewPos(this.listView, fragmentViewPosListener, null, null);
            com.vector.databinding.adapter.ListViewAdapters.setLayoutManager(this.listView, fragmentLayoutManagerType, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // No no-data view is passed here, only the view_common_empty layout id, along with the
            // fragment's adapter and the list value.
            com.vector.databinding.adapter.ListViewAdapters.bindList(this.listView, fragmentAdapter, null, listValue, null, null, com.talronex.R.layout.view_common_empty, null);
        }
        // Item spacing of 12 is set only on the full pass, after the list is bound.
        if ((dirtyFlags & 0x8L) != 0) {
            com.talronex.binding.ListViewBindings.setItemSpacing(this.listView, 12, null, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
