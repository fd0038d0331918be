/*
 * Declares the binding for the view_header_ware_banner layout. It holds a LinearLayout container
 * and a ConstraintLayout, plus two bindable variables for the seller detail screen: a view model
 * and an activity. The getters hand back the public fields directly and the setters stay abstract.
 * The static factories differ only in whether a parent, attach flag or component is given, and
 * fall back to DataBindingUtil's default component.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.SellerDetailActivity;
import com.talronex.viewmodel.user.SellerDetailViewModel;

public abstract class ViewHeaderWareBannerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout layout;

  @Bindable
  public SellerDetailViewModel mViewModel;

  @Bindable
  public SellerDetailActivity mActivity;

  /**
   * Both child views are stored as final fields, so they stay the same for the life of the
   * binding.
   */
  public ViewHeaderWareBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layout = layout;
  }

  public abstract void setViewModel(@Nullable SellerDetailViewModel viewModel);

  @Nullable
  public SellerDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable SellerDetailActivity activity);

  @Nullable
  public SellerDetailActivity getActivity() {
    // Null until a value is stored in mActivity. Reading it only returns the field.
    return mActivity;
  }

  @NonNull
  public static ViewHeaderWareBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeaderWareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root. Otherwise
    // a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderWareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_ware_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeaderWareBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_ware_banner, null, false, component);
  }

  public static ViewHeaderWareBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderWareBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id.
    return (ViewHeaderWareBannerBinding)ViewDataBinding.bind(component, view, R.layout.view_header_ware_banner);
  }
}
