/*
 * Binds the pop_want_buy layout to the SortPopupWindow that shows it, without exposing any view
 * fields. The popup is the only bindable value; it is set through the abstract setPopup and read
 * back through getPopup. The inflate and bind overloads mirror the other bindings, all keyed to
 * R.layout.pop_want_buy.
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
import com.talronex.ui.widget.SortPopupWindow;

public abstract class PopWantBuyBinding extends ViewDataBinding {
  /**
   * Holds the popup by strong reference for as long as the binding lives. It stays null until
   * setPopup is called.
   */
  @Bindable
  public SortPopupWindow mPopup;

  public PopWantBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the superclass is initialised here; the layout exposes no named views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is allowed, and getPopup then returns null.
   */
  public abstract void setPopup(@Nullable SortPopupWindow popup);

  @Nullable
  public SortPopupWindow getPopup() {
    return mPopup;
  }

  @NonNull
  public static PopWantBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, so the caller attaches the
    // returned root, for example as the popup's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads converge here on R.layout.pop_want_buy.
    return ViewDataBinding.<PopWantBuyBinding>inflateInternal(inflater, R.layout.pop_want_buy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopWantBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopWantBuyBinding>inflateInternal(inflater, R.layout.pop_want_buy, null, false, component);
  }

  public static PopWantBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWantBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the binding for an existing view fails with ClassCastException if that view belongs
    // to another binding type.
    return (PopWantBuyBinding)bind(component, view, R.layout.pop_want_buy);
  }
}
