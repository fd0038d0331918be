/*
 * Binds activity_selling, a layout that is a single FragmentContainerView, to one variable, the
 * SellingActivity, with no view model. It is created by inflating the layout through the inflate
 * overloads or by wrapping an existing root with bind, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setActivity supplies the variable and getActivity returns
 * the stored field.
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
import androidx.fragment.app.FragmentContainerView;

import com.talronex.R;
import com.talronex.ui.page.user.selling.SellingActivity;

public abstract class SellingBinding extends ViewDataBinding {

  /**
   * FragmentContainerView hosts fragments added through a FragmentManager; this binding only keeps
   * the reference and adds no fragments itself.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @Bindable
  public SellingActivity mActivity;

  public SellingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    // The container is stored once, after the base class has set up the root and observed-field
    // table.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static SellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true; otherwise parent, if given,
    // supplies only layout params.
    return ViewDataBinding
        .<SellingBinding>inflateInternal(inflater, R.layout.activity_selling, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<SellingBinding>inflateInternal(inflater, R.layout.activity_selling, null, false, component);
  }

  public static SellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of activity_selling.
    return (SellingBinding) ViewDataBinding.bind(component, view, R.layout.activity_selling);
  }

  public abstract void setActivity(@Nullable SellingActivity activity);

  @Nullable
  public SellingActivity getActivity() {
    // Null until mActivity is assigned, for example by an implementation of setActivity.
    return mActivity;
  }
}
