/*
 * Declares the binding type for the user likes page: it holds the indicator and pager views and
 * the fragment and view model variables. Every inflate overload ends in inflateInternal for this
 * layout and uses the default component unless one is passed. bind wraps a view already inflated
 * from the layout. The setters are abstract, and the subclass's versions mark dirty bits and
 * schedule the rebind.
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
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.user.detail.UserLikeFragment;
import com.talronex.viewmodel.user.detail.UserLikeViewModel;
import com.vector.view.pager.ViewPager;

/**
 * Binding for R.layout.fragment_user_like.
 */
public abstract class FragmentUserLikeBinding extends ViewDataBinding {

  /**
   * Public fields, but assigning them directly skips the dirty bits and the rebind, so the views
   * change only after setFragment, setViewModel or invalidateAll.
   */
  @Bindable public UserLikeFragment mFragment;
  @Bindable public UserLikeViewModel mViewModel;

  @NonNull
  public final SlideIndicatorView indicatorView;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The two views arrive in the order the subclass casts them from its mapped array.
   */
  public FragmentUserLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideIndicatorView indicatorView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations must flag the change and request a rebind, as the one for this layout does.
   */
  public abstract void setFragment(@Nullable UserLikeFragment fragment);

  @Nullable
  public UserLikeFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable UserLikeViewModel viewModel);

  @Nullable
  public UserLikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot true the new views are added
    // to root, as LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_like, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_like, null, false, component);
  }

  public static FragmentUserLikeBinding bind(@NonNull View view) {
    // The view must be the root of this layout. The cast fails if the binding found is of another
    // type.
    return (FragmentUserLikeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_like);
  }
}
