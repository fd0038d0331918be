/*
 * Binds the item_bank layout, which exposes no view fields, only one bindable BankDetail. The
 * abstract setter hands the detail to the concrete subclass, and the getter returns the stored
 * field. The inflate and bind overloads all resolve to R.layout.item_bank.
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
import com.talronex.model.BankDetail;

public abstract class ItemBankBinding extends ViewDataBinding {
  @Bindable
  public BankDetail bankDetail;

  /**
   * No view references are taken here, so code outside the layout can reach its views only through
   * getRoot().
   */
  public ItemBankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Writing the public bankDetail field directly bypasses whatever this setter's implementation
   * does to refresh the views.
   */
  public abstract void setBankDetail(@Nullable BankDetail bankDetail);

  @Nullable
  public BankDetail getBankDetail() {
    return bankDetail;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as well as returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_bank, null, false, component);
  }

  public static ItemBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bank.
    return (ItemBankBinding)bind(component, view, R.layout.item_bank);
  }
}
