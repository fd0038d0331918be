/*
 * Data-binding glue for the reply list screen: it holds the screen's five views, three bound
 * variables (the activity, a review view model, a reply view model) and three observed LiveData
 * slots. Each setter and each LiveData change ORs a bit into dirtyFlags and asks for a rebind, and
 * executeBindings later takes those bits and refreshes only the views whose inputs changed. Bit
 * 0x40 stands for a full rebind and is part of every mask, so the first pass, or one after
 * invalidateAll, sets every view. The activity supplies the list's adapter, layout, divider and
 * callbacks, and the view models supply the replies and the two visibility switches.
 */
package com.talronex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.decoration.ListDividerDecoration;
import app.livedata.ObservableBoolean2;
import app.livedata.ObservableValue;

import com.talronex.model.ReplyDetailInfo;
import com.talronex.ui.page.detail.ReplyListActivity;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.viewmodel.detail.ReplyListViewModel;
import com.talronex.viewmodel.detail.ReviewListViewModel;
import com.vector.util.LayoutManagers;
import com.vector.view.scrollable.ListView;

import java.util.List;

/**
 * 回复列表
 */
public class ReplyListActivityBindingImpl extends ReplyListActivityBinding {
    @NonNull
    private final ConstraintLayout constraintRoot;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Both are null because the layout has no included layouts and no views that are looked up
     * only by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * Bitmask of pending changes, laid out in the flag mapping at the end of the class; all bits
     * start set, and the constructor's invalidateAll then narrows it to 0x40.
     */
    private long dirtyFlags = -1L;

    public ReplyListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout, in layout order, into the
        // array the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ReplyListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable slots to track, matching local field ids
        // 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (ListView) bindings[1]
            , (RemarkEditView) bindings[3]
            );
        this.listView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.remarkView.setTag(null);
        // The view tags must be cleared and the root tagged before invalidateAll, so the first
        // pass binds views that are already registered.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any partial bits are replaced by the single
                // full-rebind bit, which every mask in executeBindings includes.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 16, 19 and 30 are known; any other id returns false so the caller knows the
        // variable is not in this layout.
        boolean variableSet = true;
        if (16 == variableId) {
            setActivity((ReplyListActivity) variable);
        }
        else if (19 == variableId) {
            setReviewViewModel((ReviewListViewModel) variable);
        }
        else if (30 == variableId) {
            setReplyViewModel((ReplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ReplyListActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read everything taken from the activity, including
            // the adapter, root view and list items under mask 0x69.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setReviewViewModel(@Nullable ReviewListViewModel reviewViewModel) {
        this.mReviewViewModel = reviewViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setReplyViewModel(@Nullable ReplyListViewModel replyViewModel) {
        this.mReplyViewModel = replyViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the reply list, slot 1 the review view model's submitting value and slot 2 the
        // reply view model's loading value, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeReplyList((ObservableValue<List<ReplyDetailInfo>>) object, fieldId);
            case 1 :
                return onChangeLoadingState((ObservableBoolean2) object, fieldId);
            case 2 :
                return onChangeStateFlag((ObservableBoolean2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReplyList(ObservableValue<List<ReplyDetailInfo>> replyList, int fieldId) {
        // Field id 0 means the whole value changed, which for LiveData is the only change
        // reported; anything else is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableBoolean2 loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateFlag(ObservableBoolean2 stateFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving while views
            // are being set marks new bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplyListActivity activity = this.mActivity;
        com.talronex.adapter.ReplyListAdapter adapter = null;
        LayoutManagers.Factory layoutManagers = null;
        List<ReplyDetailInfo> replyListGet = null;
        ReviewListViewModel reviewViewModel = this.mReviewViewModel;
        com.vector.databinding.onBind.ClickCallback onDeleteClick = null;
        ListDividerDecoration dividerDecoration = null;
        View rootView = null;
        RemarkEditView.AllViewListener _activityGetRemarkListener = null;
        LiveData<Boolean> submitting = null;
        ReplyListViewModel replyViewModel = this.mReplyViewModel;
        boolean stateFlag = false;
        LiveData<Boolean> refreshing = null;
        LiveData<List<ReplyDetailInfo>> replyList = null;
        Boolean refreshingGet = null;
        int viewEmptyLoading_stateFlag_Visible = 0;
        Boolean submittingGet = null;
        int loadingState_refreshing_Visible = 0;
        com.vector.databinding.onBind.LoadMoreCallback onLoadMore = null;

        // Mask 0x48 is the activity or a full rebind. A null activity leaves every callback null,
        // and the bindings below then receive nulls.
        if ((dirtyFlags & 0x48L) != 0) {
                if (activity != null) {
                    dividerDecoration = activity.getDividerDecoration();
                    onLoadMore = activity.getOnLoadMore();
                    onDeleteClick = activity.getOnDeleteClick();
                    layoutManagers = activity.getLayoutManagers();
                    _activityGetRemarkListener = activity.getRemarkListener();
                }
        }
        if ((dirtyFlags & 0x69L) != 0) {
                if (activity != null) {
                    adapter = activity.getAdapter();
                    rootView = activity.getRootView();
                }
        }

        // Mask 0x52 is the submitting value, the review view model or a full rebind.
        if ((dirtyFlags & 0x52L) != 0) {
                if (reviewViewModel != null) {
                    submitting = reviewViewModel.getSubmitting();
            }
            // Points observer slot 1 at the current view model's LiveData, so a later change to it
            // calls onFieldChange with local id 1; a null view model leaves the slot observing
            // nothing.
            updateLiveDataRegistration(1, submitting);

            if (submitting != null) {
                submittingGet = submitting.getValue();
            }
                if((dirtyFlags & 0x52L) != 0) {

                        // safeUnbox turns a null value into false, so an unset or null submitting
                        // value hides the remark view.
                        if(ViewDataBinding.safeUnbox(submittingGet)) {
                            dirtyFlags |= 0x400L;
                                    viewEmptyLoading_stateFlag_Visible = View.VISIBLE;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                                    viewEmptyLoading_stateFlag_Visible = View.GONE;
                        }
                }
        }
        // Mask 0x69 is the reply list, the activity, the reply view model or a full rebind; the
        // activity is included because it supplies the adapter and root view the items are bound
        // with.
        if ((dirtyFlags & 0x69L) != 0) {
                if (replyViewModel != null) {
                    replyList = replyViewModel.getReplyList();
            }
            updateLiveDataRegistration(0, replyList);

            if (replyList != null) {
                replyListGet = replyList.getValue();
            }
        }
        // 0x64 is loading, reply view model or full rebind. The content layout shows once the view
        // model's loading is true (the replied comment has come) and is gone while it is null or false.
        if ((dirtyFlags & 0x64L) != 0) {
                if (replyViewModel != null) {
                    refreshing = replyViewModel.getLoading();
            }
            // Slot 2 observes the reply view model's loading value, whose change sets bit 0x4 and
            // reaches this block through mask 0x64.
            updateLiveDataRegistration(2, refreshing);

            if (refreshing != null) {
                refreshingGet = refreshing.getValue();
            }
            stateFlag = ViewDataBinding.safeUnbox(refreshingGet);
                if((dirtyFlags & 0x64L) != 0) {

                        if(stateFlag) {
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x80L;
                        }
                }
                    loadingState_refreshing_Visible = stateFlag ? View.VISIBLE : View.GONE;
        }

        // Example: when only setActivity was called, the flags are 0x8, so this block and the item
        // binding under 0x69 run, while the visibility blocks under 0x64 and 0x52 are skipped and
        // leave the views as they were.
        if ((dirtyFlags & 0x48L) != 0) {
            com.vector.databinding.adapter.ListViewBindings.setItemDecoration(this.listView, dividerDecoration);
            com.vector.databinding.adapter.ListViewBindings.setOnLoadMore(this.listView, onLoadMore);
            com.vector.databinding.adapter.ListViewBindings.setLayoutManager(this.listView, layoutManagers, false);
            com.vector.databinding.adapter.ViewBindings.setOnClick(this.statusText, onDeleteClick);
            com.talronex.binding.RemarkEditBindings.bindOnBtnListener(this.remarkView, _activityGetRemarkListener);
        }
        // These fixed settings depend on no variable, so they are applied only on a full rebind:
        // pull-to-refresh off, load-more on, and a spacing of 12.
        if ((dirtyFlags & 0x40L) != 0) {
            com.vector.databinding.adapter.ListViewBindings.setRefreshEnabled(this.listView, false);
            com.vector.databinding.adapter.ListViewBindings.setOnRefresh(this.listView, null);
            com.vector.databinding.adapter.ListViewBindings.setLoadMoreEnabled(this.listView, true);
            com.talronex.binding.ListDecorationBindings.setSpacing(this.listView, 12, null, null, null);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // The layout view_common_empty is handed in as the list's empty view, and the list is
            // rebound whenever the replies, the adapter or the root view may have changed.
            com.vector.databinding.adapter.ListViewBindings.bindItems(this.listView, adapter, null, replyListGet, rootView, null, com.talronex.R.layout.view_common_empty, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.contentLayout.setVisibility(loadingState_refreshing_Visible);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // The same submitting value both shows the remark view and drives whether its keyboard
            // is shown, so the two always change together.
            com.talronex.binding.RemarkEditBindings.bindShowKeyboard(this.remarkView, submittingGet);
            this.remarkView.setVisibility(viewEmptyLoading_stateFlag_Visible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): replyViewModel.replyList
        flag 1 (0x2L): reviewViewModel.submitting
        flag 2 (0x4L): replyViewModel.refreshing
        flag 3 (0x8L): activity
        flag 4 (0x10L): reviewViewModel
        flag 5 (0x20L): replyViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): replyViewModel.refreshing ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): replyViewModel.refreshing ? View.VISIBLE : View.GONE (true)
        flag 9 (0x200L): reviewViewModel.submitting ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): reviewViewModel.submitting ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
