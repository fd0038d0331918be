/*
 * Binds a relationship screen whose root view is itself the list. The fragment supplies the
 * adapter, decoration, item click listener, layout manager and load-more listener; the view model
 * supplies a LiveData user list. mDirtyFlags uses 0x1 for the user list, 0x2 for the fragment, 0x4
 * for the view model and 0x8 for full invalidation. setFragment, setViewModel and user-list
 * updates through onFieldChange each set their bit and request a rebind. executeBindings refreshes
 * only the groups whose masks include a dirty bit, and it calls bindAdapter whenever any of the
 * four bits is set.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelationshipFragmentBinding extends FragmentRelationshipBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * This is the root view itself, taken from slot 0; it is the only view, since mapBindings is
     * asked for one slot.
     */
    @androidx.annotation.NonNull
    private final com.vector.view.scrollable.ListView listView;

    public RelationshipFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            // 0x8 alone is enough, because every group in executeBindings includes it and the
            // fixed list settings depend on nothing else.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeUserList((com.braritor.model.NLive<java.util.List<com.talronex.model.User>>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that a LiveData observer reports. The true result makes
     * the base class schedule a rebind with bit 0x1 set.
     */
    private boolean onChangeUserList(com.braritor.model.NLive<java.util.List<com.talronex.model.User>> userList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set new bits for
            // another pass.
            mDirtyFlags = 0;
        }
        com.talronex.ui.page.user.RelationshipFragment fragment = mFragment;
        com.talronex.viewmodel.user.RelationshipViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration fragmentOnItemDecoration = null;
        com.vector.util.LayoutManagers.LayoutManagerType fragmentLayoutManager = null;
        java.lang.String listViewResourcesGetStringCommonNoMore = null;
        com.talronex.adapter.FollowAdapter fragmentAdapter = null;
        com.vector.databinding.onBind.LoadMoreStateListener fragmentOnLoadMore = null;
        com.vector.databinding.onBind.ViewPositionListener fragmentItemClickPage = null;
        androidx.lifecycle.LiveData viewModelUserList = null;
        java.util.List userList = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is fragment or full. The decoration, click listener, layout manager and
            // load-more listener come only from the fragment, so a new user list (0x1) skips them.
            if ((dirtyFlags & 0xaL) != 0) {
                if (fragment != null) {
                    // read fragment.itemDecoration
                    fragmentOnItemDecoration = fragment.getItemDecoration();
                    // read fragment.itemClickBinder
                    fragmentItemClickPage = fragment.getItemClickBinder();
                    // read fragment.layoutManagers
                    fragmentLayoutManager = fragment.getLayoutManagers();
                    // read fragment.loadMoreBinder
                    fragmentOnLoadMore = fragment.getLoadMoreBinder();
                }
            }
            // The adapter is re-read on any change, so bindAdapter gets the adapter and the list
            // from the same pass.
            if (fragment != null) {
                // read fragment.adapter
                fragmentAdapter = fragment.getAdapter();
            }
            // A view model set to null leaves viewModelUserList null, which unregisters slot 0
            // below.
            if (viewModel != null) {
                // read viewModel.users
                viewModelUserList = viewModel.getUsers();
            }

            // Registration is renewed every pass, so a new view model moves observation to its
            // users. A null LiveData stops observing.
            updateLiveDataRegistration(0, viewModelUserList);


            // With no view model or no value yet, userList stays null and bindAdapter receives
            // null data along with the empty-state layout.
            if (viewModelUserList != null) {
                // read viewModel.userList.getValue()
                userList = (java.util.List) viewModelUserList.getValue();
            }
        }
        // Settings applied only on a full invalidation: no loading view, load-more on, item
        // spacing 12, and the no-more text. That text is resolved from the list's resources on
        // each such pass.
        if ((dirtyFlags & 0x8L) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadingView(this.listView, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
            listViewResourcesGetStringCommonNoMore = this.listView.getResources().getString(com.talronex.R.string.common_no_more);
            com.vector.databinding.adapter.ListViewBindingAdapter.setNoMoreText(this.listView, listViewResourcesGetStringCommonNoMore);
            com.talronex.binding.ListBindingAdapter.setItemSpacing(this.listView, 12, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setItemDecoration(this.listView, fragmentOnItemDecoration);
            com.vector.databinding.adapter.ListViewBindingAdapter.setOnLoadMore(this.listView, fragmentOnLoadMore);
            com.vector.databinding.adapter.ListViewBindingAdapter.setItemPositionListener(this.listView, fragmentItemClickPage, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager(this.listView, fragmentLayoutManager, false);
        }
        // Example: after only setViewModel (0x4), just the 0xf reads and this call run; the 0x8
        // and 0xa groups keep their earlier values.
        if ((dirtyFlags & 0xfL) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.bindAdapter(this.listView, fragmentAdapter, null, userList, null, null, com.talronex.R.layout.view_common_empty, null);
        }
    }

    @Override
    public  boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch(variableId) {
            case (16) : {
                this.setFragment(com.talronex.ui.page.user.RelationshipFragment.class.cast(variable));

                return true;
            }
            case (29) : {
                this.setViewModel(com.talronex.viewmodel.user.RelationshipViewModel.class.cast(variable));

                return true;
            }
        }
        return false;
    }


    @Override
    public void setFragment(@androidx.annotation.Nullable com.talronex.ui.page.user.RelationshipFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 is the fragment bit; it selects the 0xa and 0xf groups.
            mDirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.talronex.viewmodel.user.RelationshipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is the view-model bit; it selects only the 0xf group, which re-reads users and
            // re-registers slot 0.
            mDirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    private RelationshipFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        // One LiveData slot, matching the single updateLiveDataRegistration index 0; the
        // superclass gets no views because the root is the list.
        super(bindingComponent, root, 1
            );
        this.listView = (com.vector.view.scrollable.ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        // Starts the first full pass, so the fixed settings apply before any variable is set.
        invalidateAll();
    }

}
