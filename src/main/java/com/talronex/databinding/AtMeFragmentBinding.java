/*
 * Binds a fragment and its view model to a single scrollable list view. Setters and the LiveData
 * change callback OR a bit into mDirtyFlags under the object's lock, then request a rebind.
 * executeBindings later takes the flags, resets them to zero and pushes only the values whose bits
 * were set. The fragment supplies the adapter, decoration, click, load-more and layout-manager
 * objects. The view model supplies a list LiveData, registered in observer slot 0 so that its
 * changes come back through onFieldChange.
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

import com.talronex.adapter.AtMeAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.InteractData;
import com.talronex.ui.page.im.AtMeFragment;
import com.talronex.viewmodel.im.AtMeViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class AtMeFragmentBinding extends FragmentAtMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings locates every view through
        // its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ListView listView;

    public AtMeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a one-slot array, and slot 0 holds the root
        // list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AtMeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.listView = (ListView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view once it is
        // captured.
        this.listView.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial value with 0x8, so the first executeBindings reads everything
        // and also runs the fixed adaptListViewItem call.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 29 route to the two setters; any other id returns false, telling the caller
        // this layout has no such variable.
        if (16 == variableId) {
            setFragment((AtMeFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((AtMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AtMeFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment. It is set under the same lock executeBindings uses to
            // read and clear the flags, so a pass running at the same moment cannot wipe it out.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AtMeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model: the next pass fetches and re-registers its list
            // LiveData and calls bindItem, but does not re-apply the fragment's decoration and
            // handlers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot executeBindings registers the view model's list LiveData under;
        // no other slot is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeListData((ObservableValue<List<InteractData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(ObservableValue<List<InteractData>> ListData, int fieldId) {
        // On fieldId 0, bit 0x1 is set so that the next pass re-reads the list value and calls
        // bindItem again.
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
        long dirtyFlags;
        // Reading and zeroing in one locked step means changes that arrive during the pass set
        // fresh bits for another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AtMeFragment fragment = this.mFragment;
        AtMeViewModel viewModel = this.mViewModel;
        // 0xf covers every input bit: list change 0x1, fragment 0x2, view model 0x4 and invalidate
        // 0x8.
        long listFlags = dirtyFlags & 0xfL;
        ListDividerDecoration fragmentDecoration;
        ViewPositionListener fragmentItemClickHandler;
        LayoutManagers.LayoutManagerType fragmentLayoutManagers;
        LoadMoreStateListener fragmentLoadMoreHandler;
        AtMeAdapter fragmentAdapter;
        List listData;

        if (listFlags != 0) {
            // 0xa is fragment or invalidate. A list-only change (0x1) leaves these four null, and
            // the block at the apply step that would use them is skipped as well.
            if ((dirtyFlags & 0xaL) != 0 && fragment != null) {
                // read fragment.decoration
                fragmentDecoration = fragment.getDecoration();
                // read fragment.itemClickHandler
                fragmentItemClickHandler = fragment.getItemClickHandler();
                // read fragment.layoutManagers
                fragmentLayoutManagers = fragment.getLayoutManagers();
                // read fragment.loadMoreHandler
                fragmentLoadMoreHandler = fragment.getLoadMoreHandler();
            } else {
                fragmentDecoration = null;
                fragmentItemClickHandler = null;
                fragmentLayoutManagers = null;
                fragmentLoadMoreHandler = null;
            }
            // The adapter is read on every pass that rebinds the list, because bindItem needs it
            // together with the list.
            if (fragment != null) {
                // read fragment.adapter
                fragmentAdapter = fragment.getAdapter();
            } else {
                fragmentAdapter = null;
            }
            LiveData viewModelListData;
            if (viewModel != null) {
                viewModelListData = viewModel.getInteractData();
            } else {
                viewModelListData = null;
            }
            // Re-registering slot 0 moves the observer onto the LiveData the current view model
            // returns, or drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelListData);
            if (viewModelListData != null) {
                listData = (List) viewModelListData.getValue();
            } else {
                listData = null;
            }
        } else {
            fragmentDecoration = null;
            fragmentItemClickHandler = null;
            fragmentLayoutManagers = null;
            fragmentLoadMoreHandler = null;
            fragmentAdapter = null;
            listData = null;
        }
        // Runs only for fragment or invalidate, so a list update does not re-send the decoration,
        // load-more, click and layout-manager objects.
        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.addItemDecoration(this.listView, fragmentDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.listView, fragmentLoadMoreHandler);
            ListViewBindingAdapter.setItemClickListener(this.listView, fragmentItemClickHandler, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, fragmentLayoutManagers, false);
        }
        if (listFlags != 0) {
            // Sends the adapter and the current list value together; a null view model or LiveData
            // passes a null list.
            ListViewBindingAdapter.bindItem(this.listView, fragmentAdapter, null, listData, null, null, null, null);
        }
        // Bit 0x8 comes from invalidateAll, so this call with fixed arguments runs on the pass
        // after construction and after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ListBindingAdapter.adaptListViewItem(this.listView, 12, null, null, null);
        }
    }
}
