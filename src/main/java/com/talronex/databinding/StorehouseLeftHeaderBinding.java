/*
 * Typed binding for the view_header_storehouse_left layout. It exposes four TextViews and two
 * CopyTextViews, plus two bindable variables: a MineStorehouseViewModel and a
 * MineStorehouseFragment. Each variable is set through its own abstract setter and read back
 * through a getter that returns the field. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind with this
 * layout id. The shorter forms use DataBindingUtil's default component.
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
import com.talronex.ui.page.entrepot.MineStorehouseFragment;
import com.talronex.ui.widget.CopyTextView;
import com.talronex.viewmodel.entrepot.MineStorehouseViewModel;

public abstract class StorehouseLeftHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CopyTextView idCopyText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CopyTextView phoneCopyText;

  @NonNull
  public final TextView phoneText;

  /**
   * Starts null. setStorehouseViewModel is abstract, and its implementation must write this field
   * for getStorehouseViewModel to return it.
   */
  @Bindable
  public MineStorehouseViewModel mStorehouseViewModel;

  /**
   * Set independently of the view model, so a caller that needs both must call both setters.
   */
  @Bindable
  public MineStorehouseFragment mStorehouseFragment;

  /**
   * nameText, addressText, labelText and phoneText are all TextViews, and the two CopyTextViews
   * also share a type. The argument order alone maps views to fields, so a swap compiles but
   * mislabels them.
   */
  public StorehouseLeftHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView addressText, CopyTextView idCopyText, TextView labelText,
      CopyTextView phoneCopyText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.addressText = addressText;
    this.idCopyText = idCopyText;
    this.labelText = labelText;
    this.phoneCopyText = phoneCopyText;
    this.phoneText = phoneText;
  }

  public abstract void setStorehouseViewModel(
      @Nullable MineStorehouseViewModel storehouseViewModel);

  @Nullable
  public MineStorehouseViewModel getStorehouseViewModel() {
    return mStorehouseViewModel;
  }

  public abstract void setStorehouseFragment(@Nullable MineStorehouseFragment storehouseFragment);

  @Nullable
  public MineStorehouseFragment getStorehouseFragment() {
    return mStorehouseFragment;
  }

  @NonNull
  public static StorehouseLeftHeaderBinding inflateStorehouseLeftHeader(
      @NonNull LayoutInflater inflater) {
    // Chains with the default component to the overload that inflates with no parent.
    return inflateStorehouseLeftHeader(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StorehouseLeftHeaderBinding inflateStorehouseLeftHeader(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root contributes layout parameters, and receives the view only when attachToRoot is true.
    return inflateStorehouseLeftHeader(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StorehouseLeftHeaderBinding inflateStorehouseLeftHeader(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_storehouse_left, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StorehouseLeftHeaderBinding inflateStorehouseLeftHeader(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the header detached and without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_storehouse_left, null, false, component);
  }

  public static StorehouseLeftHeaderBinding bindStorehouseLeftHeader(@NonNull View view) {
    return bindStorehouseLeftHeader(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorehouseLeftHeaderBinding bindStorehouseLeftHeader(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from view_header_storehouse_left.
    return (StorehouseLeftHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_header_storehouse_left);
  }
}
