/*
 * Abstract base binding for the view_detail_tab_review layout. It exposes no view references and
 * carries only two bindable variables, a CardDetailViewModel and a CardDetailActivity. The static
 * inflate and bind overloads build instances through ViewDataBinding, and the shorter ones pass
 * DataBindingUtil's default component. Subclasses implement setViewModel and setActivity.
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

public abstract class ViewDetailTabReviewBinding extends ViewDataBinding {
  @Bindable
  public CardDetailViewModel mViewModel;

  @Bindable
  public CardDetailActivity mActivity;

  public ViewDetailTabReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the component, root view and local field count are taken, since this binding stores no
    // child views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CardDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CardDetailViewModel viewModel);

  @Nullable
  public CardDetailActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable CardDetailActivity activity);

  @NonNull
  public static ViewDetailTabReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the component-only overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDetailTabReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDetailTabReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root at most informs
    // its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_tab_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDetailTabReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_detail_tab_review, null, false, component);
  }

  public static ViewDetailTabReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDetailTabReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_detail_tab_review.
    return (ViewDetailTabReviewBinding) ViewDataBinding.bind(component, view, R.layout.view_detail_tab_review);
  }
}
