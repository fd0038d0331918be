/*
 * Binds item_mine_storehouse_sold to a single SoldProductInfo and exposes seven views: cardImage,
 * cardName, copyText, and the TextViews priceText, countText, dateText and sellerText. Only one
 * data value is bindable, so there is no index or adapter to set. The SoldProductInfo goes in
 * through setSoldProduct and comes back through getSoldProduct. Instances come from the inflate
 * overloads or from bind, all of which use item_mine_storehouse_sold.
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
import com.talronex.model.SoldProductInfo;
import com.talronex.ui.widget.CardImageView;
import com.talronex.ui.widget.CardNameView;
import com.talronex.ui.widget.CopyTextView;

public abstract class MineStorehouseSoldBinding extends ViewDataBinding {
  @NonNull
  public final CardImageView cardImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final CopyTextView copyText;

  @NonNull
  public final TextView sellerText;

  @NonNull
  public final CardNameView cardName;

  /**
   * Holds the last value given to setSoldProduct and is null before that.
   */
  @Bindable
  public SoldProductInfo mSoldProduct;

  /**
   * Arguments are stored one to one in their listed order. Four of them share the TextView type,
   * so swapping two would still compile but would point the fields at the wrong views.
   */
  public MineStorehouseSoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardImageView cardImage, TextView priceText, TextView countText, TextView dateText,
      CopyTextView copyText, TextView sellerText, CardNameView cardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.copyText = copyText;
    this.sellerText = sellerText;
    this.cardName = cardName;
  }

  public abstract void setSoldProduct(@Nullable SoldProductInfo soldProduct);

  @Nullable
  public SoldProductInfo getSoldProduct() {
    return mSoldProduct;
  }

  @NonNull
  public static MineStorehouseSoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineStorehouseSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on to the four-argument overload with the default component, so a component
    // registered through DataBindingUtil.setDefaultComponent is applied here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineStorehouseSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineStorehouseSoldBinding>inflateInternal(inflater, R.layout.item_mine_storehouse_sold, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineStorehouseSoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineStorehouseSoldBinding>inflateInternal(inflater, R.layout.item_mine_storehouse_sold, null, false, component);
  }

  public static MineStorehouseSoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineStorehouseSoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineStorehouseSoldBinding)bind(component, view, R.layout.item_mine_storehouse_sold);
  }
}
