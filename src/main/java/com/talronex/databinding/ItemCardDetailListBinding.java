/*
 * Binds the item_card_detail_list layout and holds eleven view references: images, title,
 * subtitle, count and footer texts, a price view and a footer icon. It also holds three bindable
 * inputs: a GameCard, an AuctionItemViewModel and the DetailListAdapter. Callers inflate or bind
 * the layout through the static overloads, which all use R.layout.item_card_detail_list, then fill
 * the row with setCard, setDetail and setAdapter. The getters return only what was last stored in
 * the public fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.image.AuctionItemViewModel;
import com.talronex.R;
import com.talronex.adapter.DetailListAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.RankImageView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.network.image.NImageView;

public abstract class ItemCardDetailListBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final NImageView image;

  @NonNull
  public final RankImageView rankImage;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final ImageView footerIcon;

  /**
   * All three bindable fields start as null, so anything that reads them before their setters run
   * must handle null.
   */
  @Bindable
  public GameCard card;

  @Bindable
  public AuctionItemViewModel detail;

  @Bindable
  public DetailListAdapter adapter;

  /**
   * The parameter order differs from the order of the field assignments, and many arguments share
   * a type. Swapping two TextView or image arguments still compiles but wires each field to the
   * wrong view, so match arguments by name when changing this signature.
   */
  public ItemCardDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, ConstraintLayout root, CardImageView cardImage, RankImageView rankImage,
      TextView titleView, TextView subtitleView, TextView countView, PriceView priceView,
      TextView footerView, ImageView footerIcon, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.root = root;
    this.titleView = titleView;
    this.image = image;
    this.rankImage = rankImage;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.footerText = footerText;
    this.priceView = priceView;
    this.footerView = footerView;
    this.footerIcon = footerIcon;
  }

  /**
   * Abstract, so only the concrete subclass knows how a new card reaches the views; assigning the
   * card field directly bypasses that.
   */
  public abstract void setCard(@Nullable GameCard card);

  @Nullable
  public GameCard getCard() {
    return card;
  }

  public abstract void setDetail(@Nullable AuctionItemViewModel detail);

  @Nullable
  public AuctionItemViewModel getDetail() {
    return detail;
  }

  /**
   * The adapter is held as a bindable value like the data, letting the layout refer to the list's
   * adapter object.
   */
  public abstract void setAdapter(@Nullable DetailListAdapter adapter);

  @Nullable
  public DetailListAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ItemCardDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false yields a detached row, while a non-null root with false
    // only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_detail_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_detail_list, null, false, component);
  }

  public static ItemCardDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_card_detail_list.
    return (ItemCardDetailListBinding)bind(component, view, R.layout.item_card_detail_list);
  }
}
