/*
 * Binds the activity_order_confirm layout to fourteen view fields, including a memo EditText,
 * self-take and seller rows and a NoScrollListView, plus an OrderConfirmViewModel and the
 * OrderConfirmActivity as variables. Each inflate overload narrows to inflateInternal with the
 * activity_order_confirm id. bind wraps a root that was inflated elsewhere. The view references
 * are final once the constructor has run. The variables remain null until the abstract setters are
 * called.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.order.OrderConfirmActivity;
import com.talronex.ui.widget.NoScrollListView;
import com.talronex.viewmodel.order.OrderConfirmViewModel;

public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final EditText memoEditText;

  @NonNull
  public final ConstraintLayout memoLinearLayout;

  @NonNull
  public final ConstraintLayout remarkLayout;

  @NonNull
  public final ImageView selfTakeIndicatorImage;

  @NonNull
  public final TextView selfTakeTitleText;

  @NonNull
  public final TextView selfTakeValueText;

  @NonNull
  public final ConstraintLayout sellerLayout;

  @NonNull
  public final TextView sellerValueText;

  @NonNull
  public final NoScrollListView shopListView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @Bindable
  public OrderConfirmViewModel viewModel;

  @Bindable
  public OrderConfirmActivity activity;

  /**
   * Each argument is stored into the field of the same name. The caller is responsible for passing
   * the matching views of an activity_order_confirm tree, because no lookup or null check happens
   * here.
   */
  public ActivityOrderConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, View line, View line2, EditText memoEditText,
      ConstraintLayout memoLinearLayout, ConstraintLayout remarkLayout,
      ImageView selfTakeIndicatorImage, TextView selfTakeTitleText, TextView selfTakeValueText,
      ConstraintLayout sellerLayout, TextView sellerValueText, NoScrollListView shopListView,
      TextView textView, TextView textView2) {
    // ViewDataBinding receives the component, root and local field count. The count sizes the
    // observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.line = line;
    this.line2 = line2;
    this.memoEditText = memoEditText;
    this.memoLinearLayout = memoLinearLayout;
    this.remarkLayout = remarkLayout;
    this.selfTakeIndicatorImage = selfTakeIndicatorImage;
    this.selfTakeTitleText = selfTakeTitleText;
    this.selfTakeValueText = selfTakeValueText;
    this.sellerLayout = sellerLayout;
    this.sellerValueText = sellerValueText;
    this.shopListView = shopListView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  /**
   * The method is abstract, so how the model is kept and when views update is decided by the
   * concrete subclass. Null is permitted.
   */
  public abstract void setViewModel(@Nullable OrderConfirmViewModel viewModel);

  @Nullable
  public OrderConfirmViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Supplies the activity object that getActivity later returns. Null is permitted.
   */
  public abstract void setActivity(@Nullable OrderConfirmActivity activity);

  /**
   * Returns the stored field with no fallback, so it is null before any activity is set.
   */
  @Nullable
  public OrderConfirmActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component. If attachToParent is true, the inflated root is added to parent.
   * If it is false, parent only lends layout parameters.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm, parent, attachToParent, component);
  }

  /**
   * Parentless inflation: the root is returned detached, and the given component, possibly null,
   * is used instead of the default.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_confirm, null, false, component);
  }

  /**
   * Wraps an existing activity_order_confirm root, using the default component.
   */
  public static ActivityOrderConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for this view makes the cast throw ClassCastException.
    return (ActivityOrderConfirmBinding)bind(component, view, R.layout.activity_order_confirm);
  }
}
