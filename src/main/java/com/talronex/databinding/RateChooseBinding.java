/*
 * Gives typed access to the view_rate_choose layout: four option TextViews plus a CardViewModel
 * variable named choice for the layout's expressions. Inflation routes to
 * ViewDataBinding.inflateInternal with view_rate_choose, and binding an existing view routes to
 * ViewDataBinding.bind with it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The choice variable is read through getChoice and changed
 * only through the abstract setChoice.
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
import com.talronex.ui.page.common.card.CardViewModel;

public abstract class RateChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionOne;
  @NonNull
  public final TextView optionTwo;
  @NonNull
  public final TextView optionThree;
  @NonNull
  public final TextView optionFour;
  /**
   * Although the variable is named choice, its type is CardViewModel. getChoice returns it
   * unchanged and may return null.
   */
  @Bindable
  public CardViewModel mChoice;

  public RateChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optionOne, TextView optionTwo, TextView optionThree, TextView optionFour) {
    // The local field count is passed on to ViewDataBinding for its observed-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    // The four options share the TextView type, so the constructor relies purely on argument
    // order. Passing them out of order still compiles but maps each field to a different view.
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
  }

  @NonNull
  public static RateChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null root, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RateChooseBinding>inflateInternal(inflater, R.layout.view_rate_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RateChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null component is accepted and passed through to inflateInternal unchanged.
    return ViewDataBinding.<RateChooseBinding>inflateInternal(inflater, R.layout.view_rate_choose, null, false, component);
  }

  public static RateChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for view_rate_choose to this type.
    return (RateChooseBinding)bind(component, view, R.layout.view_rate_choose);
  }

  @Nullable
  public CardViewModel getChoice() {
    return mChoice;
  }

  public abstract void setChoice(@Nullable CardViewModel choice);
}
