/*
 * Binds the dialog_dynamic_exit layout to three TextViews labelled give up, publish and save as
 * draft, with a ThreeButtonDialog as its variable. Inflate overloads create the tree, and bind
 * wraps an existing root. Both pass the dialog_dynamic_exit id to ViewDataBinding.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.dialog.ThreeButtonDialog;

public abstract class DialogDynamicExitBinding extends ViewDataBinding {
  @NonNull
  public final TextView giveUpButton;

  @NonNull
  public final TextView publishButton;

  @NonNull
  public final TextView saveAsDraftButton;

  /**
   * Null until setDialog stores a dialog. getDialog returns it unchanged.
   */
  @Bindable
  public ThreeButtonDialog dialog;

  /**
   * Keeps the three views passed in, which must belong to a dialog_dynamic_exit tree.
   */
  public DialogDynamicExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView giveUpButton, TextView publishButton, TextView saveAsDraftButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giveUpButton = giveUpButton;
    this.publishButton = publishButton;
    this.saveAsDraftButton = saveAsDraftButton;
  }

  /**
   * The method is abstract, and the concrete subclass decides how the dialog reaches the layout's
   * bindings. Null is accepted.
   */
  public abstract void setDialog(@Nullable ThreeButtonDialog dialog);

  @Nullable
  public ThreeButtonDialog getDialog() {
    return dialog;
  }

  @NonNull
  public static DialogDynamicExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the default component and delegates. If attachToParent is false, the root is returned
   * without joining parent.
   */
  @NonNull
  public static DialogDynamicExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDynamicExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_exit, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogDynamicExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back detached with its layout_ attributes unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_exit, null, false, component);
  }

  public static DialogDynamicExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDynamicExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not a
    // DialogDynamicExitBinding.
    return (DialogDynamicExitBinding)bind(component, view, R.layout.dialog_dynamic_exit);
  }
}
