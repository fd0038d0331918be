/*
 * Binds the follow screen's title visibility to the view model's titleVisible observable.
 * Assigning the view model, or a change in that observable, sets a bit in dirtyFlags and calls
 * requestRebind. That schedules executeBindings, which snapshots and clears the bits and
 * recomputes visibility. The observable is tracked in local field slot 0, so its changes come back
 * through onFieldChange. All reads and writes of dirtyFlags happen while synchronized on the
 * binding.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFollowBinding extends FollowHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout frameLayout;
    private long dirtyFlags = -1L ;

    public ActivityFollowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's bound views into a two-element array, with the root at index 0 and
        // the title at index 1, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, the one that onFieldChange handles as titleVisible.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[1]);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);

        this.title.setTag(null);

        setRootTag(root);
        // Runs after the field initializer and replaces -1 with the full-bind bit, so the first
        // executeBindings applies every binding.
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
            // Flag 3 (0x8) marks a full bind; it is inside every mask tested in executeBindings.
            dirtyFlags = 8;
        }
        requestRebind();
    }
 
 
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.user.FollowActivity) variable);
        }
        else if (29 == variableId) {
            setViewModel((com.talronex.viewmodel.user.FollowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.user.FollowActivity Activity) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mActivity = Activity;
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.user.FollowViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks the view model as changed, so the next pass reads titleVisible from the
            // new model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered observable; any other slot returns false, meaning no
            // rebind.
            return onChangeState((app.livedata.ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(app.livedata.ObservableBoolean2 State, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the base class request a rebind.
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
            // Snapshot and clear under the lock, so bits set while binding runs stay in the field
            // and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int booleanViewVISIBLEViewGONE = 0;
        com.talronex.viewmodel.user.FollowViewModel viewModel = this.mViewModel;
        java.lang.Boolean viewModelTitleVisibleGetValue = null;
        boolean safeUnboxViewModelTitleVisibleGetValue = false;
        app.livedata.ObservableBoolean2 viewModelTitleVisible = null;

        // 0xd covers flags 0, 2 and 3 (the observable, the view model and the full bind); the
        // activity bit 0x2 is not part of it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getTitleVisible();
                }
                // Points slot 0 at the current observable; with a null view model this passes null
                // and nothing is observed.
                updateLiveDataRegistration(0, viewModelTitleVisible);


                if (viewModelTitleVisible != null) {
                    // read viewModel.titleVisible.getValue()
                    viewModelTitleVisibleGetValue = viewModelTitleVisible.getValue();
                }


                // read safeUnbox(viewModel.titleVisible.getValue())
                safeUnboxViewModelTitleVisibleGetValue = ViewDataBinding.safeUnbox(viewModelTitleVisibleGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(safeUnboxViewModelTitleVisibleGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read safeUnbox(viewModel.titleVisible.getValue()) ? View.VISIBLE : View.GONE
                booleanViewVISIBLEViewGONE = (safeUnboxViewModelTitleVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // A missing view model, missing observable or null value all unbox to false, so the title
        // is GONE; only a true value makes it VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.title.setVisibility(booleanViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.titleVisible
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(viewModel.titleVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(viewModel.titleVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
