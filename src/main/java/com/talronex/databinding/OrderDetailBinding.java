/*
 * Binds the activity_order_detail layout, exposing its views as typed final fields, with an
 * OrderDetailViewModel and the OrderDetailActivity as bindable properties. There are two list
 * types: a scrollable ListView and a NoScrollListView held in itemList. Construction goes through
 * the inflate overloads for a new view tree or through bind for an existing one. All of these pass
 * the same layout id to ViewDataBinding and cast the result. The view fields never change after
 * construction, while the two properties can be set and read at any time.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.order.OrderDetailActivity;
import com.talronex.ui.widget.NoScrollListView;
import com.talronex.viewmodel.order.OrderDetailViewModel;
import com.vector.view.scrollable.ListView;

/**
 * Abstract so that setViewModel and setActivity can be implemented by the concrete subclass
 * returned from the factories.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final NoScrollListView itemList;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final TextView itemPriceText;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView finalPriceText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final TextView buyerText;

  @Bindable
  public OrderDetailViewModel mViewModel;

  @Bindable
  public OrderDetailActivity mActivity;

  public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View divider, Guideline guideline, FrameLayout frameLayout,
      ConstraintLayout contentLayout, ListView listView, TextView titleText,
      ConstraintLayout headerLayout, View firstDivider, View secondDivider, View thirdDivider,
      LinearLayout leftLayout, LinearLayout rightLayout, ImageView statusImage,
      TextView orderNumberText, TextView dateText, TextView totalText, TextView addressText,
      ConstraintLayout itemLayout, NoScrollListView itemList, TextView itemNameText,
      TextView itemPriceText, TextView itemCountText, Guideline bottomGuideline,
      TextView shippingText, TextView paymentText, TextView couponText, TextView discountText,
      TextView finalPriceText, TextView remarkText, TextView timeText, TextView sellerText,
      TextView buyerText) {
    // The component, the root view and _localFieldCount go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.divider = divider;
    this.guideline = guideline;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.statusImage = statusImage;
    this.orderNumberText = orderNumberText;
    this.dateText = dateText;
    this.totalText = totalText;
    this.addressText = addressText;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemNameText = itemNameText;
    this.itemPriceText = itemPriceText;
    this.itemCountText = itemCountText;
    this.bottomGuideline = bottomGuideline;
    this.shippingText = shippingText;
    this.paymentText = paymentText;
    this.couponText = couponText;
    this.discountText = discountText;
    this.finalPriceText = finalPriceText;
    this.remarkText = remarkText;
    this.timeText = timeText;
    this.sellerText = sellerText;
    this.buyerText = buyerText;
  }

  /**
   * Left abstract; reading the model never calls into it, since getViewModel returns mViewModel.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same split for the activity: the subclass implements the setter and getActivity reads
   * mActivity.
   */
  public abstract void setActivity(@Nullable OrderDetailActivity activity);

  @Nullable
  public OrderDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component and no parent; the caller attaches the returned root.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the tree is added to root; the cast throws
   * ClassCastException if the layout's binding is not an OrderDetailBinding.
   */
  @Deprecated
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Same path with root fixed to null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (OrderDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_detail instead of inflating a new one.
   */
  public static OrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the inherited static ViewDataBinding.bind with the layout id and casts the result to
   * this class.
   */
  @Deprecated
  public static OrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
