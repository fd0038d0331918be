/*
 * Wraps the fragment_wish_list layout. It gives a final reference to its com.vector scrollable
 * ListView and holds two bindable variables, a WishListViewModel and a WishListFragment. Abstract
 * setters write these variables and getters read them back. Instances come from the static inflate
 * overloads, which inflate R.layout.fragment_wish_list, or from bind, which wraps an existing view
 * of that layout. Both use DataBindingUtil's default component when the caller passes none.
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
import com.talronex.ui.page.user.wish.WishListFragment;
import com.talronex.viewmodel.user.wish.WishListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentWishListBinding extends ViewDataBinding {
  /**
   * This is a com.vector.view.scrollable.ListView, not android.widget.ListView.
   */
  @NonNull
  public final ListView wishList;

  /**
   * Both variables read as null until their setters run.
   */
  @Bindable
  public WishListViewModel mWishListViewModel;

  @Bindable
  public WishListFragment mWishListFragment;

  /**
   * Only the list view is captured. Any other views in the layout are reached through getRoot().
   */
  public FragmentWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView wishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wishList = wishList;
  }

  public abstract void setWishListViewModel(@Nullable WishListViewModel wishListViewModel);

  @Nullable
  public WishListViewModel getWishListViewModel() {
    return mWishListViewModel;
  }

  public abstract void setWishListFragment(@Nullable WishListFragment wishListFragment);

  @Nullable
  public WishListFragment getWishListFragment() {
    return mWishListFragment;
  }

  /**
   * Chains to the deprecated two-argument overload with the default component. That overload
   * inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWishListBinding>inflateInternal(inflater, R.layout.fragment_wish_list, null, false, component);
  }

  public static FragmentWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWishListBinding)bind(component, view, R.layout.fragment_wish_list);
  }
}
