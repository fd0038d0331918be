/*
 * Binds the dialog_choose_new layout, whose single exposed view is a RecyclerView, to a
 * ChooseDialogNew object for data binding. inflate creates the view tree and bind wraps an
 * existing one. Both end in ViewDataBinding with this layout id, and the non-deprecated overloads
 * only add DataBindingUtil's default component. The dialog variable is written through the
 * abstract setDialog and read back from mDialog.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.dialog.ChooseDialogNew;

public abstract class ChooseDialogNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  public ChooseDialogNew mDialog;

  public ChooseDialogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setDialog(@Nullable ChooseDialogNew dialog);

  @Nullable
  public ChooseDialogNew getDialog() {
    return mDialog;
  }

  @NonNull
  public static ChooseDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChooseDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, or with a null root, the caller must add the returned root view to
    // a parent itself.
    return ViewDataBinding.<ChooseDialogNewBinding>inflateInternal(inflater, R.layout.dialog_choose_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChooseDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseDialogNewBinding>inflateInternal(inflater, R.layout.dialog_choose_new, null, false, component);
  }

  public static ChooseDialogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseDialogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass result, which is typed as the base ViewDataBinding.
    return (ChooseDialogNewBinding)bind(component, view, R.layout.dialog_choose_new);
  }
}
