package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talronex.R;

public class AuctionMyBidsBindingImpl extends FragmentAuctionMyBidsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // ll has no expression. Slot 4 keeps it captured so it can be passed to the base as the
        // LinearLayout.
        sViewsWithIds.put(R.id.ll, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.talronex.ui.widget.slideindicator.LineNumPagerIndicatorView indicatorView;
    private long mDirtyFlags = -1;

    public AuctionMyBidsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, indicator 1, filter button 2, pager 3, ll 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AuctionMyBidsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0 is viewModel.filterItems. It must match the index passed
        // to updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (com.talronex.ui.widget.FilterInfoBtn) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.vector.view.pager.ViewPager) bindings[3]
            );
        this.filterBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.indicatorView = (com.talronex.ui.widget.slideindicator.LineNumPagerIndicatorView) bindings[1];
        this.indicatorView.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit. Every mask below includes it, and the one-time pager
                // setup runs only on it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the fragment and id 29 is the view model. Unknown ids return false.
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.auction.AuctionMyBidsFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.auction.AuctionListViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.auction.AuctionMyBidsFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.auction.AuctionListViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 must match the registration index 0 used for sortOptionsLive in
                // executeBindings.
                return onChangeBids((app.livedata.ObservableValue<java.util.List<com.talronex.viewmodel.FilterInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBids(app.livedata.ObservableValue<java.util.List<com.talronex.viewmodel.FilterInfo>> Bids, int fieldId) {
        // Only field id 0, the value as a whole, marks bit 0x1. Returning true schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<com.talronex.viewmodel.FilterInfo, kotlin.Unit> fragmentOnSelectListener = null;
        com.talronex.ui.page.auction.AuctionMyBidsFragment fragment = this.fragment;
        java.util.List<com.talronex.viewmodel.FilterInfo> BidsValue = null;
        com.talronex.viewmodel.auction.AuctionListViewModel2 viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<com.talronex.viewmodel.FilterInfo>> bids = null;
        com.vector.design.ui.adapter.pager.FragPagerAdapter fragmentAdapter = null;
        com.vector.databinding.onBind.BindingCallback fragmentOnPageChange = null;
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> fragmentTabListener = null;
        com.vector.design.ui.adapter.pager.PagerItem viewModelPagerItem = null;
        java.util.List viewModelPagerItems = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (fragment != null) {
                    // read fragment.onSelectListener
                    fragmentOnSelectListener = fragment.getOnSelectListener();
                }
                if (viewModel != null) {
                    // read viewModel.sortOptionsLive
                    bids = viewModel.getSortOptionsLive();
                }
                // Registration happens even when bids is null. Clearing or swapping the view model
                // therefore drops the old observer.
                updateLiveDataRegistration(0, bids);


                if (bids != null) {
                    // read viewModel.sortOptionsLive.value
                    BidsValue = bids.getValue();
                }
                // 0xe is fragment, view model or full pass. A change to the sort options alone, bit
                // 0x1, does not rebuild the adapter or pager items.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (fragment != null) {
                            // read fragment.pagerAdapter
                            fragmentAdapter = fragment.getPagerAdapter();
                        }
                        if (viewModel != null) {
                            // read viewModel.pagerAdapter
                            viewModelPagerItem = viewModel.getPagerAdapter();
                        }
                        // 0xe as well, because the indicator is set up again on any of these
                        // bits and needs the titles each time.
                        if ((dirtyFlags & 0xeL) != 0) {
                                if (viewModelPagerItem != null) {
                                    // read viewModel.pagerAdapter.titles
                                    viewModelPagerItems = viewModelPagerItem.getTitles();
                                }
                        }
                }
                // 0xe, because the tab listener comes from the fragment and the indicator is set
                // up again on any of these bits.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (fragment != null) {
                            // read fragment.tabSelectListener
                            fragmentOnPageChange = fragment.getTabSelectListener();
                            fragmentTabListener = fragmentOnPageChange != null ? fragmentOnPageChange.getAction() : null;
                        }
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any bit, since the filter button reads the sort options and the fragment's
            // listener.
            com.talronex.binding.CardPackBindingAdapter.bindFilterInfo(this.filterBtn, BidsValue, 0, fragmentOnSelectListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The indicator finds the pager by its id and receives the titles, not the
            // PagerItem holder; a tapped tab goes to the fragment's tab listener.
            com.talronex.binding.IndicatorBindings.setupIndicator(this.indicatorView, R.id.viewPager, viewModelPagerItems, fragmentTabListener, null, null, null, null, null, null, null, null, null, null);
        }
        // Runs only when everything is invalidated. Each such pass asks the pager for item 0
        // again.
        if ((dirtyFlags & 0x8L) != 0) {
            com.vector.databinding.adapter.ViewPagerAdapters.setOffscreenPageLimit(this.viewPager, 100);
            com.vector.databinding.adapter.ViewPagerAdapters.setScrollable(this.viewPager, true);
            com.vector.databinding.adapter.ViewPagerAdapters.setCurrentItem(this.viewPager, 0, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The fragment's adapter and the view model's PagerItem are passed together, so a
            // change to either rebinds both.
            com.vector.databinding.adapter.ViewPagerAdapters.setAdapter(this.viewPager, null, fragmentAdapter, viewModelPagerItem, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.vector.databinding.adapter.ViewPagerAdapters.setOnPageChange(this.viewPager, null, null, fragmentOnPageChange, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.sortOptionsLive
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
