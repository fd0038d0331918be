/*
 * Wraps the view_detail_tab_effect layout and exposes no child views, only two bindable variables:
 * a CardDetailViewModel and a CardDetailActivity. Instances come from inflate, for a new view
 * tree, or bind, for an existing root. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that call ViewDataBinding.
 * Each variable is set on its own through an abstract setter, and the plain getters return the
 * public backing fields.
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
import com.talronex.ui.page.detail.CardDetailActivity;
import com.talronex.viewmodel.detail.CardDetailViewModel;

public abstract class CardDetailTabEffectBinding extends ViewDataBinding {

  /**
   * Read by getViewModel and null until assigned. A direct write bypasses setViewModel.
   */
  @Bindable
  public CardDetailViewModel mViewModel;

  /**
   * Read by getActivity. Like mViewModel, it is public and can be written without going through
   * the setter.
   */
  @Bindable
  public CardDetailActivity mActivity;

  /**
   * The class holds no child view references, so the constructor only forwards its arguments to
   * ViewDataBinding.
   */
  public CardDetailTabEffectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CardDetailViewModel viewModel);

  @Nullable
  public CardDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Independent of setViewModel, so callers may set the two variables in either order.
   */
  public abstract void setActivity(@Nullable CardDetailActivity activity);

  @Nullable
  public CardDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static CardDetailTabEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardDetailTabEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDetailTabEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent. When it is false, parent only lends
    // its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_tab_effect, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardDetailTabEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_tab_effect, null, false, component);
  }

  public static CardDetailTabEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDetailTabEffectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view was inflated from view_detail_tab_effect.
    return (CardDetailTabEffectBinding) ViewDataBinding.bind(component, view, R.layout.view_detail_tab_effect);
  }
}
