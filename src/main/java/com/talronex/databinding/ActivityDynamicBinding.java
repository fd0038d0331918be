/*
 * Binds the activity_dynamic layout for DynamicActivity. Twenty-one views are kept as final
 * fields, among them several ConstraintLayouts, a TagEditText, an EditText, image buttons, a
 * ListView and two RecyclerViews. A DynamicViewModel and a DynamicActivity are held as bindable
 * variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_dynamic. Both variable setters are abstract, so a subclass decides how a new
 * value is bound to the views.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.page.dynamic.DynamicActivity;
import com.talronex.ui.widget.tagedittext.TagEditText;
import com.talronex.viewmodel.dynamic.DynamicViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityDynamicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout tagLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout publishLayout;

    @NonNull
    public final TagEditText tagInput;

    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final FrameLayout mediaContainer;

    @NonNull
    public final ImageView addImageButton;

    @NonNull
    public final ImageView imageButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout picLayout;

    /**
     * Typed as com.vector.view.scrollable.ListView, not android.widget.ListView; the import
     * decides which class callers receive.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout optionLayout;

    @NonNull
    public final RecyclerView topicList;

    @NonNull
    public final RecyclerView userList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView submitText;

    /**
     * Public and read by getViewModel; no code here assigns it, so it is null until setViewModel
     * in a subclass or a direct write sets it.
     */
    @Bindable
    public DynamicViewModel viewModel;

    /**
     * Same as viewModel: read by getActivity and written only from outside this class.
     */
    @Bindable
    public DynamicActivity activity;

    /**
     * The views arrive in this parameter order and are stored one to one. A caller that swaps two
     * arguments of the same type, such as two ConstraintLayouts or two RecyclerViews, still
     * compiles but binds the wrong view.
     */
    public ActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout headerLayout, ConstraintLayout contentLayout,
            ConstraintLayout tagLayout, ConstraintLayout footerLayout,
            ConstraintLayout publishLayout, TagEditText tagInput, EditText contentEdit,
            FrameLayout mediaContainer, ImageView addImageButton, ImageView imageButton,
            ImageView closeButton, LinearLayout picLayout, ListView listView,
            LinearLayout optionLayout, RecyclerView topicList, RecyclerView userList,
            TextView titleText, TextView countText, TextView hintText, TextView tipText,
            TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.tagLayout = tagLayout;
        this.footerLayout = footerLayout;
        this.publishLayout = publishLayout;
        this.tagInput = tagInput;
        this.contentEdit = contentEdit;
        this.mediaContainer = mediaContainer;
        this.addImageButton = addImageButton;
        this.imageButton = imageButton;
        this.closeButton = closeButton;
        this.picLayout = picLayout;
        this.listView = listView;
        this.optionLayout = optionLayout;
        this.topicList = topicList;
        this.userList = userList;
        this.titleText = titleText;
        this.countText = countText;
        this.hintText = hintText;
        this.tipText = tipText;
        this.submitText = submitText;
    }

    @Nullable
    public DynamicViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable DynamicViewModel viewModel);

    @Nullable
    public DynamicActivity getActivity() {
        return activity;
    }

    public abstract void setActivity(@Nullable DynamicActivity activity);

    @NonNull
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the component overload, inflates with a null
        // root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. With attachToRoot true the layout is added to
        // root; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, null, false, component);
    }

    public static ActivityDynamicBinding bind(@NonNull View view) {
        // view must be the root of a layout inflated from activity_dynamic, because the library
        // bind result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDynamicBinding)bind(component, view, R.layout.activity_dynamic);
    }
}
