/*
 * Holds typed references to the views and bound variables of the fragment_shop layout, built on
 * the AndroidX data-binding base class. A caller gets one from an inflate overload, which builds
 * the view tree from that layout, or from bind, which wraps a tree already built from it. The
 * caller then supplies a ShopViewModel and a ShopFragment through the setters, so the layout's
 * binding expressions can read them. The ten view references are fixed at construction: a title, a
 * horizontal scroller with an indicator, a fragment container, a list and five linear layouts.
 * Only the two bindable variables change afterward.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.ui.page.main.shop.ShopFragment;
import com.talronex.ui.widget.CPHorizontalScrollView;
import com.talronex.ui.widget.CustomShopIndicatorView;
import com.talronex.viewmodel.main.shop.ShopViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final CPHorizontalScrollView scrollView;

  @NonNull
  public final CustomShopIndicatorView indicatorView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @Bindable
  public ShopViewModel viewModel;

  @Bindable
  public ShopFragment fragment;

  /**
   * The superclass receives the component, the root view and the count of observable locals first.
   * Each of the ten views is then stored in its final field in parameter order. Because the five
   * LinearLayout parameters share one type, passing them in a different order would compile but
   * fill the wrong fields.
   */
  public FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, CPHorizontalScrollView scrollView, CustomShopIndicatorView indicatorView,
      FragmentContainerView fragmentContainer, ListView listView, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
      LinearLayout fifthLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.scrollView = scrollView;
    this.indicatorView = indicatorView;
    this.fragmentContainer = fragmentContainer;
    this.listView = listView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, and chains through the component overload with
    // DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag, and only fills in the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component-taking inflate paths end in inflateInternal with R.layout.fragment_shop, so
    // each result is built from that one layout.
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_shop view tree. The cast holds because the layout id is
    // fixed to this class's layout.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }

  @Nullable
  public ShopViewModel getViewModel() {
    // Returns the field as stored, which is null until something assigns it.
    return viewModel;
  }

  /**
   * This setter is abstract, so a direct write to viewModel bypasses whatever the subclass does on
   * update.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopFragment getFragment() {
    // Reads the public fragment field with no copying or checks.
    return fragment;
  }

  public abstract void setFragment(@Nullable ShopFragment fragment);
}
