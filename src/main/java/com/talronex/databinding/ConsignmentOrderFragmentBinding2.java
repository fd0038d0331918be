/*
 * Binds a consignment list page to its fragment and a ConsignmentViewModel. The view model's
 * consignments LiveData is observed as local field 0. Setters and LiveData callbacks OR bits into
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and updates
 * the ListView in three groups. The fragment-supplied listeners, decoration and layout manager are
 * bound on fragment or invalidation bits. Fixed list options are bound only on full invalidation.
 * The adapter and current list are bound on any bit. The bits are 0x1 consignments, 0x2 fragment,
 * 0x4 view model and 0x8 full invalidation.
 */
package com.talronex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConsignmentOrderFragmentBinding2 extends ConsignmentOrderFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public ConsignmentOrderFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: the root FrameLayout at index 0 and the ListView at index
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ConsignmentOrderFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; the ListView goes to the base class constructor, which holds
        // it as listView, so its tag is cleared through that inherited field.
        super(bindingComponent, root, 1
            , (com.vector.view.scrollable.ListView) bindings[1]
            );
        this.listView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Called last so the first pass sees only the 0x8 bit and runs every group, including the
        // one-time list options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it, replacing the all-ones starting value; 0x8
                // passes all three masks used in executeBindings.
                dirtyFlags = 0x8l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the all-ones starting value, reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false and change nothing.
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.entrepot.ConsignmentOrderFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.entrepot.ConsignmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.entrepot.ConsignmentOrderFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // Bit 0x2 hits both the 0xa fragment group and the 0xf adapter group.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.entrepot.ConsignmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 misses 0xa and 0x8, so a new view model re-reads the list and adapter but
            // leaves the listeners and list options alone.
            dirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the consignments LiveData registered during executeBindings; any other
                // slot returns false and requests no rebind.
                return onChangeViewModelConsignments((com.braritor.model.NLive<java.util.List<com.talronex.model.CardConsignmentInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConsignments(com.braritor.model.NLive<java.util.List<com.talronex.model.CardConsignmentInfo>> ViewModelConsignments, int fieldId) {
        // Only fieldId 0 sets the list bit; returning true lets the base class schedule
        // executeBindings.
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
        // Copying and clearing under the lock means a change during binding sets new bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talronex.adapter.ConsignmentAdapter adapterConsignmentsRv = null;
        java.util.List<com.talronex.model.CardConsignmentInfo> viewModelConsignmentsRv = null;
        com.vector.databinding.onBind.RefreshBinder onRefreshBinder = null;
        com.vector.util.LayoutManagers.LayoutManagerType layoutsRv = null;
        com.vector.databinding.onBind.LoadMoreStateListener onLoadMoreStateBinder = null;
        com.talronex.ui.page.entrepot.ConsignmentOrderFragment fragment = this.fragment;
        app.decoration.ListDividerDecoration decorationRv = null;
        com.vector.databinding.onBind.ViewPositionListener itemsClickRv = null;
        com.talronex.viewmodel.entrepot.ConsignmentViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.List<com.talronex.model.CardConsignmentInfo>> viewModelConsignments = null;

        if ((dirtyFlags & 0xfl) != 0) {


                // Example: setFragment alone leaves 0x2, and 0x2 & 0xa is nonzero, so the refresh,
                // decoration, click, layout manager and load-more values are all read from the
                // fragment here.
                if ((dirtyFlags & 0xal) != 0) {

                        if (fragment != null) {
                            // read fragment.refresh
                            onRefreshBinder = fragment.getRefreshBinder();
                            // read fragment.decoration
                            decorationRv = fragment.getDecoration();
                            // read fragment.itemClick
                            itemsClickRv = fragment.getItemClickListener();
                            // read fragment.layouts
                            layoutsRv = fragment.getLayoutManager();
                            // read fragment.loadMore
                            onLoadMoreStateBinder = fragment.getLoadMoreListener();
                        }
                }

                // The adapter is read for any dirty bit, since bindAdapter below takes it with the
                // list.
                if (fragment != null) {
                    // read fragment.adapter
                    adapterConsignmentsRv = fragment.getAdapter();
                }
                if (viewModel != null) {
                    // read viewModel.consignments
                    viewModelConsignments = viewModel.getConsignments();
                }

                // Moves the slot 0 observer to the current LiveData; passing null when there is no
                // view model drops the previous observer.
                this.updateLiveDataRegistration(0, viewModelConsignments);


                if (viewModelConsignments != null) {
                    // read viewModel.consignments.getValue()
                    viewModelConsignmentsRv = viewModelConsignments.getValue();
                }
        }
        // Skipped when only 0x1 or 0x4 is set, so list or view model changes do not rebind
        // listeners or the layout manager.
        if ((dirtyFlags & 0xal) != 0) {

            com.vector.databinding.adapter.ListViewBindingAdapter.bindDecoration(this.listView, decorationRv);
            com.vector.databinding.adapter.ListViewBindingAdapter.bindLoadMoreListener(this.listView, onLoadMoreStateBinder);
            com.vector.databinding.adapter.ListViewBindingAdapter.bindRefreshBinder(this.listView, onRefreshBinder);
            com.vector.databinding.adapter.ListViewBindingAdapter.bindItemClick(this.listView, itemsClickRv, null, null);
            com.vector.databinding.adapter.ListViewBindingAdapter.bindLayoutManager(this.listView, layoutsRv, false);
        }
        // Only full invalidation reaches this block; a setter such as setFragment sets 0x2, and
        // 0x2 & 0x8 is zero, so these options are not reapplied.
        if ((dirtyFlags & 0x8l) != 0) {

            com.vector.view.scrollable.ListView view = this.listView;
            // The no-more text is read from the ListView's own resources at bind time.
            com.vector.databinding.adapter.ListViewBindingAdapter.bindNoMoreText(view, view.getResources().getString(com.talronex.R.string.common_no_more));
            com.vector.databinding.adapter.ListViewBindingAdapter.bindLoadMoreEnabled(this.listView, true);
            com.talronex.binding.ListBindingAdapter.bindListOptions(this.listView, 14, null, null, null);
        }
        if ((dirtyFlags & 0xfl) != 0) {

            // Runs on any bit and passes the current list, which is null when the LiveData or its
            // value is missing, together with the view_common_empty layout resource.
            com.vector.databinding.adapter.ListViewBindingAdapter.bindAdapter(this.listView, adapterConsignmentsRv, null, viewModelConsignmentsRv, null, null, com.talronex.R.layout.view_common_empty, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.consignments
        flag 1 (0x2l): fragment
        flag 2 (0x4l): viewModel
        flag 3 (0x8l): null
    flag mapping end*/
}
