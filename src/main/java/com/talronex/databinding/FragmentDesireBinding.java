/*
 * Exposes a game filter button, a constraint layout, a slide indicator and a pager from the desire
 * fragment layout, and carries the fragment and wish list view model its binding expressions read.
 * The inflate overloads create the tree, and the bind overloads wrap an existing one from the same
 * layout. Each goes through ViewDataBinding with a cast to this type. The fragment and view model
 * are then supplied through the abstract setters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.user.wish.DesireFragment;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.viewmodel.user.wish.WishListViewModel2;
import com.vector.view.pager.ViewPager;

public abstract class FragmentDesireBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final GameFilterBtn gameFilterBtn1;
    @NonNull
    public final SlideIndicatorView slideIndicatorView1;
    /**
     * Typed as the com.vector pager class rather than the androidx ViewPager, so code using it
     * needs that import.
     */
    @NonNull
    public final ViewPager viewPager1;
    @Bindable
    public DesireFragment mFragment;
    @Bindable
    public WishListViewModel2 mViewModel;
    /**
     * gameFilterBtn1 comes before constraintLayout1 here, unlike the field order, so pass views in
     * signature order.
     */
    public FragmentDesireBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GameFilterBtn gameFilterBtn1, ConstraintLayout constraintLayout1, SlideIndicatorView slideIndicatorView1,
            ViewPager viewPager1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout1 = constraintLayout1;
        this.gameFilterBtn1 = gameFilterBtn1;
        this.slideIndicatorView1 = slideIndicatorView1;
        this.viewPager1 = viewPager1;
    }

    public abstract void setFragment(@Nullable DesireFragment fragment);

    public abstract void setViewModel(@Nullable WishListViewModel2 viewModel);

    @Nullable
    public WishListViewModel2 getViewModel() {
        return mViewModel;
    }

    @Nullable
    public DesireFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentDesireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDesireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Suits a fragment's view creation when called with the container and attachToRoot false,
        // because the fragment manager adds the view itself. Attaching here as well would make
        // that later add fail, since the view would already have a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDesireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentDesireBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_desire, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentDesireBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentDesireBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_desire, null, false, component);
    }

    public static FragmentDesireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDesireBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves to ViewDataBinding's static bind; the view must come from fragment_desire.
        return (FragmentDesireBinding)ViewDataBinding.bind(component, view, R.layout.fragment_desire);
    }
}
