/*
 * Holds four view references for the fragment_home_recommend layout: an AppBarLayout, a background
 * ImageView, a ListView and a LinearLayout. It also holds a bound HomeRecommendViewModel and
 * HomeRecommendFragment. Static inflate methods build the views and binding together, and bind
 * wraps an already inflated tree. Each short overload forwards to a deprecated variant that
 * accepts an explicit component, supplying DataBindingUtil's default. The concrete subclass passes
 * the views into the constructor and implements the two setters, while the getters only read the
 * fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talronex.R;
import com.talronex.ui.page.main.home.HomeRecommendFragment;
import com.talronex.viewmodel.main.home.HomeRecommendViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public HomeRecommendViewModel mViewModel;

  @Bindable
  public HomeRecommendFragment mFragment;

  /**
   * Views are matched by position: app bar, background image, list, then container. AppBarLayout
   * is itself a LinearLayout, so swapping the first and last arguments still compiles and wires
   * the wrong views.
   */
  public FragmentHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backgroundImage, ListView list, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backgroundImage = backgroundImage;
    this.list = list;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable HomeRecommendViewModel viewModel);

  @Nullable
  public HomeRecommendViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The body of this abstract setter lives in the concrete subclass. getFragment only reads
   * mFragment, so it sees the value only if that body stores it.
   */
  public abstract void setFragment(@Nullable HomeRecommendFragment fragment);

  @Nullable
  public HomeRecommendFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot yield a detached view whose root layout parameters are
    // not applied to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_recommend, null, false, component);
  }

  public static FragmentHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeRecommendBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_recommend);
  }
}
