/*
 * Gives typed access to the single scrollable list view of the fragment_search_product layout, and
 * holds a SearchProductViewModel and the SearchProductFragment as bindable variables. The list
 * view is com.vector.view.scrollable.ListView. HeaderSearchProductBinding declares the same two
 * variable types, so the same fragment and view model instances can be set on both bindings. The
 * inflate and bind overloads add DataBindingUtil's default component and delegate to
 * R.layout.fragment_search_product.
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
import com.vector.view.scrollable.ListView;

public abstract class FragmentSearchProductBinding extends ViewDataBinding {

  /**
   * Null until a view model is assigned; getViewModel returns it as stored.
   */
  @Bindable public SearchProductViewModel mViewModel;

  @Bindable public SearchProductFragment mFragment;

  @NonNull
  public final ListView listView;

  /**
   * The component, root and field count go to the superclass, and the list view is then kept
   * without a null check.
   */
  public FragmentSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Abstract; a concrete subclass decides how a view model change is applied, and null is allowed.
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
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the caller must attach the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree becomes a child of root; otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay in step with the other inflate overload and with bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_product, null, false, component);
  }

  public static FragmentSearchProductBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_search_product tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchProductBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_product);
  }
}
