/*
 * Binds the fragment_child_selling layout, holding its single list view and two bindable
 * references: a SellingChildViewModel and the SellingChildFragment. A caller gets an instance from
 * an inflate overload or from bind on an existing view; all of them use
 * R.layout.fragment_child_selling. The caller then supplies the model and fragment through the
 * abstract setters, and the getters return the stored fields.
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
import com.talronex.ui.page.user.selling.SellingChildFragment;
import com.talronex.viewmodel.user.selling.SellingChildViewModel;
import com.vector.view.scrollable.ListView;

public abstract class SellingChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @Bindable
  public SellingChildViewModel viewModel;

  @Bindable
  public SellingChildFragment fragment;

  /**
   * Only the list view is kept as a field; _localFieldCount passes straight to ViewDataBinding.
   */
  public SellingChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Abstract, so the subclass decides how a new model reaches the layout; assigning viewModel
   * directly skips that step.
   */
  public abstract void setViewModel(@Nullable SellingChildViewModel viewModel);

  @Nullable
  public SellingChildViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Supplying the fragment as a bindable value lets the layout refer to fragment methods as well
   * as model data.
   */
  public abstract void setFragment(@Nullable SellingChildFragment fragment);

  @Nullable
  public SellingChildFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static SellingChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which can be null if none has been installed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellingChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellingChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, ready to be returned from
    // a fragment's view creation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_child_selling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SellingChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_child_selling, null, false, component);
  }

  public static SellingChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellingChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_child_selling.
    return (SellingChildFragmentBinding)bind(component, view, R.layout.fragment_child_selling);
  }
}
