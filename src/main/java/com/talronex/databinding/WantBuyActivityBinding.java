/*
 * Binds the activity_want_buy layout to a WantBuyViewModel and the WantBuyActivity hosting it, and
 * exposes the layout's scrollable ListView. Callers inflate it, or bind an existing root, and then
 * set both variables for the layout expressions. Component-free overloads forward with
 * DataBindingUtil's default component, and each path ends in a call that names activity_want_buy.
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
import com.talronex.ui.page.user.WantBuyActivity;
import com.talronex.viewmodel.user.WantBuyViewModel;
import com.vector.view.scrollable.ListView;

public abstract class WantBuyActivityBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the activity can hold this reference safely for the
   * binding's lifetime.
   */
  @NonNull
  public final ListView listView;

  @Bindable
  public WantBuyViewModel viewModel;

  @Bindable
  public WantBuyActivity activity;

  /**
   * listView is the only view argument, so it is the only view with a field here.
   */
  public WantBuyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable WantBuyViewModel viewModel);

  public abstract void setActivity(@Nullable WantBuyActivity activity);

  @Nullable
  public WantBuyViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public WantBuyActivity getActivity() {
    return activity;
  }

  @NonNull
  public static WantBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) goes to inflate(inflater, component) and then to inflateInternal
    // with a null root and attachToRoot false, giving a detached root to pass to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WantBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; otherwise root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WantBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WantBuyActivityBinding>inflateInternal(inflater, R.layout.activity_want_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WantBuyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WantBuyActivityBinding>inflateInternal(inflater, R.layout.activity_want_buy, null, false, component);
  }

  public static WantBuyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WantBuyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_want_buy layout; the cast narrows the base binding
    // to this class.
    return (WantBuyActivityBinding)bind(component, view, R.layout.activity_want_buy);
  }
}
