/*
 * Binds a fragment and a view model to a layout whose one bound view is a scrollable list of
 * auctions. Setters and the LiveData callback only record what changed, as bits in mDirtyFlags,
 * and then ask for a rebind. executeBindings later takes and clears those bits under the object
 * lock and pushes just the affected values into the list through static binding adapters. Bit 0x1
 * marks a new auction list value, 0x2 a new fragment, 0x4 a new view model and 0x8 a full refresh.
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

import com.talronex.R;
import com.talronex.adapter.AuctionListAdapter2;
import com.talronex.binding.ListBindingAdapter;
import com.talronex.model.auction.AuctionInfo;
import com.talronex.ui.page.auction.AuctionListHorFragment;
import com.talronex.viewmodel.auction.AuctionListHorViewModel;
import com.vector.databinding.adapter.ListViewBindingAdapter;
import com.vector.databinding.onBind.LoadMoreStateListener;
import com.vector.databinding.onBind.RefreshBinder;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

public class AuctionListHorBinding extends FragmentAuctionListHorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;

    public AuctionListHorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots from the view tree: slot 0 is the root ConstraintLayout and
        // slot 1 is the ListView, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AuctionListHorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the auction list LiveData,
        // uses it.
        super(bindingComponent, root, 1
            , (ListView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each view; setRootTag then links the root
        // view back to this binding.
        this.listView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Dropping other bits is harmless because 0x8 alone
                // passes the 0xf, 0xa and 0x8 tests in executeBindings and so refreshes every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 29 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (16 == variableId) {
            setFragment((AuctionListHorFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((AuctionListHorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AuctionListHorFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x2 passes the 0xa and 0xf tests, so the decoration, listeners, padding, item
            // binding, layout manager and items are all rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable AuctionListHorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 passes only the 0xf test. A new view model re-registers the auction list
            // LiveData and resets the items but leaves the list's other settings alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; returning false for
        // anything else tells the base class no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAuctionList((ObservableValue<List<AuctionInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuctionList(ObservableValue<List<AuctionInfo>> ViewModelAuctionList, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 also passes only 0xf, so a new list value reaches setItems without touching
            // the list's listeners or layout.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock means a bit set during this pass stays
            // in mDirtyFlags for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuctionListHorFragment fragment = this.mFragment;
        AuctionListHorViewModel viewModel = this.mViewModel;
        int fragmentTabTypeTagPadding = 0;
        AuctionListAdapter2 fragmentAuctionAdapter = null;
        ListDividerDecoration fragmentTabConfig = null;
        LoadMoreStateListener fragmentLoadMoreBinding = null;
        RefreshBinder fragmentRefreshBinding = null;
        ViewPositionListener fragmentItemBinding = null;
        LayoutManagers.LayoutManagerType fragmentLayoutManager = null;
        List ViewModelAuctionListGetValue = null;
        int fragmentTabTypeTag = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: setFragment alone leaves 0x2. 0x2 & 0xa is 2, so this block runs, but 0x2 &
            // 0x8 is 0, so setHasFixedSize is not repeated.
            if ((dirtyFlags & 0xaL) != 0) {

                // With no fragment, every getter result stays null and the tab tag stays 0, so the
                // padding below is 0 and nulls go to the list adapters.
                if (fragment != null) {
                    // read fragment.getRefreshBinding()
                    fragmentRefreshBinding = fragment.getRefreshBinding();
                    // read fragment.getTabConfig()
                    fragmentTabConfig = fragment.getTabConfig();
                    // read fragment.getLoadMoreBinding()
                    fragmentLoadMoreBinding = fragment.getLoadMoreBinding();
                    // read fragment.getItemBinding()
                    fragmentItemBinding = fragment.getItemBinding();
                    // read fragment.getLayoutManager()
                    fragmentLayoutManager = fragment.getLayoutManager();
                    // read fragment.getTabTypeTag()
                    fragmentTabTypeTag = fragment.getTabTypeTag();
                }


                // read fragment.TabTypeTag > 2
                boolean fragmentTabTypeTagInt2 = (fragmentTabTypeTag) > (2);
                if((dirtyFlags & 0xaL) != 0) {
                    if(fragmentTabTypeTagInt2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read fragment.TabTypeTag > 2 ? 96 : 0
                fragmentTabTypeTagPadding = ((fragmentTabTypeTagInt2) ? (96) : (0));
            }

            // Read on any dirty bit, not only 0x2, because setItems runs on 0xf and takes the
            // adapter together with the list.
            if (fragment != null) {
                // read fragment.getAuctionAdapter()
                fragmentAuctionAdapter = fragment.getAuctionAdapter();
            }


            LiveData ViewModelAuctionList = null;
            if (viewModel != null) {
                // read viewModel.getAuctionList()
                ViewModelAuctionList = viewModel.getAuctionList();
            }
            // Observes the view model's list under local field 0, replacing any earlier LiveData.
            // With no view model, null is passed and observation ends.
            updateLiveDataRegistration(0, ViewModelAuctionList);


            if (ViewModelAuctionList != null) {
                // read viewModel.getAuctionList().getValue()
                ViewModelAuctionListGetValue = (List) ViewModelAuctionList.getValue();
            }
        }
        if ((0xaL & dirtyFlags) != 0) {
            ListViewBindingAdapter.setItemDecoration(this.listView, fragmentTabConfig);
            ListViewBindingAdapter.setLoadMoreListener(this.listView, fragmentLoadMoreBinding);
            ListViewBindingAdapter.setRefreshBinder(this.listView, fragmentRefreshBinding);
            // The second value comes from the tab tag: tag 3 gives 96 and tag 2 or below gives 0.
            // The 12 is passed unchanged.
            ListBindingAdapter.setListPadding(this.listView, 12, fragmentTabTypeTagPadding, null, null);
            ListViewBindingAdapter.setItemBinding(this.listView, fragmentItemBinding, null, null);
            ListViewBindingAdapter.setLayoutManager(this.listView, fragmentLayoutManager, false);
        }
        // Reached only after invalidateAll, such as at construction, because no setter or observer
        // sets 0x8.
        if ((0x8L & dirtyFlags) != 0) {
            ListViewBindingAdapter.setHasFixedSize(this.listView, true);
        }
        if ((0xfL & dirtyFlags) != 0) {
            // Runs on any change. A null list value is passed as is, together with the shared
            // empty-state layout.
            ListViewBindingAdapter.setItems(this.listView, fragmentAuctionAdapter, null, ViewModelAuctionListGetValue, null, null, R.layout.view_common_empty, null);
        }
    }
}
