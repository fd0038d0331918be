/*
 * Wraps the item_game_card2 layout for one GameCard entry: it keeps final references to the row's
 * widgets, among them the root ConstraintLayout, a CardImageView, a CardNameView and several
 * TextViews, and holds the GameCard and a GameCard2Adapter as bindable values. The static inflate
 * and bind factories resolve R.layout.item_game_card2 through ViewDataBinding and return this
 * abstract type, whose subclass implements setGameCard and setAdapterItem. Callers inflate or bind
 * first, then set the values; the getters simply return the fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.GameCard2Adapter;
import com.talronex.model.GameCard;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;

public abstract class GameCardItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final CardNameView cardName;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView attributeText;

  @NonNull
  public final TextView powerText;

  @NonNull
  public final TextView extraText;

  @Bindable
  public GameCard mGameCard;

  /**
   * Null until something assigns it; getAdapterItem performs no lookup of its own.
   */
  @Bindable
  public GameCard2Adapter mAdapterItem;

  /**
   * Each widget parameter is stored into the final field of the same name, so a caller must pass
   * them in exactly this order; passing two TextViews swapped would silently show data in the
   * wrong view.
   */
  public GameCardItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView priceText, View divider, CardImageView cardImage,
      CardNameView cardName, TextView levelText, TextView typeText, TextView attributeText,
      TextView powerText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.divider = divider;
    this.cardImage = cardImage;
    this.cardName = cardName;
    this.levelText = levelText;
    this.typeText = typeText;
    this.attributeText = attributeText;
    this.powerText = powerText;
    this.extraText = extraText;
  }

  @Nullable
  public GameCard getGameCard() {
    return mGameCard;
  }

  public abstract void setGameCard(@Nullable GameCard gameCard);

  @Nullable
  public GameCard2Adapter getAdapterItem() {
    return mAdapterItem;
  }

  public abstract void setAdapterItem(@Nullable GameCard2Adapter adapterItem);

  @NonNull
  public static GameCardItemBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameCardItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameCardItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the parent with attachToRoot false lets the inflated root take layout parameters
    // from that parent without being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_card2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameCardItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_card2, null, false, component);
  }

  public static GameCardItemBinding4 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameCardItemBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (GameCardItemBinding4)bind(component, view, R.layout.item_game_card2);
  }
}
