/*
 * Connects the want-buy list layout to a WantBuyActivity and a WantBuyViewModel. The activity
 * supplies the list adapter, layout manager, divider, click and load-more handlers and the empty
 * view; the view model's live list supplies the items. The activity and view model setters set
 * bits 1 and 2 and request a rebind. The live list is observed in slot 0, and its changes set bit
 * 0 through onFieldChange. executeBindings reapplies handlers and layout only on an activity
 * change or a full rebind, applies fixed spacing only on a full rebind, and reapplies the items on
 * every pass.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.braritor.model.NLive;
import com.talronex.adapter.WantBuyAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.WantBuyList;
import com.talronex.ui.page.user.WantBuyActivity;
import com.talronex.viewmodel.user.WantBuyViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewIndexFilter;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;
import app.decoration.ListDividerDecoration;

import java.util.List;

public class WantBuyBinding2 extends WantBuyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // No view IDs are mapped; mapBindings fills the root, list and message view slots with a
        // null map.
        viewIdMap = null;
    }

    // Bit 0: want-buy live data, bit 1: activity, bit 2: view model, bit 3: full rebind.
    private long dirtyFlags = -1L;

    @NonNull
    private final FrameLayout frameLayout;

    @NonNull
    private final TextView messageView;

    public WantBuyBinding2(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View rootView) {
        this(bindingComponent, rootView,
                mapBindings(bindingComponent, rootView, 3, includedLayouts, viewIdMap));
    }

    @Override
    public void setActivity(@Nullable WantBuyActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // 16 and 29 are the variable IDs checked in setVariable, distinct from the dirty bits 2
        // and 4.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WantBuyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is contained in masks 15, 10 and 8, so a full invalidation runs every block of
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a list change during the rebind sets bit
        // 0 again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WantBuyAdapter activityCardAdapter = null;
        WantBuyActivity activity = this.activity;
        View activityEmptyView = null;
        LiveData viewModelWantBuyLive = null;
        List<WantBuyList> viewModelWantBuyLiveGetValue = null;
        LayoutManagers.LayoutManagerType activityGridLayoutManager = null;
        ViewIndexFilter activityListItemLongClick = null;
        WantBuyViewModel viewModel = this.viewModel;
        ListDividerDecoration activityDividerDecoration = null;
        BindingCommand activityCreateListClick = null;
        LoadMoreStateListener activityLoadMore = null;
        ViewPositionListener activityListItemClick = null;

        if ((dirtyFlags & 15) != 0) {
            // 10 is the activity bit plus the full-rebind bit. The handlers come only from the
            // activity, so a list change alone skips them.
            if ((dirtyFlags & 10) != 0) {
                if (activity != null) {
                    activityDividerDecoration = activity.getDividerDecoration();
                    activityListItemClick = activity.getListItemClick();
                    activityCreateListClick = activity.getCreateListClick();
                    activityGridLayoutManager = activity.getGridLayoutManager();
                    activityLoadMore = activity.getLoadMore();
                    activityListItemLongClick = activity.getListItemLongClick();
                }
            }
            // The adapter and empty view are read on every pass, including a list-only change,
            // because setItems needs them with the items. For example, flags 1 gives 1 & 10 = 0,
            // which skips the handlers but still fetches these two.
            if (activity != null) {
                activityCardAdapter = activity.getCardAdapter();
                activityEmptyView = activity.getEmptyView();
            }
            if (viewModel != null) {
                viewModelWantBuyLive = viewModel.getWantBuyLive();
            }
            // Registers the live list in slot 0, so its updates arrive as localFieldId 0. With no
            // view model, null is passed, which drops any earlier registration.
            updateLiveDataRegistration(0, viewModelWantBuyLive);

            if (viewModelWantBuyLive != null) {
                // getValue on the raw LiveData is cast unchecked to a list of WantBuyList.
                viewModelWantBuyLiveGetValue = (List<WantBuyList>) viewModelWantBuyLive.getValue();
            }
        }
        if ((dirtyFlags & 10) != 0) {

            ListViewBindingAdapter.setItemDecoration(this.listView, activityDividerDecoration);
            ListViewBindingAdapter.setLoadMore(this.listView, activityLoadMore);
            ListViewBindingAdapter.setOnItemClick(this.listView, activityListItemClick, null, null);
            ListViewBindingAdapter.setOnItemLongClick(this.listView, activityListItemLongClick, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, activityGridLayoutManager, false);
            ViewBindingAdapters.setOnClick(this.messageView, activityCreateListClick);
        }
        if ((dirtyFlags & 8) != 0) {

            // Nested scrolling and spacing are fixed values applied once per full invalidation,
            // not tied to any variable.
            ListViewBindingAdapter.setNestedScrollingEnabled(this.listView, false);
            ListBindingAdapter.setSpacing(this.listView, 12, 100, null, null);
        }
        if ((dirtyFlags & 15) != 0) {

            // Runs on any dirty bit and passes the adapter, the current items and the empty view
            // together. Without a view model, the items are null.
            ListViewBindingAdapter.setItems(this.listView, activityCardAdapter, null, viewModelWantBuyLiveGetValue, activityEmptyView, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (16 == variableId) {
            setActivity((WantBuyActivity) variable);
            variableSet = true;
        } else if (29 == variableId) {
            setViewModel((WantBuyViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and the cast requires the view model's live list to be an
        // NLive.
        switch (localFieldId) {
            case 0:
                return onWantBuyListChanged((NLive<List<WantBuyList>>) object, fieldId);
        }
        return false;
    }

    private boolean onWantBuyListChanged(NLive<List<WantBuyList>> ViewModelWantBuyLive, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0 and returns true to request a rebind.
        // Other field IDs are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private WantBuyBinding2(final DataBindingComponent bindingComponent,
            @NonNull final View root, Object[] bindings) {
        // 1 observed field. The list view is slot 1, the root frame is slot 0 and the message view
        // is slot 2.
        super(bindingComponent, root, 1, (ListView) bindings[1]);
        this.listView.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        setRootTag(root);
        // Sets flag 8, so the first executeBindings applies handlers, spacing and items from
        // whatever variables are set by then.
        invalidateAll();
    }

}
