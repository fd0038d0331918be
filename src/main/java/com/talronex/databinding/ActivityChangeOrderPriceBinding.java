/*
 * Declares the view references and two bindable variables, a view model and the owning activity,
 * for the activity_change_order_price layout, and leaves the variable setters abstract for a
 * concrete subclass. Every inflate and bind factory funnels into ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id, and falls back to the default binding component
 * when none is passed. The getters return the mViewModel and mActivity fields directly.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.order.ChangeOrderPriceActivity;
import com.talronex.ui.widget.auction.PriceView;
import com.talronex.viewmodel.order.OrderPriceViewModel;

public abstract class ActivityChangeOrderPriceBinding extends ViewDataBinding {
  @Bindable
  public OrderPriceViewModel mViewModel;

  @Bindable
  public ChangeOrderPriceActivity mActivity;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final EditText confirmInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View bottomDivider;

  /**
   * The views arrive already located in the inflated hierarchy and are stored once in final
   * fields. _localFieldCount tells the base class how many observable slots to reserve.
   */
  public ActivityChangeOrderPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, EditText priceInput, PriceView priceView, EditText confirmInput,
      TextView titleText, TextView subtitleText, TextView hintText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.priceInput = priceInput;
    this.priceView = priceView;
    this.confirmInput = confirmInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable OrderPriceViewModel viewModel);

  /**
   * Returns the field as it stands, so this is null until something stores a view model.
   */
  @Nullable
  public OrderPriceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ChangeOrderPriceActivity activity);

  @Nullable
  public ChangeOrderPriceActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChangeOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component. That overload passes a null
    // parent and attachToParent false, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangeOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters unless attachToParent is true, in which case the
    // inflated root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_order_price, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityChangeOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_order_price, null, false, bindingComponent);
  }

  public static ActivityChangeOrderPriceBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from activity_change_order_price rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeOrderPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view's layout resolving to this binding type.
    return (ActivityChangeOrderPriceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_change_order_price);
  }
}
