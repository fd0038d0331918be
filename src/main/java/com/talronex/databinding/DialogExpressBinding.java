/*
 * Gives typed access to the dialog_express layout: a NoScrollListView, three TextViews and a
 * bindable ExpressDialog variable that is written through an abstract setter. All the static
 * inflate overloads reach ViewDataBinding.inflateInternal with R.layout.dialog_express. The bind
 * overloads reach ViewDataBinding.bind with the same id. Both use DataBindingUtil's default
 * component where none is passed.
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
import com.talronex.ui.dialog.ExpressDialog;
import com.talronex.ui.widget.NoScrollListView;

public abstract class DialogExpressBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView expressList;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @Bindable
  public ExpressDialog mExpressDialog;

  public DialogExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView expressList, TextView firstText, TextView secondText, TextView thirdText) {
    // Argument order matters here. The three text views share one type, so the subclass must pass
    // the list and then the first, second and third text views in that order, or the fields will
    // point at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.expressList = expressList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Until this is called, mExpressDialog stays null, so getExpressDialog returns null.
   */
  public abstract void setExpressDialog(@Nullable ExpressDialog expressDialog);

  @Nullable
  public ExpressDialog getExpressDialog() {
    return mExpressDialog;
  }

  /**
   * Inflates without a parent and without attaching. The caller must add the root view, reachable
   * through getRoot(), to a window or container.
   */
  @NonNull
  public static DialogExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExpressBinding>inflateInternal(inflater, R.layout.dialog_express, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogExpressBinding>inflateInternal(inflater, R.layout.dialog_express, null, false, component);
  }

  public static DialogExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExpressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExpressBinding)bind(component, view, R.layout.dialog_express);
  }
}
