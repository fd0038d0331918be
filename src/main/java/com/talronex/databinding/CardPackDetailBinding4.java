/*
 * Shows a card pack's top comments in a nested RecyclerView. The activity supplies the adapter,
 * layout manager and item click listener, and the view model supplies the comments through its
 * topComments observable. Setting either object, or a change in the observable, sets a bit in
 * dirtyFlags and schedules executeBindings. Each pass snapshots the bits and reapplies only the
 * bindings whose inputs are among them; the item decoration is set only on a full bind.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talronex.ui.widget.NestedRecyclerView;

public class CardPackDetailBinding4 extends PackReviewDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final NestedRecyclerView recyclerView;
    private long dirtyFlags = -1L ;

    public CardPackDetailBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the recycler at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CardPackDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views here, only one local field slot, which is used for
        // topComments.
        super(bindingComponent, root, 1);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);

        this.recyclerView = (com.talronex.ui.widget.NestedRecyclerView) bindings[1];
        this.recyclerView.setTag(null);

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
            // Flag 3 (0x8) is the full-bind bit; on its own it triggers the decoration call.
            dirtyFlags = 8;
        }
        requestRebind();
    }
 
 
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        boolean variableSet = true;
        // 16 goes to setActivity and 30 to setViewModel; any other id returns false.
        if (16 == variableId) {
            setActivity((com.talronex.ui.page.detail.CardPackDetailActivity) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.talronex.viewmodel.detail.CardPackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.talronex.ui.page.detail.CardPackDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 1 refreshes the adapter, layout manager and click listener, which all come from
            // the activity.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talronex.viewmodel.detail.CardPackDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 makes the next pass read topComments from the new model and re-register slot
            // 0.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeComments((com.braritor.model.NLive<java.util.List<com.talronex.model.TopCommentInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComments(com.braritor.model.NLive<java.util.List<com.talronex.model.TopCommentInfo>> Comments, int fieldId) {
        // Only fieldId 0 marks a change; true tells the base class to request a rebind.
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
            // Snapshot and clear under the lock, so changes during the pass set new bits and
            // schedule another one.
            this.dirtyFlags = 0;
        }
        java.util.List<com.talronex.model.TopCommentInfo> viewModelCommentsGetValue = null;
        com.braritor.model.NLive<java.util.List<com.talronex.model.TopCommentInfo>> viewModelComments = null;
        com.vector.util.LayoutManagers.LayoutManagerType activityLayoutManager = null;
        com.talronex.ui.page.detail.CardPackDetailActivity activity = this.mActivity;
        com.vector.databinding.onBind.ViewPositionListener activityHotCommentClick = null;
        com.talronex.viewmodel.detail.CardPackDetailViewModel viewModel = this.mViewModel;
        com.talronex.adapter.TopCommentAdapter activityCommentAdapter = null;

        // 0xf takes every bit, so the adapter, layout manager and comment list are re-read and
        // reapplied together even when only the comments changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (activity != null) {
                    // read activity.commentLayoutManager
                    activityLayoutManager = activity.getCommentLayoutManager();
                    // read activity.commentAdapter
                    activityCommentAdapter = activity.getCommentAdapter();
                }
                if (viewModel != null) {
                    // read viewModel.topComments
                    viewModelComments = viewModel.getTopComments();
                }
                // Tracks the current observable in slot 0; a null view model passes null and stops
                // watching the previous one.
                updateLiveDataRegistration(0, viewModelComments);


                if (viewModelComments != null) {
                    // read viewModel.topComments.getValue()
                    viewModelCommentsGetValue = viewModelComments.getValue();
                }
        }
        // 0xa means an activity change or a full bind; the click listener depends only on the
        // activity, so comment updates skip it.
        if ((dirtyFlags & 0xaL) != 0) {



                    if (activity != null) {
                        // read activity.hotCommentClick
                        activityHotCommentClick = activity.getHotCommentClick();
                    }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Called with null on a full bind only; after that the decoration is left untouched.
            com.talronex.binding.RecyclerBindingAdapters.setItemDecoration(this.recyclerView, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // The adapter, list and layout manager go in one call; a null activity or a missing
            // observable passes nulls for the parts it would supply.
            com.talronex.binding.RecyclerBindingAdapters.setAdapter(this.recyclerView, activityCommentAdapter, viewModelCommentsGetValue, activityLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.talronex.binding.RecyclerBindingAdapters.setOnItemClick(this.recyclerView, activityHotCommentClick, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topComments
        flag 1 (0x2L): activity
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
