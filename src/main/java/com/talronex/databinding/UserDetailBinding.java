/*
 * Connects the twenty views of the activity_user_detail layout to typed fields, mixing platform
 * widgets with ExpandableTextView, NImageView, CopyTextView and RankImageView. It carries two
 * bindable variables, a UserDetailViewModel2 and the UserDetailActivity. All inflate overloads end
 * in ViewDataBinding.inflateInternal, and all bind overloads end in ViewDataBinding.bind, with the
 * activity_user_detail id. The variable setters are abstract, so a subclass controls what storing
 * them does; the getters return the public fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.legacy.widget.Space;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.talronex.R;
import com.talronex.ui.page.user.detail.UserDetailActivity;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.ui.widget.RankImageView;
import com.talronex.viewmodel.user.detail.UserDetailViewModel2;
import com.vector.network.image.NImageView;

public abstract class UserDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImageView;

    /**
     * Typed as the androidx.legacy Space widget, not the platform one, so the import decides which
     * class is expected here.
     */
    @NonNull
    public final Space buView;

    /**
     * Typed as the library's ExpandableTextView, so its expand and collapse behaviour is reached
     * through this field.
     */
    @NonNull
    public final ExpandableTextView descriptionTextView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout firstInfoLayout;

    @NonNull
    public final TextView firstInfoTextView;

    @NonNull
    public final LinearLayout fourthInfoLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Typed as NImageView from the network image package rather than a plain ImageView.
     */
    @NonNull
    public final NImageView ivBank;

    @NonNull
    public final TextView ivIngreant;

    @NonNull
    public final View pscView;

    @NonNull
    public final LinearLayout secondInfoLayout;

    @NonNull
    public final TextView thirdInfoTextView;

    @NonNull
    public final ImageView firstImageView;

    /**
     * Both copy fields use the CopyTextView widget, not a plain TextView.
     */
    @NonNull
    public final CopyTextView firstCopyTextView;

    @NonNull
    public final RankImageView rankImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CopyTextView secondCopyTextView;

    @NonNull
    public final LinearLayout thirdInfoLayout;

    /**
     * Writing this public field directly skips setViewModel, so whatever the subclass does on set
     * is not run.
     */
    @Bindable
    public UserDetailViewModel2 viewModel;

    /**
     * Likewise, assigning this field directly does not call setActivity.
     */
    @Bindable
    public UserDetailActivity activity;

    /**
     * Parameters follow the field declaration order. Several share a type, such as the four
     * LinearLayout and the two ImageView and CopyTextView parameters, so swapping two compiles but
     * wires the wrong view.
     */
    public UserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImageView, Space buView, ExpandableTextView descriptionTextView,
            View dividerView, LinearLayout firstInfoLayout, TextView firstInfoTextView,
            LinearLayout fourthInfoLayout, FrameLayout frameLayout, NImageView ivBank,
            TextView ivIngreant, View pscView, LinearLayout secondInfoLayout,
            TextView thirdInfoTextView, ImageView firstImageView, CopyTextView firstCopyTextView,
            RankImageView rankImageView, ImageView secondImageView,
            ConstraintLayout constraintLayout, CopyTextView secondCopyTextView,
            LinearLayout thirdInfoLayout) {
        // The base arguments go unchanged to ViewDataBinding before the twenty view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImageView = avatarImageView;
        this.buView = buView;
        this.descriptionTextView = descriptionTextView;
        this.dividerView = dividerView;
        this.firstInfoLayout = firstInfoLayout;
        this.firstInfoTextView = firstInfoTextView;
        this.fourthInfoLayout = fourthInfoLayout;
        this.frameLayout = frameLayout;
        this.ivBank = ivBank;
        this.ivIngreant = ivIngreant;
        this.pscView = pscView;
        this.secondInfoLayout = secondInfoLayout;
        this.thirdInfoTextView = thirdInfoTextView;
        this.firstImageView = firstImageView;
        this.firstCopyTextView = firstCopyTextView;
        this.rankImageView = rankImageView;
        this.secondImageView = secondImageView;
        this.constraintLayout = constraintLayout;
        this.secondCopyTextView = secondCopyTextView;
        this.thirdInfoLayout = thirdInfoLayout;
    }

    public abstract void setViewModel(@Nullable UserDetailViewModel2 viewModel);

    /**
     * Returns the field as it is, which is null until assigned.
     */
    @Nullable
    public UserDetailViewModel2 getViewModel() {
        return viewModel;
    }

    public abstract void setActivity(@Nullable UserDetailActivity activity);

    /**
     * The activity field also stays null until something assigns it.
     */
    @Nullable
    public UserDetailActivity getActivity() {
        return activity;
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and, through the two-argument overload, a null parent with no
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and flag with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the XML; attachToRoot true also adds the tree to root.
        return ViewDataBinding.<UserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent fixed to null and attachToRoot to false, so the root view comes back detached.
        return ViewDataBinding.<UserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
    }

    public static UserDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class builds the binding for an already inflated view from the layout id; the
        // cast narrows the result.
        return (UserDetailBinding)bind(component, view, R.layout.activity_user_detail);
    }
}
