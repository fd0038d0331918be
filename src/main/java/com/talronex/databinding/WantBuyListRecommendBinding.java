/*
 * Binds item_want_buy_list_recommend to a WantBuyList, its Integer position and a
 * WantBuyRecommendAdapter. It exposes two CardImageViews, cardImage and secondCardImage, plus
 * nameText and priceText. The constructor stores the views, and the abstract setters store the
 * data values in @Bindable fields that the getters return. Every factory method reaches
 * ViewDataBinding with item_want_buy_list_recommend and uses DataBindingUtil's default component
 * unless the caller passes one.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.WantBuyRecommendAdapter;
import com.talronex.model.WantBuyList;
import com.talronex.ui.widget.CardImageView;

public abstract class WantBuyListRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final CardImageView secondCardImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public WantBuyList mWantBuyList;

  /**
   * A boxed Integer position, so it can stay null until setIndex runs.
   */
  @Bindable
  public Integer mIndex;

  @Bindable
  public WantBuyRecommendAdapter mWantBuyAdapter;

  /**
   * The two CardImageView parameters sit next to each other, and so do the two TextView
   * parameters, so their order must match the fields: cardImage before secondCardImage, and
   * nameText before priceText.
   */
  public WantBuyListRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardImageView cardImage, CardImageView secondCardImage,
      TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.secondCardImage = secondCardImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setWantBuyList(@Nullable WantBuyList wantBuyList);

  @Nullable
  public WantBuyList getWantBuyList() {
    return mWantBuyList;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setWantBuyAdapter(@Nullable WantBuyRecommendAdapter wantBuyAdapter);

  @Nullable
  public WantBuyRecommendAdapter getWantBuyAdapter() {
    return mWantBuyAdapter;
  }

  @NonNull
  public static WantBuyListRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by going through the two-argument overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WantBuyListRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WantBuyListRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WantBuyListRecommendBinding>inflateInternal(inflater, R.layout.item_want_buy_list_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WantBuyListRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WantBuyListRecommendBinding>inflateInternal(inflater, R.layout.item_want_buy_list_recommend, null, false, component);
  }

  public static WantBuyListRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WantBuyListRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an item_want_buy_list_recommend root that is already inflated, and the returned
    // binding's getRoot() is that same view.
    return (WantBuyListRecommendBinding)bind(component, view, R.layout.item_want_buy_list_recommend);
  }
}
