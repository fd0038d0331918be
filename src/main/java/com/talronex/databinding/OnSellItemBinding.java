/*
 * Binds the item_on_sell layout to one GameCard variable and exposes no child views as fields. A
 * caller inflates or binds, then sets the card through setGameCard, which the concrete subclass
 * implements. getGameCard returns the stored field, which is null until that setter runs.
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
import com.talronex.model.GameCard;

public abstract class OnSellItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setGameCard writes this field, and nothing here changes it.
   */
  @Bindable
  public GameCard mGameCard;

  public OnSellItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This setter is abstract and accepts null, which the subclass receives unchanged.
   */
  public abstract void setGameCard(@Nullable GameCard gameCard);

  @Nullable
  public GameCard getGameCard() {
    return mGameCard;
  }

  @NonNull
  public static OnSellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, so the caller must attach the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OnSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is used as passed, and null does not fall back to the default. With a null
    // root, attachToRoot has no effect.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_on_sell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OnSellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_on_sell, null, false, component);
  }

  public static OnSellItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnSellItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_on_sell inflation, because the binding is built for
    // that layout id before the cast.
    return (OnSellItemBinding) ViewDataBinding.bind(component, view, R.layout.item_on_sell);
  }
}
