/*
 * Base binding class for the activity_back_product layout. It keeps final references to fifteen
 * views, namely radio buttons and groups, option and reason containers, and total, note and hint
 * texts, plus one bindable BackProductActivity variable. The static inflate and bindView overloads
 * resolve to ViewDataBinding.inflateInternal or bind with this layout id, using the default
 * component when none is given. The setter is abstract.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.order.BackProductActivity;

public abstract class ActivityBackProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRefundOption;

  @NonNull
  public final LinearLayout layoutExchangeOption;

  @NonNull
  public final LinearLayout layoutCreditOption;

  @NonNull
  public final RadioButton radioRefund;

  @NonNull
  public final RadioButton radioExchange;

  @NonNull
  public final RadioButton radioCredit;

  @NonNull
  public final TextView textReason;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioGroup groupReason;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final RadioGroup groupMethod;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textHint;

  @Bindable
  public BackProductActivity mBackProductActivity;

  /**
   * Views arrive in the same order as the fields are declared; because several arguments share a
   * type, such as the four RadioButtons or the LinearLayouts, a caller that swaps two of them
   * still compiles but wires the wrong widgets.
   */
  public ActivityBackProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRefundOption, LinearLayout layoutExchangeOption,
      LinearLayout layoutCreditOption, RadioButton radioRefund, RadioButton radioExchange,
      RadioButton radioCredit, TextView textReason, LinearLayout layoutReason,
      RadioButton radioOther, RadioGroup groupReason, LinearLayout layoutAmount,
      RadioGroup groupMethod, TextView textTotal, TextView textNote, TextView textHint) {
    // The base constructor runs first and receives the component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given; nothing here checks the @NonNull annotations, so a null
    // argument would surface only when the field is used.
    this.layoutRefundOption = layoutRefundOption;
    this.layoutExchangeOption = layoutExchangeOption;
    this.layoutCreditOption = layoutCreditOption;
    this.radioRefund = radioRefund;
    this.radioExchange = radioExchange;
    this.radioCredit = radioCredit;
    this.textReason = textReason;
    this.layoutReason = layoutReason;
    this.radioOther = radioOther;
    this.groupReason = groupReason;
    this.layoutAmount = layoutAmount;
    this.groupMethod = groupMethod;
    this.textTotal = textTotal;
    this.textNote = textNote;
    this.textHint = textHint;
  }

  @Nullable
  public BackProductActivity getBackProductActivity() {
    return mBackProductActivity;
  }

  public abstract void setBackProductActivity(@Nullable BackProductActivity backProductActivity);

  @NonNull
  public static ActivityBackProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes only a component, so the result has no parent and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root lets the inflated layout take layout parameters from it even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_back_product, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBackProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_back_product, null, false, component);
  }

  public static ActivityBackProductBinding bindView(@NonNull View view) {
    // bindView works on a view inflated earlier; it supplies the default component to the overload
    // below.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackProductBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind returns a binding created for activity_back_product.
    return (ActivityBackProductBinding) ViewDataBinding.bind(component, view, R.layout.activity_back_product);
  }
}
