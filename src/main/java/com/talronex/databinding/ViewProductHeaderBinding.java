/*
 * Binds the view_product_header layout: nine child views covering name, price, subtitle, number,
 * icon, card image, card name, copyable text and a divider. It carries three bindable values: a
 * CardItemPresenter handler, a CardProductNew product and a String label. The constructor fixes
 * all nine views in final fields. Every static inflate or bind overload routes to ViewDataBinding
 * with R.layout.view_product_header, and the default binding component is used when none is
 * passed. The three values are independent, and each is read by a getter and written by an
 * abstract setter.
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
import com.talronex.model.CardProductNew;
import com.talronex.ui.page.common.card.CardItemPresenter;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;

public abstract class ViewProductHeaderBinding extends ViewDataBinding {
  /**
   * One of four TextView fields, with priceText, subtitleText and numberText. They are
   * distinguished only by constructor position.
   */
  @NonNull
  public final TextView nameText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final CardNameView cardName;

  @NonNull
  public final CopyTextView copyText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView numberText;

  /**
   * Handler object exposed to the layout. It is nullable, and reading it gives back exactly what
   * was last stored.
   */
  @Bindable
  public CardItemPresenter mHandler;

  @Bindable
  public CardProductNew mProduct;

  /**
   * Plain nullable String; an empty string is still a value distinct from null.
   */
  @Bindable
  public String mLabel;

  /**
   * Nine view arguments in fixed order: nameText, divider, icon, cardImage, cardName, copyText,
   * priceText, subtitleText, numberText. Swapping any two of the TextView arguments would compile
   * but wire the wrong view.
   */
  public ViewProductHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, View divider, ImageView icon, CardImageView cardImage,
      CardNameView cardName, CopyTextView copyText, TextView priceText, TextView subtitleText,
      TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.divider = divider;
    this.icon = icon;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.copyText = copyText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.numberText = numberText;
  }

  @NonNull
  public static ViewProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProductHeaderBinding>inflateInternal(inflater, R.layout.view_product_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return ViewDataBinding.<ViewProductHeaderBinding>inflateInternal(inflater, R.layout.view_product_header, null, false, component);
  }

  public static ViewProductHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProductHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_product_header inflation for the cast to this type to
    // hold.
    return (ViewProductHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_product_header);
  }

  @Nullable
  public CardItemPresenter getHandler() {
    return mHandler;
  }

  @Nullable
  public CardProductNew getProduct() {
    return mProduct;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Abstract setters for the handler, product and label; a subclass defines what each does when
   * its value changes.
   */
  public abstract void setHandler(@Nullable CardItemPresenter handler);

  public abstract void setProduct(@Nullable CardProductNew product);

  public abstract void setLabel(@Nullable String label);
}
