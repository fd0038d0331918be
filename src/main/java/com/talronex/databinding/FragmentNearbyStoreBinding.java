/*
 * Binds the fragment_nearby_store layout: it holds a LocationGuideView, a scrollable ListView and
 * bindable TrendViewModel2 and NearByStoreFragment variables. A caller either inflates the layout
 * through an inflate overload or attaches to an existing root with bind. The overloads without a
 * binding component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Both variables are assigned through abstract setters and are null until assigned.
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
import com.talronex.ui.page.main.trend.NearByStoreFragment;
import com.talronex.ui.page.mapview.LocationGuideView;
import com.talronex.viewmodel.main.trend.TrendViewModel2;
import com.vector.view.scrollable.ListView;

/**
 * The class is abstract because setViewModel and setFragment have no body here, so the object a
 * caller receives from inflate or bind is a concrete subclass.
 */
public abstract class FragmentNearbyStoreBinding extends ViewDataBinding {
  @NonNull
  public final LocationGuideView guideView;

  /**
   * This ListView is com.vector.view.scrollable.ListView, the same widget type used by the other
   * bindings here, not the platform ListView.
   */
  @NonNull
  public final ListView listView;

  @Bindable
  public TrendViewModel2 mViewModel;

  @Bindable
  public NearByStoreFragment mFragment;

  public FragmentNearbyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LocationGuideView guideView, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable TrendViewModel2 viewModel);

  @Nullable
  public TrendViewModel2 getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable NearByStoreFragment fragment);

  @Nullable
  public NearByStoreFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentNearbyStoreBinding)ViewDataBinding.<FragmentNearbyStoreBinding>inflateInternal(inflater, R.layout.fragment_nearby_store, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentNearbyStoreBinding)ViewDataBinding.<FragmentNearbyStoreBinding>inflateInternal(inflater, R.layout.fragment_nearby_store, null, false, bindingComponent);
  }

  /**
   * Uses the default binding component; the view must come from fragment_nearby_store, because the
   * cast in the two-argument bind assumes it does.
   */
  public static FragmentNearbyStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyStoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentNearbyStoreBinding)bind(bindingComponent, view, R.layout.fragment_nearby_store);
  }
}
