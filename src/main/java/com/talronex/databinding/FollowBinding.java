/*
 * Binds a follow-list screen: a LinearLayout root holding a clickable frame, a text input, a count
 * label and a scrollable list, wired to a FollowActivity (listeners, commands, adapter, empty
 * view) and a FollowViewModel (user list and load state LiveData). Setters and LiveData callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the values whose inputs changed and pushes them to the views.
 * Bit 0x1 is the user list, 0x2 the load state, 0x4 the activity, 0x8 the view model and 0x10 a
 * full refresh, and every mask tested in executeBindings contains 0x10.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.R;
import com.talronex.adapter.FollowAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.User;
import com.talronex.ui.page.user.FollowActivity;
import com.talronex.viewmodel.user.FollowViewModel;
import com.vector.databinding.adapter.ColorBindingAdapter;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingAction;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.TextViewActionListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;

public class FollowBinding extends FollowActivityBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps ids of views that carry no binding tag to slots in the bindings array: searchLayout
     * takes slot 5, the last of the 6 slots, while slots 0 to 4 come from tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 5);
    }


    // views
    @NonNull
    private final LinearLayout rootLayout;
    // status
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an array of 6 views, which the private
     * constructor casts into typed fields.
     */
    public FollowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }
    private FollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots this binding tracks (user list at 0, load state at
        // 1), matching the cases in onFieldChange; each array index must match the layout, or the
        // cast fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[2]
            , (ListView) bindings[4]
            , (EditText) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the tags the layout used to mark these views for mapBindings.
        this.frameLayout.setTag(null);
        this.listView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputText.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 0x10, so the first executeBindings runs every block,
        // including the fixed list settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x10 is in every mask
                // executeBindings checks, so any overwritten bit is covered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 16 and 29 are the same ids passed to notifyPropertyChanged in the setters; any
            // other id returns false, telling the caller this binding has no such variable.
            if (16 == variableId) {
                setActivity((FollowActivity) variable);
            }
            else if (29 == variableId) {
                setViewModel((FollowViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable FollowActivity Activity) {
        // Bit 0x4 selects masks 0x14 and 0x1d, so every activity getter is re-read, while the
        // load-state block (0x1a) is skipped.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FollowViewModel ViewModel) {
        // Bit 0x8 selects masks 0x1d and 0x1a: the user list and load state LiveData are fetched
        // again and re-registered, while the activity-only block 0x14 is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings;
        // returning true lets the base class schedule a rebind, and any unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserList((NLive<List<User>>) object, fieldId);
            case 1 :
                return onChangeLoadState((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserList(NLive<List<User>> object, int fieldId) {
        // Only field id 0 marks the list dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadState(ObservableBoolean2 object, int fieldId) {
        // Bit 0x2 selects only the 0x1a block, so a load state change updates frameLayout
        // visibility without touching the list adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so changes arriving during this
        // pass set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoadState = null;
        LiveData<List<User>> viewModelUserList = null;
        BindingCommand activityCountCommand = null;
        LoadMoreStateListener activityLoadMoreListener = null;
        View activityEmptyView = null;
        FollowAdapter activityUserAdapter = null;
        BindingAction activityTextChangedAction = null;
        TextViewActionListener activityInputListener = null;
        List<User> viewModelUserListGetValue = null;
        FollowActivity activity = this.mActivity;
        BindingCommand activityInputCommand = null;
        ViewPositionListener activityViewPositionChange = null;
        FollowViewModel viewModel = this.mViewModel;
        LayoutManagers.LayoutManagerType activityLayoutManagerType = null;
        boolean viewModelLoadStateUnbox = false;
        int viewModelLoadStateViewVisibilityTrueVisibleGone = 0;
        Boolean viewModelLoadStateGetValue = null;
        ListDividerDecoration activityListDividerDecoration = null;

        // Runs on a full refresh or a new activity; with a null activity every value stays null
        // and is still passed to the adapters below as null.
        if ((dirtyFlags & 0x14L) != 0) {
                if (activity != null) {
                    // read activity.getListDividerDecoration()
                    activityListDividerDecoration = activity.getListDividerDecoration();
                    // read activity.getInputListener()
                    activityInputListener = activity.getInputListener();
                    // read activity.getInputCommand()
                    activityInputCommand = activity.getInputCommand();
                    // read activity.getLoadMoreListener()
                    activityLoadMoreListener = activity.getLoadMoreListener();
                    // read activity.getTextChangedAction()
                    activityTextChangedAction = activity.getTextChangedAction();
                    // read activity.getViewPositionChange()
                    activityViewPositionChange = activity.getViewPositionChange();
                    // read activity.getCountCommand()
                    activityCountCommand = activity.getCountCommand();
                    // read activity.getLayoutManagerType()
                    activityLayoutManagerType = activity.getLayoutManagerType();
                }
        }
        // Mask 0x1d includes the list bit 0x1, so a list change also re-reads the adapter and
        // empty view, keeping them paired with the new list for setAdapter.
        if ((dirtyFlags & 0x1dL) != 0) {
                if (activity != null) {
                    // read activity.getUserAdapter()
                    activityUserAdapter = activity.getUserAdapter();
                    // read activity.getEmptyView()
                    activityEmptyView = activity.getEmptyView();
                }
        }
        // 0x1f is the union of the two inner masks and only gates them.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x1dL) != 0) {
                        // read viewModel.getUserList()
                        viewModelUserList = null;
                    if (viewModel != null) {
                        viewModelUserList = viewModel.getUserList();
                    }
                    // Re-registering slot 0 on each pass moves the observer to whatever LiveData
                    // the view model now returns; registering null drops the observer, so later
                    // list changes no longer reach onChangeUserList.
                    updateLiveDataRegistration(0, viewModelUserList);


                    if (viewModelUserList != null) {
                        // read viewModel.getUserList().getValue()
                        viewModelUserListGetValue = viewModelUserList.getValue();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel.getLoadState()
                        viewModelLoadState = null;
                    if (viewModel != null) {
                        viewModelLoadState = viewModel.getLoadState();
                    }
                    updateLiveDataRegistration(1, viewModelLoadState);


                    // A null view model, LiveData or value leaves viewModelLoadStateGetValue null,
                    // which safeUnbox turns into false, so frameLayout becomes GONE; only a true
                    // value makes it VISIBLE.
                    if (viewModelLoadState != null) {
                        // read viewModel.getLoadState().getValue()
                        viewModelLoadStateGetValue = viewModelLoadState.getValue();
                    }


                    // read safeUnbox(viewModel.getLoadState().getValue())
                    viewModelLoadStateUnbox = ViewDataBinding.safeUnbox(viewModelLoadStateGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelLoadStateUnbox) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // read safeUnbox(viewModel.getLoadState().getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadStateViewVisibilityTrueVisibleGone = ((viewModelLoadStateUnbox) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // The frame gets the input command as its click action, while inputText below gets the
            // editor-action listener and text-changed action.
            ViewBindingAdapters.onClickCommand(this.frameLayout, activityInputCommand);
            ListViewBindingAdapter.setItemDecoration(this.listView, activityListDividerDecoration);
            ListViewBindingAdapter.setLoadMoreListener(this.listView, activityLoadMoreListener);
            ListViewBindingAdapter.setViewPositionListener(this.listView, activityViewPositionChange, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, activityLayoutManagerType, false);
            ColorBindingAdapter.setEditorActionListener(this.inputText, activityInputListener);
            ColorBindingAdapter.setTextChanged(this.inputText, null, null, activityTextChangedAction);
            ViewBindingAdapters.onClickCommand(this.countView, activityCountCommand);
        }
        // Frame visibility is rewritten on a full refresh, a new view model or a load state
        // change.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.frameLayout.setVisibility(viewModelLoadStateViewVisibilityTrueVisibleGone);
        }
        // Runs only on a full refresh because these values never change: pull-to-refresh off,
        // load-more on, item spacing 12, and the no-more text read from the list's own resources.
        if ((dirtyFlags & 0x10L) != 0) {
            ListViewBindingAdapter.setRefreshEnabled(this.listView, false);
            ListViewBindingAdapter.setNoMoreText(this.listView, this.listView.getResources().getString(R.string.common_no_more));
            ListViewBindingAdapter.setLoadMoreEnabled(this.listView, true);
            ListBindingAdapter.setItemSpacing(this.listView, 12, null, null, null);
        }
        // Passes the activity's adapter, the current list value (null when there is no view model
        // or no value yet) and the empty view; runs on a full refresh, a new activity, a new view
        // model or a list change.
        if ((dirtyFlags & 0x1dL) != 0) {
            ListViewBindingAdapter.setAdapter(this.listView, activityUserAdapter, null, viewModelUserListGetValue, activityEmptyView, null, null, null);
        }
    }
}
