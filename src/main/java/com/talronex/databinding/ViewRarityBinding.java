/*
 * Binds the view_rarity layout to four nullable variables: a RarityAdapter callback, a count, a
 * selection flag and a Rarity. No child views are kept as fields. The inflate overloads create the
 * layout, and bind wraps an existing root; the convenience forms supply DataBindingUtil's default
 * component. Each variable has a getter reading its field and an abstract setter, so any view
 * updates come from the subclass that implements them.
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
import com.talronex.adapter.RarityAdapter;
import com.talronex.model.Rarity;

public abstract class ViewRarityBinding extends ViewDataBinding {
  @Bindable
  public RarityAdapter mRarityCallback;

  /**
   * Boxed Integer: null means no count was set, which differs from a count of zero.
   */
  @Bindable
  public Integer mCount;

  /**
   * Boxed Boolean with three states: null, true and false. Unboxing it without a null check throws
   * NullPointerException.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public Rarity mRarity;

  public ViewRarityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards only the base arguments, since no child views are exposed as fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation for every inflate overload funnels through here with the view_rarity layout id.
    return ViewDataBinding.<ViewRarityBinding>inflateInternal(inflater, R.layout.view_rarity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewRarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRarityBinding>inflateInternal(inflater, R.layout.view_rarity, null, false, component);
  }

  public static ViewRarityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRarityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from view_rarity; this wraps it without inflating
    // anything.
    return (ViewRarityBinding) ViewDataBinding.bind(component, view, R.layout.view_rarity);
  }

  @Nullable
  public RarityAdapter getRarityCallback() {
    return mRarityCallback;
  }

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @Nullable
  public Rarity getRarity() {
    return mRarity;
  }

  public abstract void setRarityCallback(@Nullable RarityAdapter rarityCallback);

  public abstract void setCount(@Nullable Integer count);

  /**
   * Abstract like the other three setters; none of them checks or depends on the others here.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setRarity(@Nullable Rarity rarity);
}
