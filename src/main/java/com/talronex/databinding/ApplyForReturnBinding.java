/*
 * Gives typed access to the views of the activity_entrepot_apply_for_return layout and carries two
 * bound variables, a view model and the activity, that the layout's expressions read. A binding
 * comes from inflate, which builds the view tree, or from bind, which wraps a tree already built
 * from this layout. Either way the constructor receives each view and stores it in a final field.
 * The short inflate overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones. setViewModel and setActivity are abstract, so assigning the variables is up to
 * a concrete subclass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.entrepot.ApplyForReturnActivity;
import com.talronex.viewmodel.entrepot.ApplyForReturnViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ApplyForReturnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ListView itemList;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ListView returnList;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView submitText;

  @Bindable
  public ApplyForReturnViewModel mViewModel;

  @Bindable
  public ApplyForReturnActivity mActivity;

  public ApplyForReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ListView itemList, ConstraintLayout headerLayout,
      ConstraintLayout footerLayout, FrameLayout container, ImageView closeIcon, View topDivider,
      View bottomDivider, ListView returnList, LinearLayout infoLayout,
      LinearLayout addressLayout, LinearLayout reasonLayout, LinearLayout actionLayout,
      TextView titleText, TextView subtitleText, TextView nameText, TextView phoneText,
      TextView addressText, TextView reasonText, TextView countText, TextView priceText,
      TextView totalText, TextView feeText, TextView shippingText, TextView noteText,
      TextView hintText, TextView submitText) {
    // The superclass keeps the component, the root view and the count of observable local fields,
    // and the assignments after it only copy the passed views. Parameters of the same type can be
    // swapped without a compile error: itemList and returnList are both ListView, and most of the
    // rest are TextView. So the argument order alone decides which field holds which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemList = itemList;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.container = container;
    this.closeIcon = closeIcon;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.returnList = returnList;
    this.infoLayout = infoLayout;
    this.addressLayout = addressLayout;
    this.reasonLayout = reasonLayout;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.reasonText = reasonText;
    this.countText = countText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.feeText = feeText;
    this.shippingText = shippingText;
    this.noteText = noteText;
    this.hintText = hintText;
    this.submitText = submitText;
  }

  /**
   * Abstract, so only a concrete subclass defines what storing the view model does. getViewModel
   * below only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable ApplyForReturnViewModel viewModel);

  @Nullable
  public ApplyForReturnViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable ApplyForReturnActivity activity);

  @Nullable
  public ApplyForReturnActivity getActivity() {
    return mActivity;
  }

  /**
   * The shortest path: inflate(inflater) forwards with the default component to the two-argument
   * form, which inflates with a null root and attachToRoot false. The caller must then place the
   * returned root view itself.
   */
  @NonNull
  public static ApplyForReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyForReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyForReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once. With false, root only lends layout
    // parameters.
    return ViewDataBinding.<ApplyForReturnBinding>inflateInternal(inflater, R.layout.activity_entrepot_apply_for_return, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ApplyForReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplyForReturnBinding>inflateInternal(inflater, R.layout.activity_entrepot_apply_for_return, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from activity_entrepot_apply_for_return, rather than
   * inflating a second copy.
   */
  public static ApplyForReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyForReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the superclass bind returns for this layout
    // id.
    return (ApplyForReturnBinding)bind(component, view, R.layout.activity_entrepot_apply_for_return);
  }
}
