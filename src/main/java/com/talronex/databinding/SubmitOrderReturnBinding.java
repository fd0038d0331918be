/*
 * Binds the activity_submit_order_return layout and carries a SubmitOrderReturnViewModel and a
 * SubmitOrderReturnActivity as layout variables. It exposes two ConstraintLayout panels, an image,
 * an item list and twelve text views. Callers create it through inflate, which builds the tree, or
 * bind, which wraps an inflated tree. Both reach ViewDataBinding with this layout id and fall back
 * to the default component in the short overloads. The view fields are fixed after construction.
 * The two variables are stored in mViewModel and mActivity, replaced through the abstract setters
 * and read back through the getters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.entrepot.SubmitOrderReturnActivity;
import com.talronex.viewmodel.entrepot.SubmitOrderReturnViewModel;
import com.vector.view.scrollable.ListView;

public abstract class SubmitOrderReturnBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout leftPanel;

  @NonNull
  public final ConstraintLayout rightPanel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ListView itemList;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView submitText;

  @Bindable
  public SubmitOrderReturnViewModel mViewModel;

  @Bindable
  public SubmitOrderReturnActivity mActivity;

  /**
   * Takes sixteen views in field order and assigns each to the field of the same name. Twelve of
   * them are TextViews, so a reordered argument would still compile and bind the wrong text, for
   * example priceText showing what belongs in quantityText.
   */
  public SubmitOrderReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout leftPanel, ConstraintLayout rightPanel, ImageView imageView,
      ListView itemList, TextView orderNoText, TextView nameText, TextView priceText,
      TextView quantityText, TextView reasonText, TextView deliveryText, TextView totalText,
      TextView refundText, TextView addressText, TextView phoneText, TextView timeText,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.imageView = imageView;
    this.itemList = itemList;
    this.orderNoText = orderNoText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.reasonText = reasonText;
    this.deliveryText = deliveryText;
    this.totalText = totalText;
    this.refundText = refundText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.timeText = timeText;
    this.submitText = submitText;
  }

  @NonNull
  public static SubmitOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubmitOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_submit_order_return with the given parent and component. When root is
   * non-null it supplies layout parameters even if attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static SubmitOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_order_return, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubmitOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_order_return, null, false, component);
  }

  public static SubmitOrderReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmitOrderReturnBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubmitOrderReturnBinding)ViewDataBinding.bind(component, view, R.layout.activity_submit_order_return);
  }

  @Nullable
  public SubmitOrderReturnViewModel getViewModel() {
    // Null until a view model is stored; callers must check before use.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SubmitOrderReturnViewModel viewModel);

  @Nullable
  public SubmitOrderReturnActivity getActivity() {
    // Same rule for the activity: null until one is assigned.
    return mActivity;
  }

  public abstract void setActivity(@Nullable SubmitOrderReturnActivity activity);
}
