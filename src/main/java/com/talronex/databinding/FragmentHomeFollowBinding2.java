/*
 * Shows or hides a list container depending on how many items the home follow feed holds. The view
 * model's dynamicDetails observable is watched through slot 0, and a change in it or a new view
 * model marks dirtyFlags and schedules executeBindings. That pass snapshots the bits, reads the
 * list size and sets the container's visibility. The fragment is only stored and is not read
 * during binding.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public class FragmentHomeFollowBinding2 extends FollowFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps R.id.emptyIv to slot 2, so the image view reaches the superclass even though it has
        // no expression.
        sViewsWithIds.put(R.id.emptyIv, 2);
    }

    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final RelativeLayout listLayout;
    private long dirtyFlags = -1L ;

    public FragmentHomeFollowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the list container at 1 and the image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHomeFollowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used for dynamicDetails.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2]);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

        this.listLayout = (android.widget.RelativeLayout) bindings[1];
        this.listLayout.setTag(null);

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
            // Flag 3 (0x8) is the full-bind bit and part of the 0xd mask, so the first pass
            // computes visibility even before a view model is set.
            dirtyFlags = 8;
        }
        requestRebind();
    }
 
 
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setFragment((com.talronex.ui.page.main.home.HomeFollowFragment) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.main.home.HomeFollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.talronex.ui.page.main.home.HomeFollowFragment Fragment) {
        // Stores the reference without setting a flag or requesting a rebind; the fragment bit 0x2
        // is outside the 0xd mask in any case.
        this.mFragment = Fragment;
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.main.home.HomeFollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 makes the next pass read dynamicDetails from the new model and move slot 0 to
            // it.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeList((app.livedata.ObservableValue<java.util.List<com.talronex.model.DynamicDetail>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeList(app.livedata.ObservableValue<java.util.List<com.talronex.model.DynamicDetail>> List, int fieldId) {
        // Only fieldId 0 marks a change; returning true makes the base class request a rebind.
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
            // Snapshot and clear under the lock, so bits set during the pass lead to another one.
            this.dirtyFlags = 0;
        }
        com.talronex.viewmodel.main.home.HomeFollowViewModel viewModel = this.mViewModel;
        int viewModelListSize = 0;
        java.util.List<com.talronex.model.DynamicDetail> viewModelListGetValue = null;
        int booleanViewGONEViewVISIBLE = 0;
        app.livedata.ObservableValue<java.util.List<com.talronex.model.DynamicDetail>> viewModelList = null;
        boolean viewModelListSizeGreaterThan1 = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.dynamicDetails
                    viewModelList = viewModel.getDynamicDetails();
                }
                // Points slot 0 at the current observable; a null view model passes null and
                // nothing is watched.
                updateLiveDataRegistration(0, viewModelList);


                if (viewModelList != null) {
                    // read viewModel.dynamicDetails.getValue()
                    viewModelListGetValue = viewModelList.getValue();
                }


                // A null list leaves the size at 0.
                if (viewModelListGetValue != null) {
                    // read viewModel.dynamicDetails.getValue().size()
                    viewModelListSize = viewModelListGetValue.size();
                }


                // read (viewModel.dynamicDetails.getValue().size()) > (1)
                viewModelListSizeGreaterThan1 = (viewModelListSize) > (1);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelListSizeGreaterThan1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.dynamicDetails.getValue().size() > 1 ? View.GONE : View.VISIBLE
                booleanViewGONEViewVISIBLE = ((viewModelListSizeGreaterThan1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: no model or a null list gives size 0, so the container is VISIBLE. One item
        // keeps it VISIBLE. Two or more items make it GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.listLayout.setVisibility(booleanViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dynamicDetails
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.dynamicDetails.getValue().size() > 1 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.dynamicDetails.getValue().size() > 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
