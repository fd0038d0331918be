/*
 * Wraps the dialog_sold_out_card layout. It holds final references to twenty-four of its views:
 * twelve TextViews, three EditTexts, five plain separator Views, two LinearLayouts, a
 * CardImageView and a Material SwitchMaterial. It also has one bindable SoldOutCardDialog
 * variable. Each view field is set once in the constructor and cannot change, while the dialog is
 * handed in through setDialog after inflation and read with getDialog, which is null until then.
 * Static factories inflate the layout or bind an existing view through ViewDataBinding, with
 * DataBindingUtil's default component when none is given.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.R;
import com.talronex.ui.dialog.SoldOutCardDialog;
import com.talronex.ui.widget.CardImageView;

public abstract class SoldOutCardDialogBinding extends ViewDataBinding {
  /**
   * This is a view held by the layout. It is distinct from getRoot(), which returns the _root
   * given to ViewDataBinding, and the two need not be the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView quantityLabel;

  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView stockLabel;

  @NonNull
  public final SwitchMaterial soldOutSwitch;

  @NonNull
  public final TextView soldOutHint;

  @NonNull
  public final TextView confirmText;

  @Bindable
  public SoldOutCardDialog mDialog;

  /**
   * Each of the twenty-four views is assigned by position only. Many parameters share a type, so
   * swapping two compiles cleanly. For example, exchanging the quantityInput and priceInput
   * arguments would leave each field pointing at the other EditText.
   */
  public SoldOutCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView nameText, TextView priceText, TextView countText,
      CardImageView cardImage, View separatorTop, View separatorBottom, View separatorLeft,
      View separatorRight, View separatorMiddle, LinearLayout quantityLayout, TextView quantityLabel,
      EditText quantityInput, EditText priceInput, TextView totalText, TextView discountText,
      TextView feeText, TextView shippingText, TextView stockText, EditText noteInput,
      TextView stockLabel, SwitchMaterial soldOutSwitch, TextView soldOutHint,
      TextView confirmText) {
    // The root and local field count must reach ViewDataBinding first, before any field assignment
    // in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.cardImage = cardImage;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
    this.separatorMiddle = separatorMiddle;
    this.quantityLayout = quantityLayout;
    this.quantityLabel = quantityLabel;
    this.quantityInput = quantityInput;
    this.priceInput = priceInput;
    this.totalText = totalText;
    this.discountText = discountText;
    this.feeText = feeText;
    this.shippingText = shippingText;
    this.stockText = stockText;
    this.noteInput = noteInput;
    this.stockLabel = stockLabel;
    this.soldOutSwitch = soldOutSwitch;
    this.soldOutHint = soldOutHint;
    this.confirmText = confirmText;
  }

  /**
   * Abstract, so a subclass supplies the body. Writing mDialog directly bypasses it.
   */
  public abstract void setDialog(@Nullable SoldOutCardDialog dialog);

  @Nullable
  public SoldOutCardDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static SoldOutCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not turned into
    // params at this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SoldOutCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoldOutCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A true attachToParent adds the root to a non-null parent. The binding is returned in both
    // cases.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sold_out_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SoldOutCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent and false to the four-argument form.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sold_out_card, null, false, component);
  }

  public static SoldOutCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoldOutCardDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_sold_out_card layout, because this id selects which
    // binding is created and then cast.
    return (SoldOutCardDialogBinding)bind(component, view, R.layout.dialog_sold_out_card);
  }
}
