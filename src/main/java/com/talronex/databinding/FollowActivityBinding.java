/*
 * Gives typed access to the five named views of the activity_follow layout: a frame layout, a
 * list, a text input, a constraint layout and a count label. It also carries two bindable
 * variables, a FollowViewModel and a FollowActivity. Instances come from inflate or bind, each of
 * which supplies DataBindingUtil's default component when the caller passes none and returns the
 * ViewDataBinding result cast to this type.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.FollowActivity;
import com.talronex.viewmodel.user.FollowViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FollowActivityBinding extends ViewDataBinding {

    /**
     * Read through getViewModel. The public field can be written directly, but doing so bypasses
     * setViewModel.
     */
    @Bindable
    public FollowViewModel mViewModel;

    /**
     * Holds the activity stored for the layout's use; read through getActivity.
     */
    @Bindable
    public FollowActivity mActivity;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView countView;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final ListView listView;

    public FollowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, ListView listView, EditText inputText, ConstraintLayout constraintLayout, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.listView = listView;
        this.inputText = inputText;
        this.constraintLayout = constraintLayout;
        this.countView = countView;
    }

    public abstract void setActivity(@Nullable FollowActivity activity);

    /**
     * Abstract; the subclass decides which of the five views react to the view model. A null
     * argument is permitted.
     */
    public abstract void setViewModel(@Nullable FollowViewModel viewModel);

    @Nullable
    public FollowViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public FollowActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null parent and attachToRoot false return an unattached tree without parent layout
        // params.
        return (FollowActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow, null, false, _bindingComponent);
    }

    @NonNull
    public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FollowActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With a null root the attach flag has no effect, since LayoutInflater only attaches when
        // a root is given.
        return (FollowActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, _bindingComponent);
    }

    public static FollowActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing activity_follow tree, such as an activity's content view, instead of
        // inflating a new one.
        return (FollowActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_follow);
    }
}
