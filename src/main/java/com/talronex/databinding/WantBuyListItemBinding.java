/*
 * Typed binding for the item_want_buy_list layout. It exposes two CardImageViews, two TextViews, a
 * FrameLayout and a ConstraintLayout, plus two bindable variables: a WantBuyList and a
 * WantBuyAdapter. Each variable has an abstract setter and a getter that returns its field.
 * Inflation goes through ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind,
 * both with the item_want_buy_list id. DataBindingUtil's default component is used when none is
 * given.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.WantBuyAdapter;
import com.talronex.model.WantBuyList;
import com.talronex.ui.widget.CardImageView;

public abstract class WantBuyListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout cardFrame;

  @NonNull
  public final CardImageView badgeImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView priceText;

  /**
   * getWantBuyList returns this field. It stays null until the implementation of setWantBuyList
   * assigns it.
   */
  @Bindable
  public WantBuyList mWantBuyList;

  /**
   * Held separately from the list item data, with its own setter, so both must be set for both
   * getters to return values.
   */
  @Bindable
  public WantBuyAdapter mAdapter;

  /**
   * cardImage and badgeImage are both CardImageViews and titleText and priceText are both
   * TextViews. Only the order of these arguments decides which field receives which view.
   */
  public WantBuyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, TextView titleText, FrameLayout cardFrame, CardImageView badgeImage,
      ConstraintLayout rootLayout, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.titleText = titleText;
    this.cardFrame = cardFrame;
    this.badgeImage = badgeImage;
    this.rootLayout = rootLayout;
    this.priceText = priceText;
  }

  public abstract void setWantBuyList(@Nullable WantBuyList wantBuyList);

  @Nullable
  public WantBuyList getWantBuyList() {
    return mWantBuyList;
  }

  public abstract void setAdapter(@Nullable WantBuyAdapter adapter);

  @Nullable
  public WantBuyAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static WantBuyListItemBinding inflateWantBuyList(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, returning a detached item view.
    return inflateWantBuyList(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WantBuyListItemBinding inflateWantBuyList(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters. With true, the item is added
    // to root as well.
    return inflateWantBuyList(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WantBuyListItemBinding inflateWantBuyList(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_want_buy_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WantBuyListItemBinding inflateWantBuyList(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a root view without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_want_buy_list, null, false, component);
  }

  public static WantBuyListItemBinding bindWantBuyList(@NonNull View view) {
    return bindWantBuyList(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WantBuyListItemBinding bindWantBuyList(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an item_want_buy_list layout.
    return (WantBuyListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_want_buy_list);
  }
}
