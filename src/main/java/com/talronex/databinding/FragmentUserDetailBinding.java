/*
 * Binds the user detail fragment layout to its view model and fragment, and exposes a frame
 * container, a text-and-image indicator, a pager and a title text. A caller inflates the layout or
 * binds an existing tree, which runs the constructor with those four views. The view model and
 * fragment then arrive through the abstract setters. The getters read the fields back, and every
 * inflate and bind overload passes the fragment_user_detail resource to the library.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.detail.UserDetailFragment;
import com.talronex.ui.widget.TextImageIndicator;
import com.talronex.viewmodel.user.detail.UserDetailViewModel;
import com.vector.view.pager.ViewPager;

public abstract class FragmentUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The indicator is the app's TextImageIndicator widget; this class does not connect it to the
   * pager.
   */
  @NonNull
  public final TextImageIndicator indicator;

  /**
   * This is the ViewPager from com.vector.view.pager, not the androidx one, so its own adapter and
   * listener API apply.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView titleText;

  @Bindable
  public UserDetailViewModel mViewModel;

  @Bindable
  public UserDetailFragment mFragment;

  /**
   * Stores the views in parameter order; container, indicator, pager and title must match the
   * layout's views in that order.
   */
  public FragmentUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextImageIndicator indicator, ViewPager pager, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
    this.titleText = titleText;
  }

  /**
   * Abstract; a concrete subclass decides how setting the view model reaches the layout's
   * expressions.
   */
  public abstract void setViewModel(@Nullable UserDetailViewModel viewModel);

  @Nullable
  public UserDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable UserDetailFragment fragment);

  /**
   * Returns the field as it stands, which is null if no fragment has been assigned.
   */
  @Nullable
  public UserDetailFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the result is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it is used for layout params and, when attachToRoot is true, as the parent
    // of the inflated tree.
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserDetailBinding>inflateInternal(inflater, R.layout.fragment_user_detail, null, false, component);
  }

  public static FragmentUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a fragment_user_detail tree; the cast assumes the library
    // maps that layout to this type.
    return (FragmentUserDetailBinding)bind(component, view, R.layout.fragment_user_detail);
  }
}
