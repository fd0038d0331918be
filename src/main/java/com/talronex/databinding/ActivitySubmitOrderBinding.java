/*
 * Gives typed access to every named view of the order submission screen: product image and text,
 * address lines, coupon and total rows, fee and tax lines, a remark input, and submit and close
 * controls. It also holds an order view model and the submitting activity as bound variables.
 * Instances come from inflate, which builds the tree from the submit order layout, or from bind,
 * which wraps an existing tree. Both routes narrow to base-class calls keyed by that layout id.
 * The variables are then supplied through setters that a concrete subclass implements.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.talronex.ui.page.entrepot.SubmitOrderActivity;
import com.talronex.viewmodel.entrepot.SubmitOrderViewModel;
import com.vector.network.image.NImageView;

public abstract class ActivitySubmitOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NImageView productImage;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalLabelText;

  @NonNull
  public final TextView addressPhoneText;

  @NonNull
  public final TextView addressDetailText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView hintText;

  /**
   * Read through getViewModel. Direct assignment bypasses the subclass setter, so the price and
   * address views would not refresh from it.
   */
  @Bindable
  public SubmitOrderViewModel viewModel;

  /**
   * Also bypasses refresh if written directly; use setActivity.
   */
  @Bindable
  public SubmitOrderActivity activity;

  /**
   * The arguments are strictly positional. Fourteen TextViews, three ConstraintLayouts and three
   * LinearLayouts share types, so a reordered call still compiles but swaps, for example, the fee
   * and tax views. Every stored reference is final.
   */
  public ActivitySubmitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, NImageView productImage,
      EditText remarkInput, ImageView closeIcon, ConstraintLayout addressLayout,
      LinearLayout itemsLayout, LinearLayout couponLayout, LinearLayout totalLayout,
      TextView totalLabelText, TextView addressPhoneText, TextView addressDetailText,
      TextView productNameText, TextView productPriceText, TextView shippingText,
      TextView discountText, TextView totalPriceText, TextView feeText, TextView taxText,
      TextView payText, TextView submitText, TextView noteText, TextView hintText) {
    // The local field count sizes the base class's table of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.productImage = productImage;
    this.remarkInput = remarkInput;
    this.closeIcon = closeIcon;
    this.addressLayout = addressLayout;
    this.itemsLayout = itemsLayout;
    this.couponLayout = couponLayout;
    this.totalLayout = totalLayout;
    this.totalLabelText = totalLabelText;
    this.addressPhoneText = addressPhoneText;
    this.addressDetailText = addressDetailText;
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
    this.shippingText = shippingText;
    this.discountText = discountText;
    this.totalPriceText = totalPriceText;
    this.feeText = feeText;
    this.taxText = taxText;
    this.payText = payText;
    this.submitText = submitText;
    this.noteText = noteText;
    this.hintText = hintText;
  }

  /**
   * The concrete subclass implements this. It is the path by which a new view model reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable SubmitOrderViewModel viewModel);

  @Nullable
  public SubmitOrderViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Implemented by the concrete subclass; getActivity returns whatever it stored.
   */
  public abstract void setActivity(@Nullable SubmitOrderActivity activity);

  @Nullable
  public SubmitOrderActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless set. Inflation uses a null parent
    // without attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree is added to root. If it is false, root only provides layout
    // parameters and the caller must add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the submit order layout id, differing only in parent
    // handling.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_order, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment matches the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_submit_order, null, false, component);
  }

  public static ActivitySubmitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubmitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the submit order layout. The cast relies on the
    // lookup being keyed by that id.
    return (ActivitySubmitOrderBinding)bind(component, view, R.layout.activity_submit_order);
  }
}
