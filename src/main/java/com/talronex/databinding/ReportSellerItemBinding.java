/*
 * Binds the item_report_seller layout to two plain values, a Boolean checked flag and a String
 * reason, and keeps no view fields. An instance comes from inflating the layout or from bindView
 * on an existing view, using the default binding component unless one is passed. Both values are
 * supplied through the abstract setters.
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

public abstract class ReportSellerItemBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so it can be null as well as true or false. Code that unboxes it must handle
   * the unset case.
   */
  @Bindable
  public Boolean mReportChecked;

  @Bindable
  public String mReportReason;

  /**
   * Takes no view arguments; the layout's views are reached only through getRoot().
   */
  public ReportSellerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Boolean getReportChecked() {
    return mReportChecked;
  }

  public abstract void setReportChecked(@Nullable Boolean reportChecked);

  /**
   * Returns the public field, which is null until assigned.
   */
  @Nullable
  public String getReportReason() {
    return mReportReason;
  }

  public abstract void setReportReason(@Nullable String reportReason);

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ReportSellerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_seller, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportSellerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_report_seller, null, false, component);
  }

  public static ReportSellerItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_report_seller; the cast relies on that layout mapping
   * here.
   */
  @Deprecated
  public static ReportSellerItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (ReportSellerItemBinding) ViewDataBinding.bind(component, view, R.layout.item_report_seller);
  }
}
