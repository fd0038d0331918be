/*
 * Binds the header_search_product layout, which exposes no view fields, to a
 * SearchProductViewModel and a SearchProductFragment. These are the same variable types
 * FragmentSearchProductBinding declares, so one fragment and view model can drive both. Callers
 * reach the header's views only through the root from ViewDataBinding. Each inflate and bind
 * overload adds DataBindingUtil's default component when it is not given one and resolves to
 * R.layout.header_search_product.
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
import com.talronex.ui.page.search.fragments.global.SearchProductFragment;
import com.talronex.viewmodel.search.globals.SearchProductViewModel;

public abstract class HeaderSearchProductBinding extends ViewDataBinding {

  /**
   * Null until assigned; getViewModel returns the stored reference.
   */
  @Bindable public SearchProductViewModel mViewModel;

  @Bindable public SearchProductFragment mFragment;

  /**
   * There are no view references to keep, so the constructor only hands the component, root and
   * field count to ViewDataBinding.
   */
  public HeaderSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a concrete subclass defines how a new view model reaches the header; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable SearchProductViewModel viewModel);

  @Nullable
  public SearchProductViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable SearchProductFragment fragment);

  @Nullable
  public SearchProductFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static HeaderSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null root and attachToRoot false, so the new tree has no parent until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_search_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_search_product, null, false, component);
  }

  public static HeaderSearchProductBinding bind(@NonNull View view) {
    // The view should be the root of a header_search_product tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderSearchProductBinding)ViewDataBinding.bind(component, view, R.layout.header_search_product);
  }
}
