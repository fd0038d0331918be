/*
 * Binds the fragment_at_me layout, which exposes no view fields of its own, to two bindable
 * variables: an AtMeViewModel and the AtMeFragment. Callers reach the views only through the root
 * from ViewDataBinding. The static inflate and bind overloads add DataBindingUtil's default
 * component and delegate, so all of them resolve to R.layout.fragment_at_me.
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
import com.talronex.ui.page.im.AtMeFragment;
import com.talronex.viewmodel.im.AtMeViewModel;

public abstract class FragmentAtMeBinding extends ViewDataBinding {

  /**
   * Null until set; getViewModel returns it as stored.
   */
  @Bindable public AtMeViewModel mViewModel;

  @Bindable public AtMeFragment mFragment;

  /**
   * The only constructor work is handing the component, root and field count to ViewDataBinding;
   * there are no views to store.
   */
  public FragmentAtMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so a concrete subclass decides how a view model change reaches the layout; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AtMeViewModel viewModel);

  @Nullable
  public AtMeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable AtMeFragment fragment);

  @Nullable
  public AtMeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentAtMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a null root with attachToRoot false, so the new tree is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_at_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAtMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_at_me, null, false, component);
  }

  public static FragmentAtMeBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_at_me tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAtMeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAtMeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_at_me);
  }
}
