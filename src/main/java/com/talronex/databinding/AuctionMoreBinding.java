/*
 * Drives a recommended-auctions block. A component supplies the adapter, click handlers,
 * decoration and layout manager, and the auctionExtLive observable on its view model supplies the
 * list shown. Setting the component, or a change in that observable, marks bits in dirtyFlags and
 * schedules executeBindings. That pass snapshots the bits and reapplies only the bindings whose
 * inputs changed. The whole block is hidden when the recommendation list is null or empty, and
 * spacing and nested scrolling are applied only on a full bind.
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

import com.talronex.R;
import com.talronex.ui.widget.NestedListView;

public class AuctionMoreBinding extends AuctionMoreStubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.moreTitle to binding slot 3, so that view still lands in the bindings array
        // and is handed to the superclass even though it has no expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.moreTitle, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final NestedListView listView;
    private long dirtyFlags = -1L ;

    public AuctionMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout at 0, the title at 1, the list at 2 and the moreTitle view
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AuctionMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for auctionExtLive.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);

        this.listView = (com.talronex.ui.widget.NestedListView) bindings[2];
        this.listView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 2 (0x4) is the full-bind bit; it is in every mask, and on its own it selects
            // the one-time list setup at the end of executeBindings.
            dirtyFlags = 4;
        }
        requestRebind();
    }
 
 
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // Id 16 goes to setComponent; any other id is reported as not handled by returning false.
        if (16 == variableId) {
            setComponent((com.talronex.ui.page.auction.components.AuctionMoreComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.talronex.ui.page.auction.components.AuctionMoreComponent Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Flag 1 re-reads everything taken from the component, including its view model and
            // therefore which observable is watched.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeExtInfo((com.braritor.model.NLive<com.talronex.model.auction.AuctionExtInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtInfo(com.braritor.model.NLive<com.talronex.model.auction.AuctionExtInfo> ExtInfo, int fieldId) {
        // Only fieldId 0 marks a change; a true return makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Bits set after this point go to the field and cause another pass.
            this.dirtyFlags = 0;
        }
        boolean componentDataEmpty = false;
        int booleanViewVISIBLEViewGONE = 0;
        boolean booleanDataEmpty = false;
        com.talronex.ui.page.auction.components.AuctionMoreComponent component = this.mComponent;
        com.talronex.viewmodel.auction.AuctionDetailViewModel componentViewModel = null;
        java.util.List<com.talronex.model.auction.AuctionInfo> extInfoRecommendAuction = null;
        com.talronex.model.auction.AuctionExtInfo extInfo = null;
        com.vector.databinding.onBind.BindingCommand componentMoreClickListener = null;
        app.decoration.ListDividerDecoration componentItemDecoration = null;
        com.talronex.adapter.auction.AuctionAdapterItem componentAdapter = null;
        com.vector.databinding.onBind.ViewPositionListener componentRecommendClickListener = null;
        com.vector.util.LayoutManagers.LayoutManagerType componentLayoutManager = null;
        com.braritor.model.NLive<com.talronex.model.auction.AuctionExtInfo> componentViewModelAuctionExtLive = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 means a component change or a full bind; listeners, decoration and layout
            // manager come from the component, so a change in auctionExtLive alone does not
            // re-read them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (component != null) {
                        // read component.itemDecoration
                        componentItemDecoration = component.getItemDecoration();
                        // read component.recommendClickListener
                        componentRecommendClickListener = component.getRecommendClickListener();
                        // read component.moreClickListener
                        componentMoreClickListener = component.getMoreClickListener();
                        // read component.layoutManager
                        componentLayoutManager = component.getLayoutManager();
                    }
            }

                // The adapter and view model are read under the wider 0x7 mask because the list
                // binding below needs the adapter whenever the data changes.
                if (component != null) {
                    // read component.adapter
                    componentAdapter = component.getAdapter();
                    // read component.viewModel
                    componentViewModel = component.getViewModel();
                }
                if (componentViewModel != null) {
                    // read component.viewModel.auctionExtLive
                    componentViewModelAuctionExtLive = componentViewModel.getAuctionExtLive();
                }
                // Watches the current observable in slot 0; a null component or view model passes
                // null and leaves the slot unobserved.
                updateLiveDataRegistration(0, componentViewModelAuctionExtLive);


                if (componentViewModelAuctionExtLive != null) {
                    // read component.viewModel.auctionExtLive.getValue()
                    extInfo = componentViewModelAuctionExtLive.getValue();
                }


                if (extInfo != null) {
                    // read component.viewModel.auctionExtLive.getValue().getRecommendAuction()
                    extInfoRecommendAuction = extInfo.getRecommendAuction();
                }


                // read (component.viewModel.auctionExtLive.getValue().getRecommendAuction()) == (null)
                booleanDataEmpty = (extInfoRecommendAuction) == (null);
            // These bits steer the next block: 0x10 for a null list, 0x8 for a list that exists.
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanDataEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // the list is only asked for emptiness when it is not null
        if ((dirtyFlags & 0x8L) != 0) {

                if (extInfoRecommendAuction != null) {
                    // read component.viewModel.auctionExtLive.getValue().getRecommendAuction().isEmpty()
                    componentDataEmpty = extInfoRecommendAuction.isEmpty();
                }
        }
        // Example: a null list makes booleanDataEmpty true, so the result is true and the block is
        // GONE. A list of three auctions sets 0x8, isEmpty is false and the block is VISIBLE. An
        // empty list is GONE as well.
        if ((dirtyFlags & 0x7L) != 0) {

                // read (recommendAuction == null) ? true : recommendAuction.isEmpty()
                componentDataEmpty = ((booleanDataEmpty) ? (true) : (componentDataEmpty));
            if((dirtyFlags & 0x7L) != 0) {
                if(componentDataEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read dataEmpty ? View.GONE : View.VISIBLE
                booleanViewVISIBLEViewGONE = ((componentDataEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility and list contents are refreshed together on any change; the list is
            // passed as the items and is null when there is no ext info.
            this.rootLayout.setVisibility(booleanViewVISIBLEViewGONE);
            com.vector.databinding.adapter.ListViewBindingAdapter.setAdapter(this.listView, componentAdapter, null, extInfoRecommendAuction, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title view acts as the "more" control and takes the component's more click
            // command.
            com.vector.databinding.adapter.ViewBindingAdapters.setOnClick(this.titleView, componentMoreClickListener);
            com.vector.databinding.adapter.ListViewBindingAdapter.setItemDecoration(this.listView, componentItemDecoration);
            com.vector.databinding.adapter.ListViewBindingAdapter.setOnItemClick(this.listView, componentRecommendClickListener, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager(this.listView, componentLayoutManager, false);
        }
        // Only a full bind reaches here, so nested scrolling is turned off and the 24 and 24
        // spacing are applied once per invalidateAll, not on data updates.
        if ((dirtyFlags & 0x4L) != 0) {

            com.vector.databinding.adapter.ListViewBindingAdapter.setNestedScroll(this.listView, false);
            com.talronex.binding.ListBindingAdapter.setSpacing(this.listView, null, null, 24, 24);
        }
    }
    /* flag mapping
        flag 0 (0x1L): component.viewModel.auctionExtLive
        flag 1 (0x2L): component
        flag 2 (0x4L): null
        flag 3 (0x8L): (recommendAuction == null) ? true : recommendAuction.isEmpty()
        flag 4 (0x10L): (recommendAuction == null) ? true : recommendAuction.isEmpty()
        flag 5 (0x20L): dataEmpty ? View.GONE : View.VISIBLE
        flag 6 (0x40L): dataEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
