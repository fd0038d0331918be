/*
 * Holds typed references to the views of the view_product_info_edit layout together with three
 * bindable variables: a card product, a game card and a CardDetailModel callback. A subclass is
 * expected to copy these variables into the views. Static inflate and bind methods create an
 * instance, and the constructor only stores views that were already found. The setters are
 * abstract, so the subclass decides how a new value reaches the views. The getters return only the
 * value last stored in the matching m-field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.CardProductNew;
import com.talronex.model.GameCard;
import com.talronex.ui.page.common.card.CardDetailModel;
import com.talronex.ui.widget.NumberView;

/**
 * Each view field is final and non-null, so an instance stays tied to the views it was built with
 * for its whole life.
 */
public abstract class BottomBarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final TextView feeLabel;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final NumberView quantityView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView unitLabel;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView extraLabel;

  /**
   * Starts as null and stays null until setCardProduct is called, so the getter can return null.
   */
  @Bindable
  public CardProductNew mCardProduct;

  @Bindable
  public GameCard mGameCard;

  /**
   * The CardDetailModel is stored like the two data variables, and any wiring of it to clicks
   * happens in the subclass.
   */
  @Bindable
  public CardDetailModel mCallback;

  /**
   * The caller passes the views in a fixed order, and each one is assigned to the field of the
   * same name; swapping two arguments of the same type would compile but bind the wrong view.
   */
  public BottomBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView priceLabel, EditText priceInput,
      TextView feeLabel, TextView shippingLabel, TextView totalLabel, NumberView quantityView,
      ConstraintLayout rootLayout, EditText extraInput, TextView hintLabel, TextView unitLabel,
      TextView countLabel, TextView extraLabel) {
    // The local field count tells the base class how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceLabel = priceLabel;
    this.priceInput = priceInput;
    this.feeLabel = feeLabel;
    this.shippingLabel = shippingLabel;
    this.totalLabel = totalLabel;
    this.quantityView = quantityView;
    this.rootLayout = rootLayout;
    this.extraInput = extraInput;
    this.hintLabel = hintLabel;
    this.unitLabel = unitLabel;
    this.countLabel = countLabel;
    this.extraLabel = extraLabel;
  }

  @Nullable
  public CardProductNew getCardProduct() {
    return mCardProduct;
  }

  public abstract void setCardProduct(@Nullable CardProductNew cardProduct);

  @Nullable
  public GameCard getGameCard() {
    return mGameCard;
  }

  public abstract void setGameCard(@Nullable GameCard gameCard);

  @Nullable
  public CardDetailModel getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable CardDetailModel callback);

  /**
   * Uses the default binding component and no parent, so the inflated root is not attached
   * anywhere.
   */
  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up here or in its sibling below, and both pass the
    // view_product_info_edit layout id to inflateInternal, which inflates it and builds the
    // binding.
    return ViewDataBinding.<BottomBarLayoutBinding>inflateInternal(inflater, R.layout.view_product_info_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomBarLayoutBinding>inflateInternal(inflater, R.layout.view_product_info_edit, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static BottomBarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomBarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from view_product_info_edit, because the base
    // bind picks the binding class from that layout id.
    return (BottomBarLayoutBinding)bind(component, view, R.layout.view_product_info_edit);
  }
}
