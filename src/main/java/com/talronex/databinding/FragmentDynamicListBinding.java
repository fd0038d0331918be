/*
 * Binds the dynamic list fragment layout R.layout.fragment_dynamic_list, whose only view field is
 * a ListView from com.vector.view.scrollable. Two bindable variables, a DynamicListViewModel and
 * the DynamicListFragment, are stored in public fields. They are assigned through abstract setters
 * that a subclass implements, and plain getters read them back. Instances are created by the
 * static inflate overloads or by bind over an existing root.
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
import com.talronex.ui.page.dynamic.DynamicListFragment;
import com.talronex.viewmodel.dynamic.DynamicListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Null until assigned. A direct write to this public field skips setDynamicListViewModel and any
   * rebinding it triggers.
   */
  @Bindable
  public DynamicListViewModel mDynamicListViewModel;

  @Bindable
  public DynamicListFragment mDynamicListFragment;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its storage for observed
   * fields.
   */
  public FragmentDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setDynamicListViewModel(@Nullable DynamicListViewModel dynamicListViewModel);

  @Nullable
  public DynamicListViewModel getDynamicListViewModel() {
    return mDynamicListViewModel;
  }

  public abstract void setDynamicListFragment(@Nullable DynamicListFragment dynamicListFragment);

  @Nullable
  public DynamicListFragment getDynamicListFragment() {
    return mDynamicListFragment;
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. This is the same call the one-argument
    // inflate reaches, using the default component.
    return ViewDataBinding.<FragmentDynamicListBinding>inflateInternal(inflater, R.layout.fragment_dynamic_list, null, false, component);
  }

  public static FragmentDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil throws IllegalArgumentException if the view is not a root inflated from this
    // layout.
    return (FragmentDynamicListBinding)bind(component, view, R.layout.fragment_dynamic_list);
  }
}
