/*
 * Abstract base binding for the viewstub_product_edit_condition layout. It exposes ten of the
 * layout's views (a RecyclerView, a ConditionView and eight TextViews) and one bindable
 * TypeAndConditionComponent. Instances come from the static inflate and bind overloads, which
 * resolve through ViewDataBinding using DataBindingUtil's default component unless a component is
 * given. Subclasses implement setComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.page.shop.components.editproduct.TypeAndConditionComponent;
import com.talronex.ui.widget.ConditionView;

public abstract class ProductEditConditionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final TextView conditionLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final ConditionView conditionView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView resetView;

  @NonNull
  public final TextView cancelView;

  @Bindable
  public TypeAndConditionComponent mComponent;

  public ProductEditConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView typeLabel, TextView conditionLabel,
      TextView priceLabel, ConditionView conditionView, TextView hintView, TextView countView,
      TextView saveView, TextView resetView, TextView cancelView) {
    // The views are stored in parameter order. Eight are TextViews, so passing them in the wrong
    // order compiles but wires labels and buttons to the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.typeLabel = typeLabel;
    this.conditionLabel = conditionLabel;
    this.priceLabel = priceLabel;
    this.conditionView = conditionView;
    this.hintView = hintView;
    this.countView = countView;
    this.saveView = saveView;
    this.resetView = resetView;
    this.cancelView = cancelView;
  }

  @Nullable
  public TypeAndConditionComponent getComponent() {
    return mComponent;
  }

  public abstract void setComponent(@Nullable TypeAndConditionComponent component);

  @NonNull
  public static ProductEditConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the component-only overload, which passes a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductEditConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductEditConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding. With attachToRoot true, the
    // result is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_edit_condition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProductEditConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_edit_condition, null, false, component);
  }

  public static ProductEditConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductEditConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from viewstub_product_edit_condition.
    return (ProductEditConditionBinding) ViewDataBinding.bind(component, view, R.layout.viewstub_product_edit_condition);
  }
}
