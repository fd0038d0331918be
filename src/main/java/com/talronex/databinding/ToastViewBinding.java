/*
 * Typed data-binding base for the toast_view layout. It exposes the message TextView and the
 * bindable CustomToast, and leaves setToast to the concrete subclass. Each static inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.toast_view. When no component is given, they use the default binding component.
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
import android.widget.TextView;
import com.talronex.base.ui.widget.CustomToast;

public abstract class ToastViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessage;

  @Bindable
  public CustomToast mToast;

  /**
   * Called by the concrete subclass once the layout's views are mapped; _localFieldCount is how
   * many observable fields it tracks.
   */
  public ToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  public abstract void setToast(@Nullable CustomToast toast);

  @Nullable
  public CustomToast getToast() {
    return mToast;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the (inflater, component) overload, so the view has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToastViewBinding>inflateInternal(inflater, R.layout.toast_view, null, false, component);
  }

  /**
   * The result is cast to this type, so the view should come from the toast_view layout.
   */
  public static ToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToastViewBinding) ViewDataBinding.bind(component, view, R.layout.toast_view);
  }
}
