/*
 * Binds the viewstub_product_list layout, a title TextView above a NoScrollListView, to a
 * ProductListComponent. The constructor stores both views in final fields. Each static inflate or
 * bind overload reaches ViewDataBinding with R.layout.viewstub_product_list, and the shorter forms
 * fill in the default binding component. The ProductListComponent is read through getComponent and
 * set through the abstract setComponent.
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
import com.talronex.ui.page.shop.components.editproduct.ProductListComponent;
import com.talronex.ui.widget.NoScrollListView;

public abstract class ViewstubProductListBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Typed as NoScrollListView, not the RecyclerView used by sibling layouts, so it takes a
   * list-view style adapter.
   */
  @NonNull
  public final NoScrollListView productList;

  /**
   * Bindable ProductListComponent. It is not the same thing as the Object component argument the
   * factory methods take, which is the data binding component.
   */
  @Bindable
  public ProductListComponent mComponent;

  public ViewstubProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, NoScrollListView productList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.productList = productList;
  }

  @NonNull
  public static ViewstubProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewstubProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component passed on here is the DataBindingUtil default, not a ProductListComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewstubProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewstubProductListBinding>inflateInternal(inflater, R.layout.viewstub_product_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewstubProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root, no attachment; the caller places the returned view.
    return ViewDataBinding.<ViewstubProductListBinding>inflateInternal(inflater, R.layout.viewstub_product_list, null, false, component);
  }

  public static ViewstubProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from viewstub_product_list and casts the result to this
    // type.
    return (ViewstubProductListBinding)ViewDataBinding.bind(component, view, R.layout.viewstub_product_list);
  }

  @Nullable
  public ProductListComponent getComponent() {
    return mComponent;
  }

  /**
   * Abstract. The parameter named component is the bound ProductListComponent, unrelated to the
   * factories' component argument.
   */
  public abstract void setComponent(@Nullable ProductListComponent component);
}
