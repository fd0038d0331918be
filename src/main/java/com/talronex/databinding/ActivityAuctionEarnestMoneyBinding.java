/*
 * Gives typed access to the views of the activity_auction_earnest_money layout, and holds two
 * bindable variables: an AuctionPayViewModel and the AuctionEarnestMoneyActivity. Callers get an
 * instance from an inflate overload, which builds a new view tree from the layout, or from bind,
 * which wraps a tree that already exists. The shorter overloads fill in DataBindingUtil's default
 * component and pass on to the longer ones, so every path ends in a ViewDataBinding call. The view
 * fields are set once in the constructor. The two variables change through the abstract setters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.auction.AuctionEarnestMoneyActivity;
import com.talronex.viewmodel.auction.AuctionPayViewModel;

public abstract class ActivityAuctionEarnestMoneyBinding extends ViewDataBinding {

  /**
   * Starts null and stays null until a view model is assigned; getViewModel hands back this same
   * reference without checking it.
   */
  @Bindable public AuctionPayViewModel mViewModel;

  /**
   * The second bindable variable. Like mViewModel, it starts null and is read back unchanged by
   * getActivity.
   */
  @Bindable public AuctionEarnestMoneyActivity mActivity;

  @NonNull
  public final LinearLayout linearLayoutRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  public ActivityAuctionEarnestMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutRoot, ImageView imageView, CheckBox checkBox,
      ConstraintLayout constraintLayout, ImageView secondImageView, TextView textViewOne,
      TextView textViewTwo, LinearLayout linearLayoutBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutRoot = linearLayoutRoot;
    this.imageView = imageView;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.secondImageView = secondImageView;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.linearLayoutBottom = linearLayoutBottom;
  }

  /**
   * Abstract, so a concrete subclass decides how a new view model reaches the views; null is an
   * allowed value.
   */
  public abstract void setViewModel(@Nullable AuctionPayViewModel viewModel);

  @Nullable
  public AuctionPayViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AuctionEarnestMoneyActivity activity);

  @Nullable
  public AuctionEarnestMoneyActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAuctionEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root is null and attachToRoot is false, and
    // the new tree is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuctionEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id appears in the other inflate overload and in bind, so all three must
    // change together.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auction_earnest_money, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAuctionEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auction_earnest_money, null, false, component);
  }

  public static ActivityAuctionEarnestMoneyBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from activity_auction_earnest_money, because
    // that layout id is what the bind call matches against.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuctionEarnestMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing tree instead of inflating a new one; the cast narrows the result to this
    // type.
    return (ActivityAuctionEarnestMoneyBinding)ViewDataBinding.bind(component, view, R.layout.activity_auction_earnest_money);
  }
}
