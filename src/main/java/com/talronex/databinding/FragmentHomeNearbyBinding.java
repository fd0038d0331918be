/*
 * Binds the nearby tab layout of the home screen. It holds a LocationGuideView and a scrollable
 * ListView as final fields, plus two bindable variables: a HomeNearbyViewModel and the owning
 * HomeNearbyFragment. Each variable has an abstract setter supplied by a concrete subclass and a
 * getter that returns the field. The two variables are independent, so an expression reading
 * either one sees null until that variable's own setter has run. Inflate overloads funnel into
 * inflateInternal with R.layout.fragment_home_nearby, and bind wraps an existing view of that
 * layout.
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
import com.talronex.ui.page.main.home.HomeNearbyFragment;
import com.talronex.ui.page.mapview.LocationGuideView;
import com.talronex.viewmodel.main.home.HomeNearbyViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentHomeNearbyBinding extends ViewDataBinding {
  @NonNull
  public final LocationGuideView locationGuide;

  /**
   * This ListView is the com.vector.view.scrollable type, not android.widget.ListView, even though
   * the simple name is the same.
   */
  @NonNull
  public final ListView nearbyList;

  /**
   * Null until a view model is stored; the field is public, so it can also be assigned without the
   * setter.
   */
  @Bindable
  public HomeNearbyViewModel mViewModel;

  @Bindable
  public HomeNearbyFragment mFragment;

  /**
   * Only two views are captured; the rest of the layout is reached through the root view held by
   * ViewDataBinding.
   */
  public FragmentHomeNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocationGuideView locationGuide, ListView nearbyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationGuide = locationGuide;
    this.nearbyList = nearbyList;
  }

  public abstract void setViewModel(@Nullable HomeNearbyViewModel viewModel);

  @Nullable
  public HomeNearbyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable HomeNearbyFragment fragment);

  @Nullable
  public HomeNearbyFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this ends in inflateInternal with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return ViewDataBinding.<FragmentHomeNearbyBinding>inflateInternal(inflater, R.layout.fragment_home_nearby, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNearbyBinding>inflateInternal(inflater, R.layout.fragment_home_nearby, null, false, component);
  }

  public static FragmentHomeNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_home_nearby, the layout id
    // given here.
    return (FragmentHomeNearbyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_nearby);
  }
}
