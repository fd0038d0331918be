/*
 * Binds a single String, mText, to the item_pop_list layout, which exposes no view fields.
 * Creation and binding follow the same inflate and bind overloads, all keyed to
 * R.layout.item_pop_list.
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

public abstract class ItemPopListBinding extends ViewDataBinding {
  /**
   * The only state this binding holds. It stays null until setText is called.
   */
  @Bindable
  public String mText;

  public ItemPopListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; accepts null. getText returns whatever string was last stored.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated overload, which inflates with no root and
    // returns a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the view joins root right away depends only on attachToRoot; the binding is returned
    // in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every path produces a binding for item_pop_list.
    return ViewDataBinding.<ItemPopListBinding>inflateInternal(inflater, R.layout.item_pop_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopListBinding>inflateInternal(inflater, R.layout.item_pop_list, null, false, component);
  }

  public static ItemPopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopListBinding bind(@NonNull View view, @Nullable Object component) {
    // This casts the binding for an existing view; the cast fails if that binding is of another
    // type.
    return (ItemPopListBinding)bind(component, view, R.layout.item_pop_list);
  }
}
