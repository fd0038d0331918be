/*
 * Declares the binding for the viewstub_product_ext layout. It exposes a label TextView and a
 * SwitchMaterial toggle, together with one bindable ProductExtComponent variable. The setter is
 * abstract and the getter returns the public field. Every static factory resolves this layout id
 * through ViewDataBinding, using DataBindingUtil's default component when none is passed.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.R;
import com.talronex.ui.page.shop.components.editproduct.ProductExtComponent;

public abstract class ViewstubProductExtBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final SwitchMaterial toggle;

  @Bindable
  public ProductExtComponent mProductExt;

  /**
   * Stores the label and toggle as final fields, so callers can reach them without id lookups.
   */
  public ViewstubProductExtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, SwitchMaterial toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.toggle = toggle;
  }

  public abstract void setProductExt(@Nullable ProductExtComponent productExt);

  @Nullable
  public ProductExtComponent getProductExt() {
    // Null until a ProductExtComponent is stored in mProductExt.
    return mProductExt;
  }

  @NonNull
  public static ViewstubProductExtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewstubProductExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has no effect and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubProductExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_ext, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewstubProductExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_ext, null, false, component);
  }

  public static ViewstubProductExtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubProductExtBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view instead of inflating a new one. The cast holds only for views built from
    // viewstub_product_ext.
    return (ViewstubProductExtBinding)ViewDataBinding.bind(component, view, R.layout.viewstub_product_ext);
  }
}
