/*
 * Holds an NImageView and three TextViews for the item_card_con layout, together with a bound
 * CardConsignmentInfo and ConsignmentOrderFragment. Inflating builds the views and binding
 * together, and bind wraps views already inflated. The short overloads hand DataBindingUtil's
 * default component to the deprecated forms that take one. Views are fixed by the constructor, and
 * the two setters are left to a concrete subclass.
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
import com.talronex.model.CardConsignmentInfo;
import com.talronex.ui.page.entrepot.ConsignmentOrderFragment;
import com.vector.network.image.NImageView;

public abstract class ItemCardConBinding extends ViewDataBinding {
  @NonNull
  public final NImageView cardImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView priceText;

  /**
   * Null until setInfo or a direct write stores one, and a direct write skips the body of the
   * subclass's setter.
   */
  @Bindable
  public CardConsignmentInfo mInfo;

  @Bindable
  public ConsignmentOrderFragment mFragment;

  /**
   * nameText, numberText and priceText are all TextViews, so swapping them compiles yet shows each
   * value in the wrong view. Keep the order name, number, price.
   */
  public ItemCardConBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView cardImage, TextView nameText, TextView numberText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.nameText = nameText;
    this.numberText = numberText;
    this.priceText = priceText;
  }

  public abstract void setInfo(@Nullable CardConsignmentInfo info);

  @Nullable
  public CardConsignmentInfo getInfo() {
    return mInfo;
  }

  public abstract void setFragment(@Nullable ConsignmentOrderFragment fragment);

  @Nullable
  public ConsignmentOrderFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ItemCardConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_con, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCardConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view, which the caller then adds to a
    // parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_con, null, false, component);
  }

  public static ItemCardConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardConBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardConBinding)ViewDataBinding.bind(component, view, R.layout.item_card_con);
  }
}
