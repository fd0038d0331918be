/*
 * Binds one list view to an activity and a view model. The activity supplies the refresh handler,
 * load-more handler, layout manager, adapter and root view, and the view model supplies the bid
 * list as LiveData. Setting either object, a change in that list, or invalidateAll each sets a bit
 * and asks for a rebind. executeBindings later snapshots and clears the bits, then reapplies only
 * the list settings whose mask they touch. On each pass that has work, the list LiveData is
 * registered again under slot 0, so its changes come back through onFieldChange.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.livedata.ObservableValue;

import com.talronex.adapter.auction.BidingRecordAdapter;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.auction.BidingInfo;
import com.talronex.ui.page.auction.AuctionBidingRecordActivity;
import com.talronex.viewmodel.auction.AuctionBidingRecordViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class AuctionBidingRecordBinding2 extends AuctionBidingRecordActivityBinding {

    /**
     * Both statics stay null in the static block: there are no included layouts and no id lookups,
     * so the single slot mapBindings fills is the root list view read in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ListView listView;
    /**
     * Pending-work bits: 1 means the list value changed, 2 the activity was replaced, 4 the view
     * model was replaced, and 8 a full rebind. They are read and written only under the instance
     * lock.
     */
    private long mDirtyFlags;

    public AuctionBidingRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout's views into a one-element array before delegating; index 0 holds the
        // root ListView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AuctionBidingRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, the one the bid list LiveData is
        // registered under in executeBindings.
        super(bindingComponent, root, 1);
        // -1 marks every bit pending until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1;
        ListView listView = (ListView) bindings[0];
        this.listView = listView;
        // Clears the marker tag that mapBindings used to find this view.
        listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the constructor's -1, is still waiting for
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask in executeBindings (15, 0xa and 8)
            // includes bit 8, so this one bit reapplies everything.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        switch (index) {
            case 0:
                // Index 0 is the slot the bid list LiveData is registered under in
                // executeBindings.
                return onChangeBidingInfoList((ObservableValue<List<BidingInfo>>) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBidingInfoList(ObservableValue<List<BidingInfo>> observableValue, int fieldId) {
        // Only field id 0 marks the list dirty; any other id is reported unhandled by returning
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable AuctionBidingRecordActivity activity) {
        // The field is stored before bit 2 and the rebind request, so the scheduled pass reads the
        // new activity.
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 16 is the same id that setVariable routes to this method.
        super.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AuctionBidingRecordViewModel viewModel) {
        // Bit 4 is in mask 15 only, so a new view model re-reads the list and rebinds the adapter
        // but leaves the handlers and layout manager alone.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        super.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a bit set by a concurrent change callback is
            // not lost: it either lands in this pass or stays for the next.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AuctionBidingRecordActivity activity = this.mActivity;
        AuctionBidingRecordViewModel viewModel = this.mViewModel;

        View rootView;
        BidingRecordAdapter adapter;
        RefreshBinder refreshHandler;
        LoadMoreStateListener loadMoreHandler;
        LayoutManagers.LayoutManagerType layoutManager;
        List<BidingInfo> value;

        // 15 covers all four bits, so this is true whenever any work is pending.
        long dirtyFlagsFilter1 = dirtyFlags & 15L;
        if (dirtyFlagsFilter1 != 0) {
            // 0xa is bits 2 and 8, so the handlers and layout manager are read only when the
            // activity changed or on a full rebind. For example, a list-only change (dirty = 1)
            // skips them.
            if ((dirtyFlags & 0xaL) != 0 && activity != null) {
                // read activity.refreshHandler
                refreshHandler = activity.getRefreshHandler();
                // read activity.layoutManager
                layoutManager = activity.getLayoutManager();
                // read activity.loadMoreHandler
                loadMoreHandler = activity.getLoadMoreHandler();
            } else {
                refreshHandler = null;
                layoutManager = null;
                loadMoreHandler = null;
            }

            // Adapter and root view are read for any pending bit, because bindAdapter below runs
            // on every pass that has work and needs them next to the list value.
            if (activity != null) {
                // read activity.adapter
                adapter = activity.getAdapter();
                // read activity.rootView
                rootView = activity.getRootView();
            } else {
                rootView = null;
                adapter = null;
            }
            LiveData<List<BidingInfo>> bidingList = null;

            if (viewModel != null) {
                // read viewModel.bidingList
                bidingList = viewModel.getBidingList();
            }
            // Registering even a null LiveData keeps slot 0 in step with the current view model,
            // so a replaced view model's list no longer drives onFieldChange.
            updateLiveDataRegistration(0, bidingList);
            if (bidingList != null) {
                // read viewModel.bidingList.getValue()
                value = bidingList.getValue();
            } else {
                value = null;
            }
        } else {
            // Nothing is pending, so none of the blocks below run and these nulls never reach the
            // view.
            refreshHandler = null;
            layoutManager = null;
            loadMoreHandler = null;
            adapter = null;
            value = null;
            rootView = null;
        }
        // Uses the same 2|8 mask as the reads above, so a handler left null there is never pushed
        // to the list.
        if ((dirtyFlags & 0xaL) != 0) {
            ListViewBindingAdapter.setRefreshBinder(this.listView, refreshHandler);
            ListViewBindingAdapter.setLoadMoreListener(this.listView, loadMoreHandler);
            ListViewBindingAdapter.setLayoutManager(this.listView, layoutManager, false);
        }
        if (dirtyFlagsFilter1 != 0) {
            // Runs on every pass that has work. For example, after a list-only change (dirty = 1)
            // the adapter is rebound with the new value while the refresh and load-more settings
            // stay as they were.
            ListViewBindingAdapter.bindAdapter(this.listView, adapter, null, value, rootView, null, null, null);
        }
        // only on the first binding after invalidateAll()
        if ((dirtyFlags & 8L) != 0) {
            // Spacing 12 depends on no variable, so it is applied only under bit 8.
            ListBindingAdapter.setItemSpacing(this.listView, 12, null, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Routes id 16 to setActivity and 29 to setViewModel; any other id is left unset and
        // reported with false.
        if (16 == variableId) {
            setActivity((AuctionBidingRecordActivity) obj);
        } else if (29 != variableId) {
            variableSet = false;
        } else {
            setViewModel((AuctionBidingRecordViewModel) obj);
        }
        return variableSet;
    }

    static {
        SparseIntArray sparseIntArray = null;
        sIncludes = null;
        sViewsWithIds = sparseIntArray;
    }
}
