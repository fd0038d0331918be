/*
 * Binds an item_coin row to a single CoinLog: four final TextViews for amount, time, type and
 * balance, plus one bindable coinLog slot. The constructor fixes the views, and setCoinLog is
 * abstract, so a concrete subclass writes the log's values into them. The inflate and bind
 * overloads resolve to ViewDataBinding with this layout id, and those without a component pass
 * DataBindingUtil.getDefaultComponent.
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
import com.talronex.model.CoinLog;

public abstract class ItemCoinBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView balanceText;

  /**
   * The only data this row carries; null until assigned, and getCoinLog returns it unchanged.
   */
  @Bindable
  public CoinLog coinLog;

  public ItemCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView timeText, TextView typeText, TextView balanceText) {
    // Must come first; the superclass keeps the component, the root view and the count of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.balanceText = balanceText;
  }

  public abstract void setCoinLog(@Nullable CoinLog coinLog);

  @Nullable
  public CoinLog getCoinLog() {
    return coinLog;
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the component overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, leaving the caller or the
    // list to attach the row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_coin, null, false, component);
  }

  public static ItemCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_coin tree.
    return (ItemCoinBinding)bind(component, view, R.layout.item_coin);
  }
}
