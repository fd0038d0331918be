/*
 * Ties the account-manager layout to an AccountManagerActivity variable so that layout expressions
 * can reach the activity. Callers get an instance from one of the inflate overloads, all of which
 * end in ViewDataBinding.inflateInternal with R.layout.activity_account_manager, or from bind on a
 * view already inflated from that layout. They then pass the activity to setActivity, which
 * concrete subclasses implement.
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
import com.talronex.ui.page.user.AccountManagerActivity;

/**
 * 账户管理
 */
public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  /**
   * Layout variable read by getActivity. It starts null and stays null until a value is stored, so
   * layout expressions must handle its absence.
   */
  @Bindable
  public AccountManagerActivity activity;

  /**
   * Stores nothing itself; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public ActivityAccountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setActivity(@Nullable AccountManagerActivity activity);

  @Nullable
  public AccountManagerActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null when none has been
    // registered, and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view gets no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityAccountManagerBinding>inflateInternal(inflater, R.layout.activity_account_manager, null, false, component);
  }

  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the given view, and the
    // result is cast to this type.
    return (ActivityAccountManagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_account_manager);
  }
}
