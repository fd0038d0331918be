/*
 * Binds one item_add_entrepot row to its views and data: six final view references, including a
 * card image and a price text view, plus bindable slots for a pending product, a count and the
 * owning adapter. The constructor fixes the views, and the three abstract setters leave it to a
 * concrete subclass to push new values to them. Inflate overloads that take a parent and an attach
 * flag suit a list adapter creating rows, and all overloads end in ViewDataBinding with this
 * layout id.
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
import com.talronex.adapter.AddEntrepotAdapter;
import com.talronex.model.PendingProduct;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.PriceTextView;

public abstract class ItemAddEntrepotBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final PriceTextView priceText;

  @Bindable
  public PendingProduct product;

  /**
   * An Integer rather than an int, so it can be null as well as a number; code that unboxes it
   * must check for null or get a NullPointerException.
   */
  @Bindable
  public Integer count;

  /**
   * Lets the row's expressions reach the adapter that owns it; null until assigned.
   */
  @Bindable
  public AddEntrepotAdapter adapter;

  public ItemAddEntrepotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardImageView cardImage, ImageView iconImage, TextView nameText,
      TextView priceLabel, PriceTextView priceText) {
    // Java requires this before the six final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.cardImage = cardImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.priceLabel = priceLabel;
    this.priceText = priceText;
  }

  public abstract void setProduct(@Nullable PendingProduct product);

  public abstract void setCount(@Nullable Integer count);

  /**
   * Abstract: the concrete subclass stores the adapter and updates bound expressions.
   */
  public abstract void setAdapter(@Nullable AddEntrepotAdapter adapter);

  @Nullable
  public PendingProduct getProduct() {
    return product;
  }

  @Nullable
  public Integer getCount() {
    return count;
  }

  @Nullable
  public AddEntrepotAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItemAddEntrepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddEntrepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the parent with attachToRoot false gives correct layout parameters
    // while leaving attachment to the list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddEntrepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_entrepot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddEntrepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached row with no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_entrepot, null, false, component);
  }

  public static ItemAddEntrepotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddEntrepotBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or builds the binding for an existing row view; the cast fails unless that view came
    // from item_add_entrepot.
    return (ItemAddEntrepotBinding)bind(component, view, R.layout.item_add_entrepot);
  }
}
