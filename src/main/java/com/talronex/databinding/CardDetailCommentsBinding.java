/*
 * Binds a CardDetailActivity and a CardDetailViewModel to a layout whose only bound child is a
 * NestedRecyclerView of top comments. Setters OR dirty bits and request a rebind. executeBindings
 * takes the bits under the lock, registers the view model's top-comments LiveData again, and hands
 * its current list to the recycler with the activity's adapter and layout manager. Changes to that
 * LiveData return through onFieldChange as bit 0x1, and that bit resets only the items.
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

import com.braritor.model.NLive;
import com.talronex.adapter.TopCommentAdapter;
import com.talronex.binding.RecyclerBindingAdapters;
import com.talronex.model.TopCommentInfo;
import com.talronex.ui.page.detail.CardDetailActivity;
import com.talronex.ui.widget.NestedRecyclerView;
import com.talronex.viewmodel.detail.CardDetailViewModel;
import com.vector.databinding.onBind.ViewPositionListener;
import com.vector.util.LayoutManagers;

import java.util.List;

public class CardDetailCommentsBinding extends ViewDetailTabReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id alone, so both slots of the bindings array come from binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final NestedRecyclerView mboundView1;
    /**
     * Bits: 0x1 means the top comments changed, 0x2 the activity was set, 0x4 the view model was
     * set and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CardDetailCommentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setActivity(@Nullable CardDetailActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CardDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask that executeBindings tests (0xf, 0xa and 0x8), so this
            // one bit forces every view to be rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewPositionListener activityOnCommentClick = null;
        TopCommentAdapter activityTopCommentAdapter = null;
        CardDetailViewModel viewModel = this.mViewModel;
        List viewModelTopCommentsGetValue = null;
        CardDetailActivity activity = this.mActivity;
        LiveData viewModelTopComments = null;
        LayoutManagers.LayoutManagerFactory activityCommentLayoutManager = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a comments change alone (0x1) gives 0x1 & 0xa = 0, so the comment click
            // listener is not read or set again.
            if ((dirtyFlags & 0xaL) != 0) {

                    if (activity != null) {
                        // read activity.getOnCommentClick()
                        activityOnCommentClick = activity.getOnCommentClick();
                    }
            }

                    // The adapter and layout manager are read for any dirty bit, because setItems
                    // below uses them on every pass that has bits in 0xf.
                    if (activity != null) {
                        // read activity.getCommentLayoutManager()
                        activityCommentLayoutManager = activity.getCommentLayoutManager();
                        // read activity.getTopCommentAdapter()
                        activityTopCommentAdapter = activity.getTopCommentAdapter();
                    }



                if (viewModel != null) {
                    // read viewModel.getTopComments()
                    viewModelTopComments = viewModel.getTopComments();
                }
                // Registering at local field 0 again moves the observer to the LiveData of a newly
                // set view model.
                updateLiveDataRegistration(0, viewModelTopComments);



                if (viewModelTopComments != null) {
                    // read viewModel.getTopComments().getValue()
                    viewModelTopCommentsGetValue = (List) viewModelTopComments.getValue();
                }
        }
        // The item animator is cleared only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            RecyclerBindingAdapters.setItemAnimator(this.mboundView1, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a view model whose list holds 5 comments passes those 5 to the adapter.
            // Without a view model, the items argument is null.
            RecyclerBindingAdapters.setItems(this.mboundView1, activityTopCommentAdapter, viewModelTopCommentsGetValue, activityCommentLayoutManager, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            RecyclerBindingAdapters.setOnItemClick(this.mboundView1, activityOnCommentClick, null, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 16 and 30 are accepted; any other id returns false.
        if (16 == variableId) {
            setActivity((CardDetailActivity) variable);
        }
        else if (30 == variableId) {
            setViewModel((CardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopComments((NLive) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopComments(NLive<List<TopCommentInfo>> object, int fieldId) {
        // Only field id 0 marks bit 0x1. Returning true makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private CardDetailCommentsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, which executeBindings fills with the top-comments
        // LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
