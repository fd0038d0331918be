/*
 * Binds the view_filter_bar_shop_home layout, which holds two FilterTextView filters, a
 * LinearLayout container and a RarityFilterBtn, to three bindable values: the ShopFragment, the
 * ShopViewModel and a FilterPanelState. Instances come from the inflate overloads, which all end
 * in ViewDataBinding.inflateInternal with this layout id, or from bind on an existing view. The
 * four view fields are final and set in the constructor. The three bindable fields are independent
 * of one another, changed only through the abstract setters, and read back by the getters as
 * stored.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.main.shop.ShopFragment;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.viewmodel.FilterPanelState;
import com.talronex.viewmodel.main.shop.ShopViewModel;

public abstract class ViewFilterBarShopHomeBinding extends ViewDataBinding {
  @NonNull
  public final FilterTextView priceFilter;

  @NonNull
  public final FilterTextView typeFilter;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RarityFilterBtn rarityButton;

  @Bindable
  public ShopFragment mFragment;

  @Bindable
  public ShopViewModel mViewModel;

  /**
   * Typed as FilterPanelState despite its name; setFilterViewModel and getFilterViewModel use this
   * same type.
   */
  @Bindable
  public FilterPanelState mFilterViewModel;

  public ViewFilterBarShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTextView priceFilter, FilterTextView typeFilter, LinearLayout container,
      RarityFilterBtn rarityButton) {
    // The four views are stored after the superclass receives its arguments. As final fields, they
    // stay tied to this inflated bar.
    super(_bindingComponent, _root, _localFieldCount);
    this.priceFilter = priceFilter;
    this.typeFilter = typeFilter;
    this.container = container;
    this.rarityButton = rarityButton;
  }

  /**
   * The fragment, the view model and the filter state are set by three separate calls. Setting one
   * leaves the other two as they were, so each must be supplied on its own.
   */
  public abstract void setFragment(@Nullable ShopFragment fragment);

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  /**
   * Accepts null, in which case getFilterViewModel returns null.
   */
  public abstract void setFilterViewModel(@Nullable FilterPanelState filterViewModel);

  @Nullable
  public ShopFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FilterPanelState getFilterViewModel() {
    // Returns the stored FilterPanelState directly, with no fallback to the ShopViewModel.
    return mFilterViewModel;
  }

  @NonNull
  public static ViewFilterBarShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and ends in a detached inflate with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterBarShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFilterBarShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The bar's layout id is fixed here for every inflate path.
    return ViewDataBinding.<ViewFilterBarShopHomeBinding>inflateInternal(inflater, R.layout.view_filter_bar_shop_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewFilterBarShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilterBarShopHomeBinding>inflateInternal(inflater, R.layout.view_filter_bar_shop_home, null, false, component);
  }

  public static ViewFilterBarShopHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterBarShopHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from view_filter_bar_shop_home; any other binding type makes the
    // cast throw ClassCastException.
    return (ViewFilterBarShopHomeBinding)bind(component, view, R.layout.view_filter_bar_shop_home);
  }
}
