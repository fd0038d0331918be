/*
 * Declares the typed binding for the view_detail_tab_deck layout. It holds a view model and an
 * activity in bindable fields; the setters are left to a subclass and the getters return the
 * fields. inflate overloads without a component argument pass the default component. Those without
 * a parent inflate the layout detached, and those with one attach it only when attachToRoot is
 * true. bind wraps an already inflated view of the same layout.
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

public abstract class ViewDetailTabDeckBinding extends ViewDataBinding {
  @Bindable
  public CardDetailViewModel mViewModel;

  @Bindable
  public CardDetailActivity mActivity;

  public ViewDetailTabDeckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete binding decides which dirty bits and rebind a change triggers.
   */
  public abstract void setViewModel(@Nullable CardDetailViewModel viewModel);

  public abstract void setActivity(@Nullable CardDetailActivity activity);

  @Nullable
  public CardDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CardDetailActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ViewDetailTabDeckBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDetailTabDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailTabDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_detail_tab_deck and returns the binding built for it;
    // with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ViewDetailTabDeckBinding>inflateInternal(inflater, R.layout.view_detail_tab_deck, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDetailTabDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDetailTabDeckBinding>inflateInternal(inflater, R.layout.view_detail_tab_deck, null, false, component);
  }

  public static ViewDetailTabDeckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailTabDeckBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should be the root of view_detail_tab_deck.
    return (ViewDetailTabDeckBinding)ViewDataBinding.bind(component, view, R.layout.view_detail_tab_deck);
  }
}
