/*
 * Binds the nearby list screen. A fragment supplies the adapter LiveData, header view, decoration,
 * layout manager and refresh and load-more listeners, while a view model supplies the
 * location-guide flag and the dynamic list. Each input owns one bit of mDirtyFlags: 0x1 adapter
 * LiveData, 0x2 guide flag, 0x4 list, 0x8 fragment, 0x10 view model and 0x20 full invalidation.
 * Setters, and LiveData updates arriving through onFieldChange, set bits and request a rebind.
 * executeBindings then reads only the sources whose masks overlap the dirty bits, re-registers the
 * three LiveData observers, and pushes values into locationGuide and nearbyList.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

public class HomeNearbyFragmentBinding extends FragmentHomeNearbyBinding {

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x20, so a
     * pending pass is reported from construction on.
     */
    private long mDirtyFlags = -1L;

    public HomeNearbyFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x20 bit is set, yet every mask in executeBindings includes it. One full
            // pass therefore reapplies every view property, including the constant list settings
            // guarded by 0x20 alone.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the fragment's
        // adapter LiveData, 1 for showLocationGuide and 2 for dynamicList.
        switch (localFieldId) {
            case 0 : {
                return onChangeAdapterValue((ObservableValue<com.vector.design.ui.adapter.SingleTypeAdapter<com.talronex.model.DynamicDetail>>) object, fieldId);
            }
            case 1 : {
                return onChangeModelFlag((ObservableBoolean2) object, fieldId);
            }
            case 2 : {
                return onChangeListValue((ObservableValue<java.util.List<com.talronex.model.DynamicDetail>>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeAdapterValue(ObservableValue<com.vector.design.ui.adapter.SingleTypeAdapter<com.talronex.model.DynamicDetail>> adapterValue, int fieldId) {
        // Field id 0 is the whole-value change that a LiveData observer reports. Returning true
        // tells the base class to schedule a rebind with the matching bit already set.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFlag(ObservableBoolean2 modelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListValue(ObservableValue<java.util.List<com.talronex.model.DynamicDetail>> listValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talronex.ui.page.main.home.HomeNearbyFragment fragment = mFragment;
        com.talronex.viewmodel.main.home.HomeNearbyViewModel viewModel = mViewModel;
        int viewModelModelFlagViewVisibleViewGoneViewInvisible = 0;
        androidx.lifecycle.LiveData adapterValue = null;
        androidx.lifecycle.LiveData viewModelModelFlag = null;
        ListDividerDecoration fragmentOnItemDecoration = null;
        com.vector.util.LayoutManagers.LayoutManagerType fragmentLayoutManager = null;
        com.vector.design.ui.adapter.SingleTypeAdapter adapterValueGet = null;
        android.view.View fragmentHeaderView = null;
        androidx.lifecycle.LiveData listValue = null;
        com.vector.databinding.onBind.RefreshBinder fragmentOnLoadMore = null;
        com.vector.databinding.onBind.LoadMoreStateListener fragmentOnLoadMoreStateListen = null;
        com.vector.databinding.onBind.ViewPositionListener fragmentItemPageView = null;
        java.util.List listValueGet = null;

        // 0x3d covers the adapter, list, fragment, view model and full bits but not the guide
        // flag, so a flag-only change skips these reads. For example, a new dynamicList value
        // (0x4) still re-reads the adapter LiveData and header view, because bindAdapter takes
        // them together.
        if ((dirtyFlags & 0x3dL) != 0) {
            // Decoration, listeners and layout manager depend only on the fragment, so the mask
            // 0x28 (fragment or full) limits these five reads.
            if ((dirtyFlags & 0x28L) != 0) {
                if (fragment != null) {
                    // read fragment.itemDecoration
                    fragmentOnItemDecoration = fragment.getItemDecoration();
                    // read fragment.refreshBinder
                    fragmentOnLoadMore = fragment.getRefreshBinder();
                    // read fragment.loadMoreStateListener
                    fragmentOnLoadMoreStateListen = fragment.getLoadMoreStateListener();
                    // read fragment.itemPositionListener
                    fragmentItemPageView = fragment.getItemPositionListener();
                    // read fragment.layoutManager
                    fragmentLayoutManager = fragment.getLayoutManager();
                }
            }
            if (fragment != null) {
                // read fragment.adapter
                adapterValue = fragment.getAdapter();
                // read fragment.headerView
                fragmentHeaderView = fragment.getHeaderView();
            }
            // Registration is renewed on every pass through this block, so a new fragment moves
            // the slot-0 observer to its adapter LiveData. A null LiveData removes the observer.
            updateLiveDataRegistration(0, adapterValue);


            // With no fragment or no adapter value yet, adapterValueGet stays null and bindAdapter
            // receives a null adapter.
            if (adapterValue != null) {
                // read fragment.adapter.getValue()
                adapterValueGet = (com.vector.design.ui.adapter.SingleTypeAdapter) adapterValue.getValue();
            }
        }
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x32 means a full, view-model or guide-flag change. The flag is re-read from the
                // current view model and its observer is re-registered in slot 1.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLocationGuide
                        viewModelModelFlag = viewModel.getShowLocationGuide();
                    }
                    updateLiveDataRegistration(1, viewModelModelFlag);


                    // read viewModel.showLocationGuide.getValue()
                    boolean viewModelModelFlagGet = ViewDataBinding.safeUnbox(viewModelModelFlag != null ? (Boolean) viewModelModelFlag.getValue() : null);
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelModelFlagGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // safeUnbox turned a null LiveData or a null value into false, so the guide is
                    // GONE unless the flag is true.
                    viewModelModelFlagViewVisibleViewGoneViewInvisible = viewModelModelFlagGet ? android.view.View.VISIBLE : android.view.View.GONE;
                }

            // This uses the same 0x3d mask as the adapter block, so the list and the adapter are
            // read in the same passes and reach bindAdapter together.
            if ((dirtyFlags & 0x3dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dynamicList
                    listValue = viewModel.getDynamicList();
                }
                // Slot 2 follows the current view model's dynamicList; a missing view model passes
                // null and stops the list observation.
                updateLiveDataRegistration(2, listValue);


                // read viewModel.dynamicList.getValue()
                listValueGet = null;
                if (listValue != null) {
                    listValueGet = (java.util.List) listValue.getValue();
                }
            }
        }
        // Example: with only setViewModel pending (0x10), the masks 0x32 and 0x3d match but 0x28
        // and 0x20 do not. Visibility and bindAdapter run, while the decoration, listeners and
        // fixed settings keep their earlier values.
        if ((dirtyFlags & 0x32L) != 0) {
            this.locationGuide.setVisibility(viewModelModelFlagViewVisibleViewGoneViewInvisible);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setItemDecoration(this.nearbyList, fragmentOnItemDecoration);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreStateListener(this.nearbyList, fragmentOnLoadMoreStateListen);
            com.vector.databinding.adapter.ListViewBindingAdapter.setRefreshBinder(this.nearbyList, fragmentOnLoadMore);
            com.vector.databinding.adapter.ListViewBindingAdapter.setItemPositionListener(this.nearbyList, fragmentItemPageView, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLayoutManager(this.nearbyList, fragmentLayoutManager, false);
        }
        // These settings depend on no variable: refresh and load-more are on, there is no loading
        // view, and item spacing is 12. They are applied only on a pass after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            com.vector.databinding.adapter.ListViewBindingAdapter.setRefreshEnabled(this.nearbyList, true);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadingView(this.nearbyList, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.setLoadMoreEnabled(this.nearbyList, true);
            com.talronex.binding.ListBindingAdapter.setItemSpacing(this.nearbyList, 12, null, null, null);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            // bindAdapter receives the fragment's adapter, the view model's list, the header and
            // the view_common_empty layout. Any of the first three may be null when its source is
            // unset.
            com.vector.databinding.adapter.ListViewBindingAdapter.bindAdapter(this.nearbyList, adapterValueGet, null, listValueGet, fragmentHeaderView, null, com.talronex.R.layout.view_common_empty, null);
        }
    }

    @Override
    public  boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch(variableId) {
            case (16) : {
                this.setFragment(com.talronex.ui.page.main.home.HomeNearbyFragment.class.cast(variable));

                return true;
            }
            case (29) : {
                this.setViewModel(com.talronex.viewmodel.main.home.HomeNearbyViewModel.class.cast(variable));

                return true;
            }
        }
        return false;
    }


    @Override
    public void setFragment(@androidx.annotation.Nullable com.talronex.ui.page.main.home.HomeNearbyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x8 is the fragment bit; it selects the 0x28 and 0x3d groups on the next pass.
            mDirtyFlags |= 0b1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.talronex.viewmodel.main.home.HomeNearbyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model and selects the 0x32 and 0x3d groups, so the guide flag
            // and the list are re-read and re-observed.
            mDirtyFlags |= 0b10000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    private HomeNearbyFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root, Object[] bindings) {
        // The 3 is the number of LiveData slots used with updateLiveDataRegistration. The two
        // views come from slots 1 and 2 of the three slots mapped by the public constructor.
        super(bindingComponent, root, 3
            , (com.talronex.ui.page.mapview.LocationGuideView) bindings[1]
            , (com.vector.view.scrollable.ListView) bindings[2]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are held
        // in fields.
        this.locationGuide.setTag(null);
        this.nearbyList.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full bit and requests a rebind, so the first pass pushes every value even
        // before a fragment or view model is assigned.
        invalidateAll();
    }

}
