/*
 * Binds the dialog_report layout to a ReportDialog and exposes a container FrameLayout, a
 * RecyclerView and a divider view. inflate builds the views from the layout, and bind wraps views
 * already built from it. Both pass the dialog_report id to ViewDataBinding, and the overloads
 * lacking a component take DataBindingUtil's default. The dialog is stored through the abstract
 * setDialog and read from mDialog by getDialog.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.dialog.ReportDialog;

public abstract class ReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView reasonList;

  @NonNull
  public final View divider;

  @Bindable
  public ReportDialog mDialog;

  public ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView reasonList, View divider) {
    // The superclass keeps the component, root view and observable local field count, and the
    // three views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.reasonList = reasonList;
    this.divider = divider;
  }

  public abstract void setDialog(@Nullable ReportDialog dialog);

  @Nullable
  public ReportDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ReportDialogBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportDialogBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  public static ReportDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the superclass returns for dialog_report.
    return (ReportDialogBinding)bind(component, view, R.layout.dialog_report);
  }
}
