/*
 * Gives typed access to the fragment_home layout: a ConstraintLayout root, a banner ImageView, a
 * DotIndicatorView, a GameChooseView and a ViewPager. It holds two bindable variables, a HomeTabs
 * value under the name viewModel and the HomeFragment. These are set through setViewModel and
 * setFragment after inflate or bind, and read back through the matching getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.main.home.HomeFragment;
import com.talronex.ui.widget.DotIndicatorView;
import com.talronex.ui.widget.GameChooseView;
import com.talronex.viewmodel.main.home.HomeTabs;
import com.vector.view.pager.ViewPager;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final DotIndicatorView dotIndicator;

  @NonNull
  public final GameChooseView gameChooseView;

  @NonNull
  public final ImageView imageBanner;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as HomeTabs even though the accessor pair is named ViewModel. getViewModel returns this
   * field unchanged, null until assigned.
   */
  @Bindable
  public HomeTabs mViewModel;

  @Bindable
  public HomeFragment mFragment;

  /**
   * The constructor takes imageBanner before dotIndicator and gameChooseView, which differs from
   * the order of the field declarations. Callers must pass the views in the constructor's order,
   * not the field order.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, ImageView imageBanner, DotIndicatorView dotIndicator,
      GameChooseView gameChooseView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.dotIndicator = dotIndicator;
    this.gameChooseView = gameChooseView;
    this.imageBanner = imageBanner;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeTabs viewModel);

  public abstract void setFragment(@Nullable HomeFragment fragment);

  @Nullable
  public HomeTabs getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with root null and attachToRoot false. The returned binding's root is detached, so
    // the caller decides where to attach it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home);
  }
}
