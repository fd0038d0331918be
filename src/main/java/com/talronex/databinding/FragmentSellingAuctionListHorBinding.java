/*
 * Holds a title TextView, a FilterInfoBtn, a LinearLayout container and a ViewPager for the
 * fragment_selling_auction_list_hor layout. It also holds a bound AuctionTabViewModel and
 * SellingAuctionListHorFragment. The static inflate methods build the views and the binding in one
 * step, and bind attaches to a tree already inflated. Short overloads forward to deprecated ones
 * taking an explicit component and pass DataBindingUtil's default. Views come in once through the
 * constructor, and the two setters are left to a concrete subclass.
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

import com.talronex.R;
import com.talronex.ui.page.user.selling.SellingAuctionListHorFragment;
import com.talronex.ui.widget.FilterInfoBtn;
import com.talronex.viewmodel.user.selling.AuctionTabViewModel;
import com.vector.view.pager.ViewPager;

public abstract class FragmentSellingAuctionListHorBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FilterInfoBtn filterButton;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as the imported ViewPager class rather than an androidx one, so check that class before
   * using androidx ViewPager calls on it.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as AuctionTabViewModel, while the layout and fragment carry the selling auction list
   * name. getViewModel returns whatever setViewModel or a direct write stored.
   */
  @Bindable
  public AuctionTabViewModel mViewModel;

  @Bindable
  public SellingAuctionListHorFragment mFragment;

  /**
   * Arguments bind by position, in the order title text, filter button, container, view pager.
   */
  public FragmentSellingAuctionListHorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, FilterInfoBtn filterButton,
      LinearLayout container, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.filterButton = filterButton;
    this.container = container;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AuctionTabViewModel viewModel);

  @Nullable
  public AuctionTabViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SellingAuctionListHorFragment fragment);

  @Nullable
  public SellingAuctionListHorFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSellingAuctionListHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellingAuctionListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellingAuctionListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selling_auction_list_hor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSellingAuctionListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selling_auction_list_hor, null, false, component);
  }

  public static FragmentSellingAuctionListHorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellingAuctionListHorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails with ClassCastException if the binding returned is of another class.
    return (FragmentSellingAuctionListHorBinding)ViewDataBinding.bind(component, view, R.layout.fragment_selling_auction_list_hor);
  }
}
