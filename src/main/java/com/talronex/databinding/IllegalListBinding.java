/*
 * Binds the activity_illegal_list layout, which exposes a single ListView. Alongside it the
 * binding carries an IllegalDataViewModel and the IllegalListActivity as bindable properties.
 * Instances come from the inflate or bind factories.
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
import com.talronex.ui.page.user.IllegalListActivity;
import com.talronex.viewmodel.user.IllegalDataViewModel;
import com.vector.view.scrollable.ListView;

/**
 * Abstract because the two setters are supplied by the concrete subclass returned from inflate or
 * bind.
 */
public abstract class IllegalListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @Bindable
  public IllegalDataViewModel mViewModel;

  @Bindable
  public IllegalListActivity mActivity;

  /**
   * Stores the only view reference; the base constructor must run first, as Java requires.
   */
  public IllegalListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable IllegalDataViewModel viewModel);

  @Nullable
  public IllegalDataViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The getter beside it reads mActivity directly and so does not depend on this setter's
   * implementation.
   */
  public abstract void setActivity(@Nullable IllegalListActivity activity);

  @Nullable
  public IllegalListActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates with the default component, no parent and attachToRoot false, by way of the
   * deprecated overload.
   */
  @NonNull
  public static IllegalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IllegalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IllegalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IllegalListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_illegal_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IllegalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IllegalListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_illegal_list, null, false, component);
  }

  public static IllegalListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IllegalListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an existing view by the activity_illegal_list id and casts it to this
    // class.
    return (IllegalListBinding)bind(component, view, R.layout.activity_illegal_list);
  }
}
