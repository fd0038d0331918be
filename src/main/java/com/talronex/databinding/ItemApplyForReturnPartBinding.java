/*
 * Binds the return-request item layout for one card to the return activity and to a
 * ReturnCardInfo. It exposes a checkbox, a network image view and seven text views for the card's
 * name, number, set, rarity, price, quantity and condition. Inflate or bind builds the binding and
 * fills these views through the constructor. The activity and card info then come in through the
 * abstract setters, and the getters return the stored fields. All inflate and bind overloads use
 * the item_apply_for_return_part resource.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.ReturnCardInfo;
import com.talronex.ui.page.entrepot.ApplyForReturnActivity;
import com.vector.network.image.NImageView;

public abstract class ItemApplyForReturnPartBinding extends ViewDataBinding {
  /**
   * Checkbox for the row; this class reads and sets no checked state, so that is handled by the
   * layout or callers.
   */
  @NonNull
  public final CheckBox checkBox;

  /**
   * NImageView from com.vector.network.image, so the card picture loads through that library's
   * view rather than a plain ImageView.
   */
  @NonNull
  public final NImageView cardImage;

  @NonNull
  public final TextView cardNameText;

  @NonNull
  public final TextView cardNumberText;

  @NonNull
  public final TextView cardSetText;

  @NonNull
  public final TextView cardRarityText;

  @NonNull
  public final TextView cardPriceText;

  @NonNull
  public final TextView cardQuantityText;

  @NonNull
  public final TextView cardConditionText;

  /**
   * Activity reference shared by the row; holding it keeps the activity reachable while this
   * binding is.
   */
  @Bindable
  public ApplyForReturnActivity mActivity;

  /**
   * Per-row data; getCardInfo returns exactly this field, null until assigned.
   */
  @Bindable
  public ReturnCardInfo mCardInfo;

  /**
   * Nine views arrive in a fixed order; the seven TextViews share a type, so a misordered argument
   * compiles but binds the wrong field to the wrong view.
   */
  public ItemApplyForReturnPartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, NImageView cardImage, TextView cardNameText,
      TextView cardNumberText, TextView cardSetText, TextView cardRarityText,
      TextView cardPriceText, TextView cardQuantityText, TextView cardConditionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.cardImage = cardImage;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.cardSetText = cardSetText;
    this.cardRarityText = cardRarityText;
    this.cardPriceText = cardPriceText;
    this.cardQuantityText = cardQuantityText;
    this.cardConditionText = cardConditionText;
  }

  public abstract void setActivity(@Nullable ApplyForReturnActivity activity);

  @Nullable
  public ApplyForReturnActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by a concrete subclass; assigning a different info object is how the same row
   * shows another card.
   */
  public abstract void setCardInfo(@Nullable ReturnCardInfo cardInfo);

  @Nullable
  public ReturnCardInfo getCardInfo() {
    return mCardInfo;
  }

  @NonNull
  public static ItemApplyForReturnPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null root, attachToRoot false and the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemApplyForReturnPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemApplyForReturnPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout params unless attachToRoot is true, in which case the row is also
    // added to it.
    return ViewDataBinding.<ItemApplyForReturnPartBinding>inflateInternal(inflater, R.layout.item_apply_for_return_part, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemApplyForReturnPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemApplyForReturnPartBinding>inflateInternal(inflater, R.layout.item_apply_for_return_part, null, false, component);
  }

  public static ItemApplyForReturnPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplyForReturnPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_apply_for_return_part tree; otherwise the cast to this
    // type does not hold.
    return (ItemApplyForReturnPartBinding)bind(component, view, R.layout.item_apply_for_return_part);
  }
}
