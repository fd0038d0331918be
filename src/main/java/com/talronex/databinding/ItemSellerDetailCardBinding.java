/*
 * Connects the item_seller_detail_card layout to one GameCard and the SellerDetailCardAdapter that
 * shows it. Its fields are a card image, left and right LinearLayouts, a count text, a PriceView
 * and a total text. A caller gets an instance from inflate or bind, then calls setCard and
 * setAdapter, which are abstract here and implemented by a concrete subclass. getCard and
 * getAdapter return the m-prefixed fields without change. Every overload reaches the
 * ViewDataBinding helpers with the item_seller_detail_card layout id, and differs only in parent,
 * attach flag and binding component.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.SellerDetailCardAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.auction.PriceView;

public abstract class ItemSellerDetailCardBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView totalText;

  @Bindable
  public SellerDetailCardAdapter mAdapter;

  /**
   * Null until assigned, because the constructor leaves it unset; callers of getCard must handle
   * null.
   */
  @Bindable
  public GameCard mCard;

  /**
   * Views arrive as image, left layout, right layout, count, price view and total, and each is
   * stored by name; the two LinearLayouts and the two TextViews have matching types, so swapped
   * arguments would compile but bind the wrong views.
   */
  public ItemSellerDetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, LinearLayout leftLayout, LinearLayout rightLayout,
      TextView countText, PriceView priceView, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.countText = countText;
    this.priceView = priceView;
    this.totalText = totalText;
  }

  public abstract void setAdapter(@Nullable SellerDetailCardAdapter adapter);

  public abstract void setCard(@Nullable GameCard card);

  @Nullable
  public GameCard getCard() {
    return mCard;
  }

  @Nullable
  public SellerDetailCardAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemSellerDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSellerDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates; a list parent with
    // attachToRoot false lets layout params resolve without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSellerDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSellerDetailCardBinding>inflateInternal(inflater, R.layout.item_seller_detail_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSellerDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller owns adding the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemSellerDetailCardBinding>inflateInternal(inflater, R.layout.item_seller_detail_card, null, false, component);
  }

  public static ItemSellerDetailCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSellerDetailCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_seller_detail_card layout for the downcast to hold.
    return (ItemSellerDetailCardBinding)bind(component, view, R.layout.item_seller_detail_card);
  }
}
