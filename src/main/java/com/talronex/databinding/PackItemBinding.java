/*
 * Wraps the item_pack layout with a final name view and two bindable values, an Integer index and
 * a CardPackage. The static inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view already inflated from it. Values are read with getters and
 * written through abstract setters left to a concrete subclass.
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
import com.talronex.model.CardPackage;

public abstract class PackItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Boxed, so it may be null. Unboxing a null index throws NullPointerException.
   */
  @Bindable
  public Integer mIndex;

  @Bindable
  public CardPackage mCardPackage;

  public PackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  @NonNull
  public static PackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the list parent with attachToRoot false to keep the item's layout parameters without
    // attaching it here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pack, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pack, null, false, component);
  }

  public static PackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_pack.
    return (PackItemBinding) ViewDataBinding.bind(component, view, R.layout.item_pack);
  }

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  /**
   * A concrete subclass supplies the body. Assigning mIndex directly bypasses it.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public CardPackage getCardPackage() {
    return mCardPackage;
  }

  public abstract void setCardPackage(@Nullable CardPackage cardPackage);
}
