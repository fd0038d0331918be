/*
 * Binds a user search results fragment and its view model to a list with a divider view above it.
 * The setters and the search-result LiveData callback set bits in mDirtyFlags (0x1 results, 0x2
 * fragment, 0x4 view model, 0x8 full refresh) and request a rebind. executeBindings takes and
 * clears them and refreshes the list's settings and items through static binding adapters.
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
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.SearchUser;
import com.talronex.ui.page.search.fragments.global.SearchUserFragment;
import com.talronex.viewmodel.search.globals.SearchUserViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import search.SearchUserHandler;

public class SearchUserBinding extends FragmentSearchUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // topDivider has an id but no binding expression, so it is found by id into slot 2 of the
        // three slots requested below.
        sViewsWithIds.put(R.id.topDivider, 2);
    }
    @NonNull
    private final FrameLayout mRootLayout;

    public SearchUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts observable local fields, used for the search results LiveData; topDivider
        // is passed up without any binding.
        super(bindingComponent, root, 1
            , (ListView) bindings[1]
            , (View) bindings[2]
            );
        this.listView.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. 0x8 alone passes every mask tested in executeBindings, so
                // all views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 29 are the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (16 == variableId) {
            setFragment((SearchUserFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((SearchUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SearchUserFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // 0x2 passes 0xa and 0xf, which rebinds the decoration, load-more listener, item
            // binding, layout manager and items.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 passes only 0xf, so a new view model re-registers the results LiveData and
            // resets the items.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the search results LiveData registered in executeBindings.
                return onChangeSearchUsers((ObservableValue<List<SearchUser>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchUsers(ObservableValue<List<SearchUser>> SearchUserViewModelSearchUsers, int fieldId) {
        switch (fieldId) {
            // 0x1 passes only 0xf, so new results rebind the items and nothing else.
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Snapshot and clear share the setters' lock, so a bit set during this pass survives
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchUserFragment fragment = this.fragment;
        SearchUserViewModel viewModel = this.viewModel;
        // Every bit from 0x1 to 0x8 lies in 0xf, so any pending change enters this branch and ends
        // in setItems.
        long searchUsersDirtyFlags = 0xfL & dirtyFlags;
        SearchUserHandler fragmentAdapter = null;
        ListDividerDecoration fragmentItemDecoration = null;
        LoadMoreStateListener fragmentLoadMoreBinder = null;
        ViewPositionListener fragmentItemBinding = null;
        LayoutManagers.LayoutManagerType fragmentLayoutManagers = null;
        List SearchUserViewModelSearchUsersGetValue = null;

        if (searchUsersDirtyFlags != 0) {
            // Example: new results alone leave 0x1. 0x1 & 0xa is 0, so these fragment getters are
            // skipped and the list keeps its decoration and listeners.
            if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                // read fragment.getItemDecoration()
                fragmentItemDecoration = fragment.getItemDecoration();
                // read fragment.getItemBinding()
                fragmentItemBinding = fragment.getItemBinding();
                // read fragment.getLayoutManagers()
                fragmentLayoutManagers = fragment.getLayoutManagers();
                // read fragment.getLoadMoreBinder()
                fragmentLoadMoreBinder = fragment.getLoadMoreBinder();
            }

            // Read on every change, because setItems takes the adapter together with the results.
            if (fragment != null) {
                // read fragment.getAdapter()
                fragmentAdapter = fragment.getAdapter();
            }


            LiveData SearchUserViewModelSearchUsers = null;
            if (viewModel != null) {
                // read viewModel.getSearchUsers()
                SearchUserViewModelSearchUsers = viewModel.getSearchUsers();
            }
            // Observes the view model's results under local field 0, replacing any earlier
            // LiveData; with no view model, null ends observation.
            updateLiveDataRegistration(0, SearchUserViewModelSearchUsers);


            if (SearchUserViewModelSearchUsers != null) {
                // read viewModel.getSearchUsers().getValue()
                SearchUserViewModelSearchUsersGetValue = (List) SearchUserViewModelSearchUsers.getValue();
            }
        }
        // Only on a full refresh: the divider is cleared and 12 is passed as the first padding
        // value.
        if ((0x8L & dirtyFlags) != 0) {
            ListViewBindingAdapter.setDivider(this.listView, null);
            ListBindingAdapter.setListPadding(this.listView, 12, null, null, null);
        }
        if ((0xaL & dirtyFlags) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.listView, fragmentItemDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.listView, fragmentLoadMoreBinder);
            ListViewBindingAdapter.setItemBinding(this.listView, fragmentItemBinding, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, fragmentLayoutManagers, false);
        }
        if (searchUsersDirtyFlags != 0) {
            // SearchUserHandler fills the adapter argument. A null results list and the shared
            // empty layout are passed as is.
            ListViewBindingAdapter.setItems(this.listView, fragmentAdapter, null, SearchUserViewModelSearchUsersGetValue, null, null, R.layout.view_common_empty, null);
        }
    }
}
