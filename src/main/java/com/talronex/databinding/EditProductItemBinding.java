/*
 * Gives final references to eleven views of the item_edit_product layout and three bindable
 * values: a GameCard, an Integer index and an EditProductAdapter. The constructor receives the
 * views in a fixed order and assigns each to its field once. The static inflate and bind methods
 * create instances from the layout id or from an existing view. Reads go through getters that
 * return the public fields; writes go through abstract setters that a concrete subclass
 * implements.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.EditProductAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.auction.PriceView;

public abstract class EditProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final FrameLayout container;

  @Bindable
  public GameCard mGameCard;

  /**
   * May be null because it is a boxed Integer. Unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  public Integer mIndex;

  /**
   * Assigning this field directly bypasses setAdapter, so anything the subclass does in that
   * setter is skipped.
   */
  @Bindable
  public EditProductAdapter mAdapter;

  /**
   * Arguments are positional, and several share a type: four TextViews (name, number, priceLabel,
   * priceValue) and three ImageViews (cover, removeIcon, arrow). Swapping two of the same type
   * still compiles but wires the wrong view to a field.
   */
  public EditProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, TextView name, TextView number, CardImageView cardImage, ImageView removeIcon,
      View divider, ImageView arrow, TextView priceLabel, PriceView priceView, TextView priceValue,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.name = name;
    this.number = number;
    this.cardImage = cardImage;
    this.removeIcon = removeIcon;
    this.divider = divider;
    this.arrow = arrow;
    this.priceLabel = priceLabel;
    this.priceView = priceView;
    this.priceValue = priceValue;
    this.container = container;
  }

  @NonNull
  public static EditProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent for layout-parameter resolution while leaving attachment to the caller,
    // which suits adapter item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_product, null, false, component);
  }

  public static EditProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_edit_product.
    return (EditProductItemBinding) ViewDataBinding.bind(component, view, R.layout.item_edit_product);
  }

  @Nullable
  public GameCard getGameCard() {
    return mGameCard;
  }

  public abstract void setGameCard(@Nullable GameCard gameCard);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public EditProductAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable EditProductAdapter adapter);
}
