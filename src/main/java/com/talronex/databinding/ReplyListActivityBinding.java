/*
 * Wraps the activity_reply_list layout, whose only named views are a list and a RemarkEditView. It
 * carries three bindable variables: a ReviewListViewModel, a ReplyListViewModel and the
 * ReplyListActivity. Instances come from inflate or bind, each ending in a ViewDataBinding call
 * for that layout, with DataBindingUtil's default component used when none is passed.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.detail.ReplyListActivity;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.viewmodel.detail.ReplyListViewModel;
import com.talronex.viewmodel.detail.ReviewListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ReplyListActivityBinding extends ViewDataBinding {

    /**
     * The review and reply view models are separate variables, each with its own abstract setter
     * and its own getter. Writing this field directly bypasses setReviewViewModel.
     */
    @Bindable
    public ReviewListViewModel mReviewViewModel;

    @NonNull
    public final RemarkEditView remarkView;

    @Bindable
    public ReplyListViewModel mReplyViewModel;

    @Bindable
    public ReplyListActivity mActivity;

    @NonNull
    public final ListView listView;

    /**
     * Only two views are passed, the list first and then the remark field, and both are stored as
     * given.
     */
    public ReplyListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView listView, RemarkEditView remarkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.remarkView = remarkView;
    }

    public abstract void setActivity(@Nullable ReplyListActivity activity);

    /**
     * Abstract. How each view model reaches the list or the remark view is up to the subclass, and
     * null is allowed.
     */
    public abstract void setReviewViewModel(@Nullable ReviewListViewModel reviewViewModel);

    public abstract void setReplyViewModel(@Nullable ReplyListViewModel replyViewModel);

    @Nullable
    public ReviewListViewModel getReviewViewModel() {
        return mReviewViewModel;
    }

    @Nullable
    public ReplyListViewModel getReplyViewModel() {
        return mReplyViewModel;
    }

    @Nullable
    public ReplyListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ReplyListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReplyListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent and false attach flag yield a detached tree for the caller to place.
        return (ReplyListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_list, null, false, _bindingComponent);
    }

    @NonNull
    public static ReplyListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ReplyListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The root, when non-null, supplies layout params, and attachToRoot decides whether the
        // tree is added to it.
        return (ReplyListActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_list, root, attachToRoot, _bindingComponent);
    }

    public static ReplyListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReplyListActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds to a view already inflated from activity_reply_list. The view must be that
        // layout's root.
        return (ReplyListActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_reply_list);
    }
}
