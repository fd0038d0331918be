/*
 * Holds the filter bar views of the view_filter_bar_user_shop_search layout, which are an info
 * filter button, a game filter button, a rarity filter button and their LinearLayout container. It
 * also holds two bindable variables, a SearchHouseProductFragment and a SellerDetailViewModel.
 * Views are handed in through the constructor and kept in final fields. Static inflate and bind
 * methods create instances for this layout id. The abstract setters leave it to a subclass to
 * decide how the fragment and view model reach the buttons.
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
import com.talronex.ui.page.entrepot.SearchHouseProductFragment;
import com.talronex.ui.widget.FilterInfoBtn;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.viewmodel.user.SellerDetailViewModel;

public abstract class ViewFilterBarUserShopSearchBinding extends ViewDataBinding {
  /**
   * The three filter buttons are custom widget types, so callers can use their own methods without
   * casting.
   */
  @NonNull
  public final FilterInfoBtn filterInfoBtn;

  @NonNull
  public final GameFilterBtn gameFilterBtn;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final RarityFilterBtn rarityFilterBtn;

  /**
   * Null until setSearchFragment is called.
   */
  @Bindable
  public SearchHouseProductFragment mSearchFragment;

  /**
   * Null until setSellerViewModel is called.
   */
  @Bindable
  public SellerDetailViewModel mSellerViewModel;

  /**
   * The four views are stored in the same order as they are declared.
   */
  public ViewFilterBarUserShopSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FilterInfoBtn filterInfoBtn, GameFilterBtn gameFilterBtn,
      LinearLayout filterContainer, RarityFilterBtn rarityFilterBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterInfoBtn = filterInfoBtn;
    this.gameFilterBtn = gameFilterBtn;
    this.filterContainer = filterContainer;
    this.rarityFilterBtn = rarityFilterBtn;
  }

  /**
   * Returns the stored fragment without checking that it is still attached.
   */
  @Nullable
  public SearchHouseProductFragment getSearchFragment() {
    return mSearchFragment;
  }

  public abstract void setSearchFragment(@Nullable SearchHouseProductFragment searchFragment);

  @Nullable
  public SellerDetailViewModel getSellerViewModel() {
    return mSellerViewModel;
  }

  /**
   * Abstract, so any refresh of the filter buttons after a new view model is set happens in the
   * subclass.
   */
  public abstract void setSellerViewModel(@Nullable SellerDetailViewModel sellerViewModel);

  @NonNull
  public static ViewFilterBarUserShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, and the root is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFilterBarUserShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFilterBarUserShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads converge here or in the sibling below, and both pass the
    // view_filter_bar_user_shop_search layout id to inflateInternal.
    return ViewDataBinding.<ViewFilterBarUserShopSearchBinding>inflateInternal(inflater, R.layout.view_filter_bar_user_shop_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFilterBarUserShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFilterBarUserShopSearchBinding>inflateInternal(inflater, R.layout.view_filter_bar_user_shop_search, null, false, component);
  }

  /**
   * Binds to a view that was already inflated.
   */
  public static ViewFilterBarUserShopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFilterBarUserShopSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the view came from view_filter_bar_user_shop_search.
    return (ViewFilterBarUserShopSearchBinding)bind(component, view, R.layout.view_filter_bar_user_shop_search);
  }
}
