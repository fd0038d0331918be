/*
 * Binds a RateCardActivity and a RateCardViewModel to a screen with a single scrollable list. The
 * activity provides the adapter, the divider, the layout manager type and the load-more and
 * item-position listeners. The view model provides the game-card list as LiveData, observed in
 * slot 0. The setters, invalidateAll and changes in that LiveData set bits in mDirtyFlags.
 * executeBindings takes those bits under the lock, re-registers the LiveData, and reapplies the
 * list settings, the fixed constants and the adapter according to which bits were set.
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

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableValue;

import com.talronex.adapter.GameCard2Adapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.page.shop.RateCardActivity;
import com.talronex.viewmodel.shop.RateCardViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class RateCardActivityBinding extends ActivityRateCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings gets no id map, so both slots of the bindings array are filled without id
     * lookups.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // currentPendingBindings; 0x8 requests a full rebind
    private long mDirtyFlags = -1L;

    public RateCardActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: 0 the root ConstraintLayout, 1 the list.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private RateCardActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for viewModel.getGameCards().
        super(bindingComponent, root, 1
                , (ListView) bindings[1]
        );
        this.list.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8, the full-rebind bit, which the 0xa, 0x8 and 0xf masks
        // all include.
        invalidateAll();
    }

    /**
     * A new game-card list sets 0x1, which reruns only the adapter binding with the new items.
     */
    private boolean onChangeGameCards(ObservableValue<List<GameCard>> ObservableValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable RateCardActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // 0x2 is in the 0xa mask, so a new activity reapplies the decoration, load-more,
            // position listener and layout manager as well as the adapter.
            mDirtyFlags |= 0x2L;
        }
        // 16 and 29 match the ids in setVariable.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RateCardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is outside 0xa, so a new view model only re-registers the LiveData and re-sets
            // the adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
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
        synchronized (this) {
            // Pending bits are replaced by 0x8, and every block in executeBindings still runs
            // because each of its masks includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 16:
                setActivity((RateCardActivity) variable);
                return true;
            case 29:
                setViewModel((RateCardViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable, so any other local id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeGameCards((ObservableValue<List<GameCard>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes made during this pass pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateCardActivity activity = this.activity;
        RateCardViewModel viewModel = this.viewModel;
        // 0xf is any bit: game cards, activity, view model or full rebind.
        long listDirtyFlags = 0xfL & dirtyFlags;
        ListDividerDecoration activityListDivider;
        ViewPositionListener activityItemPosCallback;
        LayoutManagers.LayoutManagerType activityLayoutM;
        LoadMoreStateListener activityLoadMoreListener;
        GameCard2Adapter activityAdapter;
        List viewModelGameCards;
        if (listDirtyFlags != 0) {
            // Activity list settings are read only for 0xa. A game-card change (0x1) leaves them
            // null and skips the 0xa block below, so the list keeps its current divider and
            // listeners.
            if ((dirtyFlags & 0xaL) != 0 && activity != null) {
                // read activity.listDivider
                activityListDivider = activity.getListDivider();
                // read activity.itemPosCallback
                activityItemPosCallback = activity.getItemPosCallback();
                // read activity.layoutM
                activityLayoutM = activity.getLayoutM();
                // read activity.loadMoreListener
                activityLoadMoreListener = activity.getLoadMoreListener();
            } else {
                activityListDivider = null;
                activityItemPosCallback = null;
                activityLayoutM = null;
                activityLoadMoreListener = null;
            }
            // The adapter is read for any bit because setAdapter below always needs it together
            // with the current items.
            if (activity != null) {
                // read activity.adapter
                activityAdapter = activity.getAdapter();
            } else {
                activityAdapter = null;
            }
            LiveData viewModelGameCards1;
            if (viewModel != null) {
                // read viewModel.gameCards
                viewModelGameCards1 = viewModel.getGameCards();
            } else {
                viewModelGameCards1 = null;
            }
            // Re-registering on every pass follows a replaced or null view model: slot 0 then
            // observes the new LiveData or nothing.
            updateLiveDataRegistration(0, viewModelGameCards1);
            if (viewModelGameCards1 != null) {
                // read viewModel.gameCards.getValue()
                viewModelGameCards = (List) viewModelGameCards1.getValue();
            } else {
                viewModelGameCards = null;
            }
        } else {
            activityListDivider = null;
            activityItemPosCallback = null;
            activityLayoutM = null;
            activityLoadMoreListener = null;
            activityAdapter = null;
            viewModelGameCards = null;
        }
        // batch finished
        if ((0xaL & dirtyFlags) != 0) {
            ListViewBindingAdapter.setDecoration(this.list, activityListDivider);
            ListViewBindingAdapter.setOnLoadMore(this.list, activityLoadMoreListener);
            ListViewBindingAdapter.setItemPositionListener(this.list, activityItemPosCallback, null, null);
            ListViewBindingAdapter.setLayoutManager(this.list, activityLayoutM, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Fixed size and a spacing of 12 are constants, applied only on a full rebind.
            ListViewBindingAdapter.setHasFixedSize(this.list, true);
            ListBindingAdapter.setItemSpacing(this.list, 12, null, null, null);
        }
        if (listDirtyFlags != 0) {
            // Passes the adapter and the game-card list; the other arguments are null.
            ListViewBindingAdapter.setAdapter(this.list, activityAdapter, null, viewModelGameCards, null, null, null, null);
        }
    }


}
