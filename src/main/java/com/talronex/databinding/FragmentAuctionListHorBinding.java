/*
 * Binds the fragment_auction_list_hor layout, whose only exposed view is a ListView. It holds two
 * bindable variables: an AuctionListHorViewModel and the AuctionListHorFragment. After inflate or
 * bind, callers set both through setViewModel and setFragment. The getters only return the stored
 * fields.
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
import com.talronex.ui.page.auction.AuctionListHorFragment;
import com.talronex.viewmodel.auction.AuctionListHorViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentAuctionListHorBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Both bindable fields are public and start as null. Setting one does not set the other, so the
   * layout needs two calls before both are present.
   */
  @Bindable
  public AuctionListHorViewModel mViewModel;

  @Bindable
  public AuctionListHorFragment mFragment;

  /**
   * Only one view is wired here. The constructor forwards the component, root and local field
   * count to the base class and stores listView.
   */
  public FragmentAuctionListHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable AuctionListHorViewModel viewModel);

  public abstract void setFragment(@Nullable AuctionListHorFragment fragment);

  @Nullable
  public AuctionListHorViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public AuctionListHorFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAuctionListHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuctionListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_auction_list_hor with the given parent, attach flag and
    // component. The other inflate overloads reach here or the parentless variant.
    return ViewDataBinding.<FragmentAuctionListHorBinding>inflateInternal(inflater, R.layout.fragment_auction_list_hor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuctionListHorBinding>inflateInternal(inflater, R.layout.fragment_auction_list_hor, null, false, component);
  }

  public static FragmentAuctionListHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionListHorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must have been inflated from fragment_auction_list_hor for the
    // cast to hold.
    return (FragmentAuctionListHorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_auction_list_hor);
  }
}
