/*
 * Binds the pop_copy layout to a CallbackPopupWindow instance. Layout expressions can then reach
 * the popup object through the single bindable variable. No child views are kept as fields. The
 * static factories inflate pop_copy or wrap a root already inflated from it, and the convenience
 * forms fill in DataBindingUtil's default component. The getter reads the stored popup, and the
 * abstract setter leaves the update to a subclass.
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
import com.talronex.ui.widget.CallbackPopupWindow;

public abstract class PopCopyBinding extends ViewDataBinding {
  /**
   * Holds the popup window object itself rather than plain data. Whatever the layout expressions
   * reach comes through this reference.
   */
  @Bindable
  public CallbackPopupWindow mCopyInfo;

  public PopCopyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base arguments are forwarded, since pop_copy exposes no child views through this
    // class.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate overloads end in this call with the pop_copy layout id; attachToParent decides
    // whether the root is added to parent.
    return ViewDataBinding.<PopCopyBinding>inflateInternal(inflater, R.layout.pop_copy, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopCopyBinding>inflateInternal(inflater, R.layout.pop_copy, null, false, component);
  }

  public static PopCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopCopyBinding) ViewDataBinding.bind(component, view, R.layout.pop_copy);
  }

  @Nullable
  public CallbackPopupWindow getCopyInfo() {
    return mCopyInfo;
  }

  /**
   * Abstract; the nullable annotation means clearing the popup reference is allowed.
   */
  public abstract void setCopyInfo(@Nullable CallbackPopupWindow copyInfo);
}
