/*
 * Binds the card rate item layout to three variables, a CardRateAdapter, a GameCard and a
 * CardListRateActivity. It exposes ten views: a network image, the app's card and rank image
 * widgets, a divider, a PriceView, a badge image and four text views for name, number, rate and
 * status. Inflating or binding the layout runs the constructor with those views. The three
 * variables are then supplied through abstract setters that a concrete subclass implements, and
 * the getters read the fields back. Every inflate and bind overload uses the item_card_rate
 * resource.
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
import com.talronex.adapter.CardRateAdapter;
import com.talronex.model.GameCard;
import com.talronex.ui.page.detail.CardListRateActivity;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.RankImageView;
import com.talronex.ui.widget.auction.PriceView;
import com.vector.network.image.NImageView;

public abstract class ItemCardRateBinding extends ViewDataBinding {
  /**
   * Network image from com.vector.network.image, kept apart from cardImage, which is the app's own
   * CardImageView.
   */
  @NonNull
  public final NImageView image;

  @NonNull
  public final CardImageView cardImage;

  /**
   * The app's RankImageView widget; this class only holds the reference and sets nothing on it.
   */
  @NonNull
  public final RankImageView rankImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  /**
   * The app's auction PriceView rather than a TextView, so price display goes through that
   * widget's own API.
   */
  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView numberText;

  /**
   * Plain ImageView; like every view field, it is final and fixed to this binding's tree.
   */
  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView statusText;

  /**
   * The three bindable fields are read by the layout's expressions; each getter returns null until
   * its field is assigned.
   */
  @Bindable
  public CardRateAdapter mAdapter;

  @Bindable
  public GameCard mCard;

  /**
   * Holds a reference to the activity, which stays reachable for as long as this binding is.
   */
  @Bindable
  public CardListRateActivity mActivity;

  /**
   * Ten views in fixed order; four TextViews and two plain views share types, so a misordered
   * argument compiles but wires the wrong views.
   */
  public ItemCardRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView image, CardImageView cardImage, RankImageView rankImage, View divider,
      TextView nameText, PriceView priceView, TextView numberText, ImageView badge,
      TextView rateText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.cardImage = cardImage;
    this.rankImage = rankImage;
    this.divider = divider;
    this.nameText = nameText;
    this.priceView = priceView;
    this.numberText = numberText;
    this.badge = badge;
    this.rateText = rateText;
    this.statusText = statusText;
  }

  public abstract void setAdapter(@Nullable CardRateAdapter adapter);

  @Nullable
  public CardRateAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The per-item data; a concrete subclass implements the setter, and getCard returns the stored
   * field.
   */
  public abstract void setCard(@Nullable GameCard card);

  @Nullable
  public GameCard getCard() {
    return mCard;
  }

  public abstract void setActivity(@Nullable CardListRateActivity activity);

  @Nullable
  public CardListRateActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ItemCardRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemCardRateBinding>inflateInternal(inflater, R.layout.item_card_rate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCardRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCardRateBinding>inflateInternal(inflater, R.layout.item_card_rate, null, false, component);
  }

  public static ItemCardRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_card_rate tree; the cast relies on the library
    // returning this type for that layout.
    return (ItemCardRateBinding)bind(component, view, R.layout.item_card_rate);
  }
}
