/*
 * Connects the four views of the dialog_notice layout to typed fields and carries one bindable
 * variable typed as MessageDialog. The inflate and bind overloads all forward to ViewDataBinding
 * with the dialog_notice id. The setter is abstract; the getter returns the public field.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.MessageDialog;

public abstract class NoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ScrollView daScrollview;

  @NonNull
  public final TextView daText;

  /**
   * Setting this field directly skips setDialogModel and whatever the subclass does there.
   */
  @Bindable
  public MessageDialog dialogModel;

  /**
   * Parameters match the field declaration order, so positional callers map one to one.
   */
  public NoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstTextView, TextView secondTextView, ScrollView daScrollview, TextView daText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.daScrollview = daScrollview;
    this.daText = daText;
  }

  public abstract void setDialogModel(@Nullable MessageDialog dialogModel);

  /**
   * Reads the field as it is; it is null until something assigns it.
   */
  @Nullable
  public MessageDialog getDialogModel() {
    return dialogModel;
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component plus the two-argument overload means no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the inflated XML, and attachToRoot controls whether the result is
    // added to root.
    return ViewDataBinding.<NoticeDialogBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoticeDialogBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
  }

  public static NoticeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view by layout id; the cast narrows the result.
    return (NoticeDialogBinding)bind(component, view, R.layout.dialog_notice);
  }
}
