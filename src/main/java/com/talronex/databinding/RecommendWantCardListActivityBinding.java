/*
 * Binds a list view to the adapter, decoration, listeners and want-buy data provided by the
 * activity, and observes only the activity's want-buy LiveData in slot 0. Bits of mDirtyFlags are
 * 1 for a list change, 2 for a new activity and 4 for a full refresh. executeBindings groups its
 * work by those bits: fixed list settings on a full refresh, activity helpers on a new activity,
 * and the adapter with its data on any change. With sViewsWithIds null, both views are located by
 * layout tags.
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

import com.talronex.adapter.WantBuyAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.WantBuyList;
import com.talronex.ui.page.user.RecommendWantCardListActivity;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers.LayoutManagerType;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class RecommendWantCardListActivityBinding extends ActivityRecommendWantCardListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final ListView wantCardListView;

    public RecommendWantCardListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecommendWantCardListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the want-buy list.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.wantCardListView = (ListView) bindings[1];
        this.wantCardListView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies inside masks 4, 6 and 7, so the first pass runs every block, including
            // the fixed list settings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made with the activity's want-buy LiveData; any other
        // slot is ignored.
        switch(localFieldId) {
            case 0:
                return this.onChangeWantBuyList((ObservableValue) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWantBuyList(ObservableValue<List<WantBuyList>> observable, int change) {
        switch(change) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            this.setActivity((RecommendWantCardListActivity) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setActivity(@Nullable RecommendWantCardListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 2 lies in masks 6 and 7, so a new activity rebinds its helpers, adapter and list
            // but not the fixed settings.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        List listWantBuyList = null;
        RecommendWantCardListActivity ActivityValue = this.activity;
        ListDividerDecoration dividerDecorationItemDecoration = null;
        ViewPositionListener positionListenerItemClick = null;
        LoadMoreStateListener stateListenerLoadMore = null;
        WantBuyAdapter baseadapterAdapter = null;
        LayoutManagerType layoutManagerTypeLayoutManager = null;
        if ((dirtyFlags & 7) != 0) {
            // Mask 6 is a new activity or a full refresh; a list change alone leaves these helpers
            // null, and the block that applies them uses the same mask, so they are then left
            // untouched.
            if ((dirtyFlags & 6) != 0 && ActivityValue != null) {
                dividerDecorationItemDecoration = ActivityValue.getItemDecoration();
                positionListenerItemClick = ActivityValue.getItemClickListener();
                layoutManagerTypeLayoutManager = ActivityValue.getLayoutManagerType();
                stateListenerLoadMore = ActivityValue.getLoadMoreListener();
            }

            LiveData wantBuyListProperty = null;
            // The adapter and list stream are read on every pass, so a list change alone still
            // rebinds the adapter with the new data.
            if (ActivityValue != null) {
                baseadapterAdapter = ActivityValue.getAdapter();
                wantBuyListProperty = ActivityValue.getWantBuyList();
            }

            // Runs even with a null stream, which drops any earlier registration in slot 0 once
            // the activity is cleared.
            this.updateLiveDataRegistration(0, wantBuyListProperty);
            if (wantBuyListProperty != null) {
                listWantBuyList = (List) wantBuyListProperty.getValue();
            }
        }

        // Applied only on a full refresh: pull-to-refresh is turned off and item spacing is set to
        // 12, neither of which depends on the activity.
        if ((dirtyFlags & 4) != 0) {
            ListViewBindingAdapter.setRefreshEnabled(this.wantCardListView, false);
            ListBindingAdapter.bindItemSpacing(this.wantCardListView, 12, null, null, null);
        }

        if ((dirtyFlags & 6) != 0) {
            // Decoration, load-more listener, click listener and layout manager all come from the
            // activity and are null when it is not set.
            ListViewBindingAdapter.bindItemDecoration(this.wantCardListView, dividerDecorationItemDecoration);
            ListViewBindingAdapter.bindLoadMoreListener(this.wantCardListView, stateListenerLoadMore);
            ListViewBindingAdapter.bindItemClickListener(this.wantCardListView, positionListenerItemClick, null, null);
            ListViewBindingAdapter.bindLayoutManager(this.wantCardListView, layoutManagerTypeLayoutManager, false);
        }

        if ((dirtyFlags & 7) != 0) {
            // Runs for any of the three bits, passing the current adapter and list together; with
            // no activity both are null.
            ListViewBindingAdapter.bindAdapter(this.wantCardListView, baseadapterAdapter, null, listWantBuyList, null, null, null, null);
        }

    }
}
