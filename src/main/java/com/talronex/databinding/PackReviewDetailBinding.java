/*
 * Binds the view_detail_pack_review layout to a CardPackDetailViewModel and a
 * CardPackDetailActivity. No named child views are exposed, so the layout is reached only through
 * getRoot() and these two variables. Inflation passes the layout id to
 * ViewDataBinding.inflateInternal, and binding an existing view passes it to ViewDataBinding.bind.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). Each variable
 * has a plain getter and an abstract setter.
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
import com.talronex.ui.page.detail.CardPackDetailActivity;
import com.talronex.viewmodel.detail.CardPackDetailViewModel;

public abstract class PackReviewDetailBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and null until set. Setting it through setViewModel rather than by
   * assignment lets the concrete binding handle the change.
   */
  @Bindable
  public CardPackDetailViewModel mViewModel;
  @Bindable
  public CardPackDetailActivity mActivity;

  public PackReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the base arguments are passed, because this binding holds no view references of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PackReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PackReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the returned view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PackReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PackReviewDetailBinding>inflateInternal(inflater, R.layout.view_detail_pack_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PackReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with null root and false attachToRoot, under an explicit component that
    // may be null.
    return ViewDataBinding.<PackReviewDetailBinding>inflateInternal(inflater, R.layout.view_detail_pack_review, null, false, component);
  }

  public static PackReviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackReviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts ViewDataBinding's binding for the view, looked up under view_detail_pack_review's id,
    // to this type.
    return (PackReviewDetailBinding)bind(component, view, R.layout.view_detail_pack_review);
  }

  @Nullable
  public CardPackDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CardPackDetailViewModel viewModel);

  @Nullable
  public CardPackDetailActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; getActivity returns only what mActivity holds.
   */
  public abstract void setActivity(@Nullable CardPackDetailActivity activity);
}
