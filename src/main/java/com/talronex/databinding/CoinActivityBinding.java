/*
 * Binds the coin screen, a list view and a withdraw button, to a CoinActivity and to the coin-log
 * LiveData of a UserWalletViewModel. The setters and the LiveData callback only OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and reapplies only the groups whose bits are set. The activity supplies the adapter,
 * header, listeners and layout manager, and the view model supplies the items. Settings that never
 * change are applied only on the pass started by invalidateAll.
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

import com.braritor.model.NLive;
import com.google.android.material.button.MaterialButton;
import com.talronex.R;
import com.talronex.adapter.CoinLogAdapter;
import com.talronex.model.CoinLog;
import com.talronex.ui.page.user.CoinActivity;
import com.talronex.viewmodel.user.UserWalletViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreBinder;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

import app.decoration.ListDividerDecoration;

@SuppressWarnings({"unchecked", "deprecation"})
public class CoinActivityBinding extends ActivityCoinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // bit 0: coin logs, bit 1: activity, bit 2: view model, bit 3: initial binding
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final MaterialButton buttonView;

    // Reached through onFieldChange, which passes the observer's fieldId into this parameter. Only
    // id 0 marks the coin logs dirty (0x1) and returns true, which tells the framework a rebind is
    // needed. Any other id is ignored and returns false.
    private boolean onChangeLiveData(NLive<List<CoinLog>> var, int localFieldId) {
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
        return false;
    }

    // Stores the activity, marks bit 0x2 and notifies property 16, the same id that setVariable
    // maps to the activity. The views change only when the requested rebind runs executeBindings.
    @Override
    public void setActivity(@Nullable CoinActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // Follows the same pattern as setActivity, with bit 0x4 and id 29. A new view model also moves
    // the LiveData registration on the next pass, because executeBindings re-registers whatever
    // getCoinLogs returns.
    @Override
    public void setViewModel(@Nullable UserWalletViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    // mapBindings collects the layout's three views into the array that the private constructor
    // reads: slot 0 is the root, 1 the list and 2 the button.
    public CoinActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    // The 1 passed to super reserves one observed-field slot, slot 0, used for the coin-log
    // LiveData. Tags are cleared after mapping, and invalidateAll replaces the -1 start value of
    // mDirtyFlags with the initial-pass bit 0x8.
    private CoinActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.vector.view.scrollable.ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.buttonView = (com.google.android.material.button.MaterialButton) bindings[2];
        this.buttonView.setTag(null);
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

    // Assigns the flags rather than ORing them. Only 0x8 is needed, because each mask tested in
    // executeBindings (0xf, 0xa and 0x8) includes it.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Maps variable id 16 to the activity and 29 to the view model. Any other id returns false,
    // and a value of the wrong type for either id fails the cast.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setActivity((CoinActivity) variable);
        } else {
            if (29 != variableId) {
                return false;
            }
            setViewModel((UserWalletViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((NLive<List<CoinLog>>) object, fieldId);
        }
        return false;
    }

    // Example: after setActivity alone the bits are 0x2, so the listener group (0xa) and the item
    // group (0xf) run but the no-more setup (0x8) does not. After a coin-log change the bits are
    // 0x1, so only the items are rebound, and the refresh and load-more binders are neither
    // fetched nor rebound.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinActivity activity = this.activity;
        UserWalletViewModel viewModel = this.viewModel;
        RefreshBinder activityRefreshBinder = null;
        ListDividerDecoration activityToolbarStyle = null;
        BindingCommand activityWithdrawClickListener = null;
        LayoutManagers.LayoutManagerType activityLayoutManager = null;
        LoadMoreBinder activityLoadMoreBinder = null;
        CoinLogAdapter activityListAdapter = null;
        View activityHeaderView = null;
        List viewModelCoinLogsValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xaL) != 0 && activity != null) {
                activityRefreshBinder = activity.getRefreshBinder();
                activityToolbarStyle = activity.getToolbarStyle();
                activityWithdrawClickListener = activity.getWithdrawClickListener();
                activityLayoutManager = activity.getLayoutManager();
                activityLoadMoreBinder = activity.getLoadMoreBinder();
            }
            // The adapter and header are read on every pass, even a LiveData-only one, because
            // bindItems takes them together with the new list.
            if (activity != null) {
                activityListAdapter = activity.getListAdapter();
                activityHeaderView = activity.getHeaderView();
            }
            LiveData viewModelCoinLogs = viewModel != null ? viewModel.getCoinLogs() : null;
            // Re-registers slot 0 on each pass so the binding follows the current LiveData. With
            // no view model the source is null and slot 0 observes nothing.
            updateLiveDataRegistration(0, viewModelCoinLogs);
            if (viewModelCoinLogs != null) {
                viewModelCoinLogsValue = (List) viewModelCoinLogs.getValue();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.bindRefresh(this.listView, activityRefreshBinder);
            ListViewBindingAdapter.bindLoadMore(this.listView, activityLoadMoreBinder);
            ListViewBindingAdapter.setDecoration(this.listView, activityToolbarStyle);
            ListViewBindingAdapter.bindLayoutManager(this.listView, activityLayoutManager, false);
            ViewBindingAdapters.bindOnClick(this.buttonView, activityWithdrawClickListener);
        }
        // Runs only on the initial pass, since these values depend on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            ListViewBindingAdapter.bindNoMoreEnabled(this.listView, true);
            ListView listView = this.listView;
            ListViewBindingAdapter.bindNoMoreText(listView, listView.getResources().getString(R.string.common_no_more));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ListViewBindingAdapter.bindItems(this.listView, activityListAdapter, null, viewModelCoinLogsValue, activityHeaderView, null, R.layout.view_common_empty, null);
        }
    }
}
