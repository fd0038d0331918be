/*
 * Binds the fragment_search_house_product layout. Its fields are a fragment container, a search
 * bar that is itself a nested ViewFilterBarUserShopSearchBinding, and a scrollable ListView from
 * the com.vector library. Two bindable variables, an EntrepotSellerViewModel and a
 * SearchHouseProductFragment, are set through abstract setters and read by plain getters. Every
 * static factory resolves to ViewDataBinding with R.layout.fragment_search_house_product. It uses
 * DataBindingUtil's default component unless one is given.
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
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.ui.page.entrepot.SearchHouseProductFragment;
import com.talronex.viewmodel.entrepot.EntrepotSellerViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentSearchHouseProductBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * This is a binding object, not a View. Reach the bar's views through its own fields and its
   * root through searchBar.getRoot().
   */
  @NonNull
  public final ViewFilterBarUserShopSearchBinding searchBar;

  @NonNull
  public final ListView houseProductList;

  /**
   * Typed EntrepotSellerViewModel despite the SearchHouseProduct in its accessor names, so pass
   * that type to the setter.
   */
  @Bindable
  public EntrepotSellerViewModel mSearchHouseProductViewModel;

  @Bindable
  public SearchHouseProductFragment mSearchHouseProductFragment;

  /**
   * The three references are assigned once. The caller supplies the nested search bar binding
   * already built.
   */
  public FragmentSearchHouseProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer,
      ViewFilterBarUserShopSearchBinding searchBar, ListView houseProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.searchBar = searchBar;
    this.houseProductList = houseProductList;
  }

  public abstract void setSearchHouseProductViewModel(
      @Nullable EntrepotSellerViewModel searchHouseProductViewModel);

  @Nullable
  public EntrepotSellerViewModel getSearchHouseProductViewModel() {
    return mSearchHouseProductViewModel;
  }

  /**
   * Abstract. getSearchHouseProductFragment returns null until this has stored a fragment.
   */
  public abstract void setSearchHouseProductFragment(
      @Nullable SearchHouseProductFragment searchHouseProductFragment);

  @Nullable
  public SearchHouseProductFragment getSearchHouseProductFragment() {
    return mSearchHouseProductFragment;
  }

  /**
   * Inflates on its own, with no parent, no attach and the default component.
   */
  @NonNull
  public static FragmentSearchHouseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHouseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHouseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHouseProductBinding>inflateInternal(inflater, R.layout.fragment_search_house_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchHouseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHouseProductBinding>inflateInternal(inflater, R.layout.fragment_search_house_product, null, false, component);
  }

  public static FragmentSearchHouseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. The view passed must be the root of a fragment_search_house_product inflation for
   * the cast to hold.
   */
  @Deprecated
  public static FragmentSearchHouseProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchHouseProductBinding)bind(component, view, R.layout.fragment_search_house_product);
  }
}
