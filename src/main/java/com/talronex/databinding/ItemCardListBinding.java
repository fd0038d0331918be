/*
 * Holds typed references to the views and the single bound card of one item_card_list row, built
 * on the AndroidX data-binding base class. A caller builds the row with an inflate overload, or
 * wraps an existing one with bind. The caller then passes a GameCard to setCard for the layout's
 * expressions to read. The card image, icon and three text views are fixed at construction; only
 * the card variable changes.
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
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;

public abstract class ItemCardListBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @Bindable
  public GameCard card;

  /**
   * The superclass receives the component, the root view and the observable-local count before the
   * five views are stored. Each view field is final and assigned exactly once.
   */
  public ItemCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, TextView nameText, ImageView icon, TextView priceText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.nameText = nameText;
    this.icon = icon;
    this.priceText = priceText;
    this.countText = countText;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, and fills in the default component through the next
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_card_list under the given parent; with attachToParent true the row is
    // added to that parent as well.
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardListBinding>inflateInternal(inflater, R.layout.item_card_list, null, false, component);
  }

  public static ItemCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_card_list. The cast is tied to that layout id.
    return (ItemCardListBinding)bind(component, view, R.layout.item_card_list);
  }

  @Nullable
  public GameCard getCard() {
    // Reads the public card field directly, so it is null until something assigns it.
    return card;
  }

  /**
   * This setter is abstract, so assigning card directly bypasses the subclass's update.
   */
  public abstract void setCard(@Nullable GameCard card);
}
