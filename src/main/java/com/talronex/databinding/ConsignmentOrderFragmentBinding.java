/*
 * Binds the fragment_consignment_order layout to a ConsignmentViewModel and the
 * ConsignmentOrderFragment hosting it, and exposes the layout's scrollable ListView as a field. A
 * caller inflates through one of the overloads, or wraps an existing root with bind, then sets
 * both variables so layout expressions can reach them. The getters only read back the fields the
 * concrete setters fill.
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
import com.talronex.ui.page.entrepot.ConsignmentOrderFragment;
import com.talronex.viewmodel.entrepot.ConsignmentViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ConsignmentOrderFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the fragment can keep this reference for as long as
   * the binding lives.
   */
  @NonNull
  public final ListView listView;

  @Bindable
  public ConsignmentViewModel viewModel;

  @Bindable
  public ConsignmentOrderFragment fragment;

  /**
   * listView is the only view passed in, so it is the only view exposed as a field; other views in
   * the layout are reached only through expressions or the root.
   */
  public ConsignmentOrderFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable ConsignmentViewModel viewModel);

  public abstract void setFragment(@Nullable ConsignmentOrderFragment fragment);

  @Nullable
  public ConsignmentViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public ConsignmentOrderFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static ConsignmentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) uses DataBindingUtil.getDefaultComponent(), which can be null if
    // none was set, and ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsignmentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params; the fragment still adds
    // the returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsignmentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConsignmentOrderFragmentBinding>inflateInternal(inflater, R.layout.fragment_consignment_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConsignmentOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsignmentOrderFragmentBinding>inflateInternal(inflater, R.layout.fragment_consignment_order, null, false, component);
  }

  public static ConsignmentOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConsignmentOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_consignment_order layout; the cast narrows the
    // result to this class.
    return (ConsignmentOrderFragmentBinding)bind(component, view, R.layout.fragment_consignment_order);
  }
}
