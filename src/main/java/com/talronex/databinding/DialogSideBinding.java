/*
 * Gives typed access to the four text views of the dialog_side layout, and holds a BaseSideDialog
 * as its one bindable variable. The inflate overloads build a new tree from R.layout.dialog_side,
 * and bind wraps one that already exists. Each short form adds DataBindingUtil's default component
 * and passes on to the longer form.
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
import com.talronex.ui.dialog.BaseSideDialog;

public abstract class DialogSideBinding extends ViewDataBinding {

  /**
   * Null until a side dialog is assigned; getSideDialog returns this reference unchanged.
   */
  @Bindable public BaseSideDialog mSideDialog;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  /**
   * Stores the four text views in parameter order after the superclass takes the component, root
   * and field count. All four share one type, so swapped arguments would compile and silently swap
   * the fields.
   */
  public DialogSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
  }

  /**
   * Abstract; a concrete subclass defines how a new dialog value is applied, and null is allowed.
   */
  public abstract void setSideDialog(@Nullable BaseSideDialog sideDialog);

  @Nullable
  public BaseSideDialog getSideDialog() {
    return mSideDialog;
  }

  @NonNull
  public static DialogSideBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a null root and attachToRoot false, so the caller must attach the returned tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keep this layout id in step with the other inflate overload and with bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_side, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_side, null, false, component);
  }

  public static DialogSideBinding bind(@NonNull View view) {
    // The view should be the root of a dialog_side tree, because that is the layout id bind is
    // given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSideBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSideBinding)ViewDataBinding.bind(component, view, R.layout.dialog_side);
  }
}
