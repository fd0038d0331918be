/*
 * Typed binding for the viewstub_product_edit_desc layout. It holds two EditTexts, three TextViews
 * and a bindable ProductDescComponent. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload reaches
 * ViewDataBinding.bind. The one- and three-argument inflate forms supply DataBindingUtil's default
 * component. bindProductEditDesc fits a view that already exists, while the inflate forms create a
 * fresh hierarchy.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.shop.components.editproduct.ProductDescComponent;

public abstract class ProductEditDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText descInput;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final EditText extraInput;

  @NonNull
  public final TextView hintText;

  /**
   * Read only by getDescComponent. The abstract setDescComponent must write it, or the getter
   * returns null.
   */
  @Bindable
  public ProductDescComponent mDescComponent;

  /**
   * descInput and extraInput share the type EditText, as do the three TextViews. Their positions
   * in this list alone decide which view lands in which field.
   */
  public ProductEditDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, EditText descInput, TextView countLabel, EditText extraInput,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descInput = descInput;
    this.countLabel = countLabel;
    this.extraInput = extraInput;
    this.hintText = hintText;
  }

  public abstract void setDescComponent(@Nullable ProductDescComponent descComponent);

  @Nullable
  public ProductDescComponent getDescComponent() {
    return mDescComponent;
  }

  @NonNull
  public static ProductEditDescBinding inflateProductEditDesc(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the result is detached.
    return inflateProductEditDesc(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductEditDescBinding inflateProductEditDesc(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflateProductEditDesc(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductEditDescBinding inflateProductEditDesc(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_edit_desc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductEditDescBinding inflateProductEditDesc(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a root view without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.viewstub_product_edit_desc, null, false, component);
  }

  public static ProductEditDescBinding bindProductEditDesc(@NonNull View view) {
    return bindProductEditDesc(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductEditDescBinding bindProductEditDesc(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from viewstub_product_edit_desc.
    return (ProductEditDescBinding)ViewDataBinding.bind(component, view, R.layout.viewstub_product_edit_desc);
  }
}
