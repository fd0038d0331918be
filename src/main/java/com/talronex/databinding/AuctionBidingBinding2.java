/*
 * Concrete binding for the auction bidding layout. It keeps a container, the bid text, a record
 * button and a bid RecyclerView. It watches three LiveData values from the component's
 * BidListViewModel and pushes them into those views. Changes arrive through onFieldChange or
 * setBidingComponent, which set bits in dirtyFlags and request a rebind; executeBindings then
 * takes and clears the bits and refreshes only the views whose inputs changed. Bit 0x1 is bid
 * text, 0x2 bid list, 0x4 bid state, 0x8 component and 0x10 full refresh. Each mask joins its
 * source bit with 0x8 and 0x10.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.livedata.ObservableInt2;
import app.livedata.ObservableString;
import app.livedata.ObservableValue;

import com.talronex.R;
import com.talronex.adapter.auction.AuctionBidingAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.auction.BidingInfo;
import com.talronex.ui.page.auction.components.AuctionBidingComponent;
import com.talronex.viewmodel.auction.components.BidListViewModel;
import com.vector.databinding.adapter.ViewBindingAdapters;
import com.vector.databinding.onBind.BindingCommand;
import com.vector.util.LayoutManagers;

import java.util.List;

public class AuctionBidingBinding2 extends ViewstubAuctionBidingBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps the bidingTitle id to slot 4 of the bindings array, so mapBindings finds that view by
     * id; slot 4 is then handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    @NonNull
    private final ConstraintLayout container;

    @NonNull
    private final TextView bidText;

    @NonNull
    private final TextView recordButton;

    @NonNull
    private final RecyclerView bidList;
    /**
     * Read and written only under synchronized(this), which lets change callbacks and
     * executeBindings' snapshot-and-clear run without losing bits.
     */
    private long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        INCLUDES = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.bidingTitle, 4);
    }

    public AuctionBidingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {

        // 5 is the size of the bindings array: slots 0 to 3 are this class's views and slot 4
        // comes from VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Handles local field 1, the bids LiveData. Only field id 0, a change of the whole value,
     * marks bit 0x2. Any other id returns false, so no rebind is requested.
     */
    private boolean onBidingListChanged(ObservableValue<List<BidingInfo>> backupObservable, int i) {

        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, the bid state LiveData, and marks bit 0x4 only for field id 0.
     */
    private boolean onBidingCountChanged(ObservableInt2 index, int i) {

        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the bid text LiveData, and marks bit 0x1 only for index 0.
     */
    private boolean onBidingTitleChanged(ObservableString text, int index) {

        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the component and marks bit 0x8, so every branch that reads from the component runs
     * again. It then announces property 16 to listeners and schedules executeBindings.
     */
    @Override
    public void setBidingComponent(@Nullable AuctionBidingComponent biding) {
        this.mBidingComponent = biding;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        // True while any bit is set, including the 0x10 that invalidateAll leaves before the first
        // pass.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Overwrites rather than ORs. 0x10 alone matches every mask in executeBindings (0x18,
            // 0x19, 0x1a, 0x1c, 0x1f), which forces a full refresh.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        long flags;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bid state value used as the item cache size; stays 0 when that branch does not run.
        int cacheSize = 0;
        // Set to 1 when the bids LiveData is absent or holds null; that case is then treated as an
        // empty list.
        int backupNull = 0;

        boolean isEmpty = false;

        String title = null;
        List<BidingInfo> backup = null;

        final AuctionBidingComponent biding = this.mBidingComponent;

        final AuctionBidingAdapter adapter;
        final LayoutManagers.LayoutManagerType layoutManagers;
        final BindingCommand command;

        BidListViewModel viewModel = null;

        LiveData data;
        LiveData stateData;

        //点击事件
        if ((flags & 0x18L) != 0L && biding != null) {
            // Only a new component (0x8) or a full refresh (0x10) changes the click command.
            // Otherwise it stays null, and the button is not re-bound below.
            command = biding.getRecordClickListener();
        } else {
            command = null;
        }

        // Any pending bit needs the view model. It is fetched once here and shared by the three
        // LiveData branches below.
        if ((flags & 0x1fL) != 0L) {
            //viewModel
            if (biding != null) {
                viewModel = biding.getViewModel2();
            }

            if ((flags & 0x1aL) != 0L) {

                //adapter
                if (biding != null) {
                    adapter = biding.getAdapter();
                } else {
                    adapter = null;
                }

                //布局类型
                long backupFlag = flags & 0x1aL;
                // Recomputes backupFlag with the same 0x1a mask as the enclosing test, so it is
                // always nonzero here; the layout manager is read only from a non-null component.
                if (backupFlag != 0L && biding != null) {
                    layoutManagers = biding.getLayoutManagers();
                } else {
                    layoutManagers = null;
                }

                //数据
                if (viewModel != null) {
                    data = viewModel.getBids();
                } else {
                    data = null;
                }

                // Points observer slot 1 at the current bids LiveData, so later changes to it come
                // back through onFieldChange as field 1 and set bit 0x2.
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    backup = (List<BidingInfo>) data.getValue();
                }

                if (backup == null) {
                    backupNull = 1;
                }

                // 0x40 marks a null list and 0x20 a present one; only 0x20 leads to the isEmpty
                // check below.
                if (backupFlag != 0L) {

                    if (backupNull != 0) {
                        flags |= 64L;
                    } else {
                        flags |= 32L;
                    }
                }
            } else {
                adapter = null;
                layoutManagers = null;
            }

            if ((flags & 0x1cL) != 0L) {
                //bidState
                if (viewModel != null) {
                    stateData = viewModel.getBidState();
                } else {
                    stateData = null;
                }

                // Slot 2 observes the bid state, so its changes return as field 2 and set bit 0x4.
                updateLiveDataRegistration(2, stateData);
                if (stateData != null) {
                    // safeUnbox turns a null Integer into 0.
                    cacheSize = ViewDataBinding.safeUnbox((Integer) stateData.getValue());
                }
            }

            if ((0x19L & flags) != 0L) {

                if (viewModel != null) {
                    data = viewModel.getBidText();
                } else {
                    data = null;
                }

                // Reuses the local data for the bid text; slot 0 observes it, so its changes set
                // bit 0x1.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    title = (String) data.getValue();
                }
            }
        } else {
            // With no bits set, nothing is bound below, and the locals are cleared to keep them
            // definitely assigned.
            title = null;
            backup = null;
            adapter = null;
            layoutManagers = null;
        }

        if ((flags & 0x20L) != 0L) {
            if (backup != null) {
                isEmpty = backup.isEmpty();
            }
        }

        int visibility = 0;
        // Example: a non-null list of 3 items sets 0x20, isEmpty stays false and visibility stays
        // 0 (VISIBLE). A null list sets backupNull, so isEmpty becomes true and visibility becomes
        // 8 (GONE), hiding the whole container.
        if ((flags & 0x1aL) != 0L) {
            if (backupNull != 0) {
                isEmpty = true;
            }

            if ((flags & 0x1aL) != 0L) {
                if (isEmpty) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
            if (isEmpty) {
                visibility = 8;
            }
        }

        if ((0x1aL & flags) != 0L) {

            this.container.setVisibility(visibility);
            // Container visibility and list items are refreshed in the same pass, so the empty
            // state matches the RecyclerView contents. The three trailing arguments are passed as
            // null.
            RecyclerBindingAdapters.bindItems(this.bidList, adapter, backup, layoutManagers, null, null, null);
        }

        if ((0x19L & flags) != 0L) {

            // Title is null when the view model or its LiveData is absent.
            TextViewBindingAdapter.setText(this.bidText, title);
        }
        if ((0x18L & flags) != 0L) {

            ViewBindingAdapters.bindClickCommand(this.recordButton, command);
        }
        if ((0x1cL & flags) != 0L) {

            // The bid state value, 0 when absent, is applied as the RecyclerView item cache size.
            ViewBindingAdapters.setItemCacheSize(this.bidList, cacheSize);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean handled = true;
        // 16 is the variable id of the bidding component. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (16 == variableId) {
            this.setBidingComponent((AuctionBidingComponent) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object targetObj, int gIndex) {

        // localFieldId is the slot given to updateLiveDataRegistration: 0 is bid text, 1 the bid
        // list and 2 the bid state. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return this.onBidingTitleChanged((ObservableString) targetObj, gIndex);
            case 1:
                return this.onBidingListChanged((ObservableValue) targetObj, gIndex);
            case 2:
                return this.onBidingCountChanged((ObservableInt2) targetObj, gIndex);
        }
        return false;
    }

    private AuctionBidingBinding2(DataBindingComponent bc, View view, Object[] bindings) {
        // 3 is the local observable field count, matching slots 0 to 2. bindings[4] is the title
        // view found through VIEWS_WITH_IDS and is stored by the superclass.
        super(bc, view, 3, (TextView) bindings[4]);

        // Starts with every bit set; invalidateAll below replaces them with 0x10 and requests the
        // first binding pass.
        this.dirtyFlags = -1L;
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.bidText = (TextView) bindings[1];
        this.bidText.setTag(null);
        this.recordButton = (TextView) bindings[2];
        this.recordButton.setTag(null);
        this.bidList = (RecyclerView) bindings[3];
        this.bidList.setTag(null);

        // Links the root view back to this binding, which ViewDataBinding uses to find the
        // existing binding for that root.
        setRootTag(view);
        this.invalidateAll();
    }
}
