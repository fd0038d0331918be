/*
 * Binds the card rating dialog layout R.layout.dialog_rate_card. It keeps nine view references,
 * one nested binding and one bindable RateCardDialog variable. The nested field, priceInfo, is a
 * ViewProductHeaderBinding for an included layout rather than a plain View, so the included views
 * are reached through it. Instances come from the static inflate overloads or from bind over an
 * existing root; all of them forward the layout id and a binding component to ViewDataBinding.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.RateCardDialog;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.PriceTextView;

public abstract class DialogRateCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CardImageView cardPreview;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ViewProductHeaderBinding priceInfo;

  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  /**
   * Null until setRateDialog or a direct write assigns it. getRateDialog returns whatever is
   * stored, without checks.
   */
  @Bindable
  public RateCardDialog mRateDialog;

  /**
   * priceInfo arrives as an already constructed child binding. The three label TextViews are
   * stored in argument order: labelText1, labelText2, then labelText3.
   */
  public DialogRateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardIcon, TextView nameText, CardImageView cardPreview, View divider1,
      View divider2, ViewProductHeaderBinding priceInfo, PriceTextView priceText,
      TextView labelText1, TextView labelText2, TextView labelText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.nameText = nameText;
    this.cardPreview = cardPreview;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.priceInfo = priceInfo;
    this.priceText = priceText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
  }

  public abstract void setRateDialog(@Nullable RateCardDialog rateDialog);

  @Nullable
  public RateCardDialog getRateDialog() {
    return mRateDialog;
  }

  @NonNull
  public static DialogRateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated three-argument overload reaches this method with DataBindingUtil's
    // default component, so callers need not pass one.
    return ViewDataBinding.<DialogRateCardBinding>inflateInternal(inflater, R.layout.dialog_rate_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRateCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRateCardBinding>inflateInternal(inflater, R.layout.dialog_rate_card, null, false, component);
  }

  public static DialogRateCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil throws IllegalArgumentException when the view is not a root of this layout.
    return (DialogRateCardBinding)bind(component, view, R.layout.dialog_rate_card);
  }
}
