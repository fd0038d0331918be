/*
 * Binds the dialog_common_report layout to typed fields: an EditText, a LabelsView and a TextView.
 * It also holds a bindable CommonReportDialog variable that is stored through an abstract setter.
 * Every static factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_common_report. It fills in DataBindingUtil's default component when the caller
 * gives none.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.talronex.R;
import com.talronex.ui.dialog.CommonReportDialog;

public abstract class DialogCommonReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final LabelsView reasonLabels;

  @NonNull
  public final TextView reasonText;

  @Bindable
  public CommonReportDialog mCommonReportDialog;

  /**
   * Stores the three view references passed in by the subclass. They are final, so one instance
   * always refers to the same views.
   */
  public DialogCommonReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reasonInput, LabelsView reasonLabels, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonInput = reasonInput;
    this.reasonLabels = reasonLabels;
    this.reasonText = reasonText;
  }

  /**
   * This is abstract: the concrete subclass decides how the value reaches mCommonReportDialog and
   * the layout.
   */
  public abstract void setCommonReportDialog(@Nullable CommonReportDialog commonReportDialog);

  @Nullable
  public CommonReportDialog getCommonReportDialog() {
    return mCommonReportDialog;
  }

  @NonNull
  public static DialogCommonReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The non-deprecated
   * three-argument form calls it with DataBindingUtil.getDefaultComponent(), which stays null
   * unless the app has set one.
   */
  @Deprecated
  @NonNull
  public static DialogCommonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonReportBinding>inflateInternal(inflater, R.layout.dialog_common_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonReportBinding>inflateInternal(inflater, R.layout.dialog_common_report, null, false, component);
  }

  /**
   * Reuses an existing view tree instead of inflating a new one.
   */
  public static DialogCommonReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonReportBinding)bind(component, view, R.layout.dialog_common_report);
  }
}
