/*
 * Exposes typed references to every named view of the activity_dynamic_details layout, from the
 * app bar, banner and list down to the footer's action icon and text. It also carries two bindable
 * variables: a DynamicDetailsViewModel and a DynamicDetailsActivity. An instance comes from an
 * inflate overload, which builds the tree from that layout, or from bind, which attaches to a tree
 * already built from it. Each short overload fetches DataBindingUtil's default component and
 * forwards to its deprecated twin, which calls into ViewDataBinding. The variables are then set
 * through abstract setters, and the getters return whatever the fields currently hold.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talronex.R;
import com.talronex.ui.page.dynamic.DynamicDetailsActivity;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.ui.widget.RemarkEditView;
import com.talronex.ui.widget.dynamicbanner.DynamicBannerView;
import com.talronex.ui.widget.textview.IconFontTextView;
import com.talronex.viewmodel.dynamic.DynamicDetailsViewModel;
import com.vector.network.image.NImageView;
import com.vector.view.scrollable.ListView;

public abstract class DynamicDetailsActivityBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel. It is null until a value is stored, and setViewModel accepts null.
     * Writing the public field directly skips the setter and any layout refresh it performs.
     */
    @Bindable
    public DynamicDetailsViewModel mViewModel;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final DynamicBannerView bannerView;

    @NonNull
    public final ImageView badgeView;

    /**
     * Kept alongside the view model so both can be handed to the binding; read through
     * getActivity.
     */
    @Bindable
    public DynamicDetailsActivity mActivity;

    @NonNull
    public final TextView countView;

    @NonNull
    public final RemarkEditView remarkView;

    @NonNull
    public final NImageView imageView;

    @NonNull
    public final FilterTextView filterView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final IconFontTextView iconTextView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ListView listView;

    @NonNull
    public final IconFontTextView actionIconView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Each view argument is stored unchanged, in parameter order rather than field declaration
     * order. Nine parameters are TextViews, and two each are ImageViews, ConstraintLayouts,
     * LinearLayouts and IconFontTextViews. A swapped pair within one type compiles yet binds the
     * field to the wrong view.
     */
    public DynamicDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, NImageView imageView, ConstraintLayout constraintLayout, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, DynamicBannerView bannerView, TextView titleView, TextView subtitleView, FilterTextView filterView, ImageView iconView, ListView listView, ConstraintLayout contentLayout, ImageView badgeView, LinearLayout footerLayout, RemarkEditView remarkView, View dividerView, TextView timeView, IconFontTextView iconTextView, TextView nameView, TextView countView, TextView priceView, TextView dateView, TextView statusView, IconFontTextView actionIconView, TextView actionView) {
        // _localFieldCount tells the base class how many observable local fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.bannerView = bannerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.filterView = filterView;
        this.iconView = iconView;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.badgeView = badgeView;
        this.footerLayout = footerLayout;
        this.remarkView = remarkView;
        this.dividerView = dividerView;
        this.timeView = timeView;
        this.iconTextView = iconTextView;
        this.nameView = nameView;
        this.countView = countView;
        this.priceView = priceView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.actionIconView = actionIconView;
        this.actionView = actionView;
    }

    /**
     * Abstract, so the effect on the views lives in the subclass; the annotation allows null.
     */
    public abstract void setActivity(@Nullable DynamicDetailsActivity activity);

    public abstract void setViewModel(@Nullable DynamicDetailsViewModel viewModel);

    @Nullable
    public DynamicDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public DynamicDetailsActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static DynamicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Trace: this call takes the default component, then inflateInternal runs with a null
        // parent and attachToRoot false, returning a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (DynamicDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_details, null, false, _bindingComponent);
    }

    @NonNull
    public static DynamicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach flag and only supplies DataBindingUtil's default
        // component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DynamicDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // If root is non-null but attachToRoot is false, the root only provides layout params to
        // the new tree and does not receive it as a child.
        return (DynamicDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dynamic_details, root, attachToRoot, _bindingComponent);
    }

    public static DynamicDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DynamicDetailsActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Use this when the view already came from activity_dynamic_details, for example after
        // setContentView. The view must be that layout's root.
        return (DynamicDetailsActivityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_dynamic_details);
    }
}
