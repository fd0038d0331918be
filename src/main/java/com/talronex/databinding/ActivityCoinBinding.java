/*
 * Gives typed access to the coin screen's list view and its two bound variables, a wallet view
 * model and the coin activity. A binding comes from one of the inflate overloads, which create a
 * new view tree from the coin layout, or from bind, which wraps a view already inflated from that
 * layout. Callers then hand in the view model and activity through the setters, which a concrete
 * subclass implements.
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
import com.talronex.ui.page.user.CoinActivity;
import com.talronex.viewmodel.user.UserWalletViewModel;
import com.vector.view.scrollable.ListView;

public abstract class ActivityCoinBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @Bindable
  public UserWalletViewModel viewModel;

  @Bindable
  public CoinActivity activity;

  public ActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    // The base constructor uses the local field count to size its table of observable fields that
    // the binding can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  /**
   * Implemented by the concrete subclass. Assigning the public viewModel field directly runs no
   * code, so by itself it does not refresh the views; go through this setter.
   */
  public abstract void setViewModel(@Nullable UserWalletViewModel viewModel);

  @Nullable
  public UserWalletViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable CoinActivity activity);

  @Nullable
  public CoinActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which stays null unless one was set globally. The layout is
    // inflated with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin, null, false, component);
  }

  public static ActivityCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from the coin layout. The base lookup is
    // keyed by that layout id, and the cast relies on it.
    return (ActivityCoinBinding)bind(component, view, R.layout.activity_coin);
  }
}
