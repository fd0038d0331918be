/*
 * Binds the item_card_product layout to two bindable variables, a CardProduct and a
 * CardProductAdapter used as the handler. A caller gets an instance from inflate or bind and then
 * supplies both variables through the abstract setters. The concrete subclass implements those
 * setters. The getters only read back the fields the setters stored and return null before they
 * run.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.adapter.CardProductAdapter;
import com.talronex.model.CardProduct;

public abstract class CardProductItemBinding extends ViewDataBinding {
  /**
   * Nothing in this class writes mHandler, so getHandler returns null until the subclass's
   * setHandler has stored a value.
   */
  @Bindable
  public CardProductAdapter mHandler;

  @Bindable
  public CardProduct mCardProduct;

  public CardProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CardProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with the default component, which inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged, so null means no component here. Only the
    // overloads without this argument fall back to the default.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_card_product, null, false, component);
  }

  public static CardProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_card_product, because the binding is built for that layout id
    // before the cast.
    return (CardProductItemBinding) ViewDataBinding.bind(component, view, R.layout.item_card_product);
  }

  /**
   * This setter is abstract, so the only way to change what getHandler returns is the subclass
   * implementation.
   */
  public abstract void setHandler(@Nullable CardProductAdapter handler);

  @Nullable
  public CardProductAdapter getHandler() {
    return mHandler;
  }

  /**
   * As with the handler, only the subclass's setter assigns mCardProduct, and getCardProduct
   * reflects whatever that setter last stored.
   */
  public abstract void setCardProduct(@Nullable CardProduct cardProduct);

  @Nullable
  public CardProduct getCardProduct() {
    return mCardProduct;
  }
}
