/*
 * Observes the view model's users LiveData in local slot 0 and pushes its value into the list
 * along with the activity's adapter and listeners. Setters and LiveData changes OR a bit into
 * mDirtyFlags and request a rebind; executeBindings swaps the flags to 0 under the lock and
 * applies only the groups whose bits are set, so a new users list (0x1) reaches setAdapter alone.
 */
package com.talronex.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talronex.R;
import com.talronex.adapter.AtUserAdapter;
import com.talronex.ui.page.detail.AtUserActivity;
import com.talronex.viewmodel.detail.AtUserViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.EditTextBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.TextViewActionListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

/**
 * Feeds the list with the activity's adapter, layout manager, click and paging listeners and the
 * view model's users; the search field gets the activity's editor action.
 */
public class ActivityAtUserBindingImpl extends ActivityAtUserBinding {
    // Dirty bits: 0x1 users LiveData, 0x2 activity, 0x4 view model, 0x8 rebind everything.
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAtUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0 and the two views at 1 and 2, found by their layout tags since no
        // id table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ActivityAtUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[1], (ListView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.edit.setTag(null);
        this.listView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the full-rebind bit, so the first
        // executeBindings applies every group once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 and 29 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // is refused with false.
        if (16 == variableId) {
            setActivity((AtUserActivity) variable);
        } else if (29 == variableId) {
            setViewModel((AtUserViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setActivity(@Nullable AtUserActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the activity's getters and reset the list's
            // listeners and the editor action.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AtUserViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the users LiveData, with field id 0 counts; returning true makes the base
        // class schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means bits set while this pass runs stay for the next
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AtUserActivity activity = this.mActivity;
        AtUserViewModel viewModel = this.mViewModel;
        AtUserAdapter adapter = null;
        List<?> users = null;
        LayoutManagers.LayoutManagerType layoutManager = null;
        ViewPositionListener itemClick = null;
        LoadMoreStateListener loadMore = null;
        TextViewActionListener editAction = null;

        // Any bit re-reads everything here; with a null activity the adapter, layout manager and
        // listeners stay null.
        if ((dirtyFlags & 0xfL) != 0) {
            if (activity != null) {
                adapter = activity.getAdapter();
                layoutManager = activity.getLayoutManager();
                itemClick = activity.getItemClick();
                loadMore = activity.getLoadMore();
                editAction = activity.getEditAction();
            }
            LiveData<?> usersData = viewModel != null ? viewModel.getUsers() : null;
            // Moves the slot-0 observer to the current LiveData; a null view model passes null,
            // which drops the old registration.
            updateLiveDataRegistration(0, usersData);
            users = usersData != null ? (List<?>) usersData.getValue() : null;
        }
        // 0xa is the activity bit or the full rebind; a users or view model change alone leaves
        // the listeners and editor action as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.setLayoutManager(this.listView, layoutManager, false);
            ListViewBindingAdapter.setOnItemClick(this.listView, itemClick, null, null);
            ListViewBindingAdapter.setLoadMoreStateListener(this.listView, loadMore);
            EditTextBindingAdapter.setOnEditorAction(this.edit, editAction);
        }
        // Only on a full rebind: refresh is switched off and load-more on, as fixed settings.
        if ((dirtyFlags & 0x8L) != 0) {
            ListViewBindingAdapter.setRefreshEnabled(this.listView, false);
            ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on every change, including a users update (0x1), and after the layout manager
            // within a full rebind; R.layout.view_common_empty goes along with the users.
            ListViewBindingAdapter.setAdapter(this.listView, adapter, null, users, null, null, R.layout.view_common_empty, null);
        }
    }
}
