/*
 * Binds a single ListView, the whole layout, to a fragment and a LikeViewModel. The view model's
 * interactData value is observed as local field 0. Setters and its change callback OR bits into
 * dirtyFlags and request a rebind. executeBindings snapshots and clears the bits, then binds in
 * three groups. Fragment-supplied decoration, listeners and layout manager are bound on fragment
 * or invalidation bits. The adapter with the current list is bound on any bit. A fixed list option
 * is bound only on full invalidation. The bits are 0x1 interactData, 0x2 fragment, 0x4 view model
 * and 0x8 full invalidation.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LikeFragmentBinding2 extends LikeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.vector.view.scrollable.ListView listView;

    public LikeFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the ListView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LikeFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used by interactData.
        super(bindingComponent, root, 1
            );
        this.listView = (com.vector.view.scrollable.ListView) bindings[0];
        this.listView.setTag(null);
        setRootTag(root);
        // Ensures the first pass starts with only the 0x8 bit, which reaches all three groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the full-invalidation bit alone.
                dirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false without touching either variable.
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.im.LikeFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.im.LikeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.im.LikeFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x2 reaches the 0xa and 0xf groups but not the 0x8 list-option group.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.im.LikeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 only reaches the 0xf group, so the list and adapter are refreshed while the
            // listeners stay bound.
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the interactData value registered in executeBindings; other slots
                // return false.
                return onChangeViewModelInteractData((app.livedata.ObservableValue<java.util.List<com.talronex.model.InteractData>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInteractData(app.livedata.ObservableValue<java.util.List<com.talronex.model.InteractData>> ViewModelInteractData, int fieldId) {
        // Only fieldId 0 sets the list bit; true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so updates arriving while binding set fresh bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.adapter.LikeAdapter adapterLikeDataRv = null;
        java.util.List<com.talronex.model.InteractData> viewModelInteractDataRv = null;
        com.vector.databinding.onBind.LoadMoreStateListener onLoadMoreStateBinder = null;
        com.talronex.ui.page.im.LikeFragment fragment = this.fragment;
        app.decoration.ListDividerDecoration decorationRv = null;
        com.vector.databinding.onBind.ViewPositionListener itemsClickRv = null;
        com.vector.util.LayoutManagers.LayoutManagerType layoutsRv = null;
        com.talronex.viewmodel.im.LikeViewModel viewModel = this.viewModel;
        app.livedata.ObservableValue<java.util.List<com.talronex.model.InteractData>> viewModelInteractData = null;

        if ((dirtyFlags & 0xfl) != 0) {


                // Example: setFragment alone leaves 0x2, and 0x2 & 0xa is nonzero, so the
                // decoration, item click, layout manager and load-more values are read here.
                if ((dirtyFlags & 0xal) != 0) {

                        if (fragment != null) {
                            // read fragment.decoration
                            decorationRv = fragment.getDecoration();
                            // read fragment.itemClickBinder
                            itemsClickRv = fragment.getItemClickBinder();
                            // read fragment.layouts
                            layoutsRv = fragment.getLayoutManager();
                            // read fragment.loadMoreBinder
                            onLoadMoreStateBinder = fragment.getLoadMoreBinder();
                        }
                }

                // The adapter is read on any bit because the adapter binding below needs it with
                // each new list.
                if (fragment != null) {
                    // read fragment.adapter
                    adapterLikeDataRv = fragment.getAdapter();
                }
                if (viewModel != null) {
                    // read viewModel.interactData
                    viewModelInteractData = viewModel.getInteractData();
                }

                // The observer moves to the current interactData value; with no view model null is
                // passed and the old registration is dropped.
                this.updateLiveDataRegistration(0, viewModelInteractData);


                // When the observed value is null or holds no list, the list stays null and is
                // bound as such.
                if (viewModelInteractData != null) {
                    // read viewModel.interactData.getValue()
                    viewModelInteractDataRv = viewModelInteractData.getValue();
                }
        }
        // Example: an interactData change sets only 0x1, and 0x1 & 0xa is zero, so these bindings
        // are skipped.
        if ((dirtyFlags & 0xal) != 0) {

            com.vector.databinding.adapter.ListViewBindingAdapter.bindDecoration(this.listView, decorationRv);
            com.vector.databinding.adapter.ListViewBindingAdapter.bindLoadMoreListener(this.listView, onLoadMoreStateBinder);
            com.vector.databinding.adapter.ListViewBindingAdapter.bindItemClick(this.listView, itemsClickRv, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.bindLayoutManager(this.listView, layoutsRv, false);
        }
        if ((dirtyFlags & 0xfl) != 0) {

            com.vector.databinding.adapter.ListViewBindingAdapter.bindAdapter(this.listView, adapterLikeDataRv, null, viewModelInteractDataRv, null, null, null, null);
        }
        if ((dirtyFlags & 0x8l) != 0) {

            // Applied only when 0x8 is set, that is after construction or an explicit
            // invalidateAll.
            com.talronex.binding.ListBindingAdapter.bindListOptions(this.listView, 12, null, null, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.interactData
        flag 1 (0x2l): fragment
        flag 2 (0x4l): viewModel
        flag 3 (0x8l): null
    flag mapping end*/
}
