/*
 * Declares the binding for the view_header_coin layout, which exposes a single TextView and
 * carries two bindable variables: a user wallet view model and the coin activity. The setters are
 * left abstract while the getters return the public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind reuses a view that already exists.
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
import com.talronex.ui.page.user.CoinActivity;
import com.talronex.viewmodel.user.UserWalletViewModel;

public abstract class ViewHeaderCoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public UserWalletViewModel mViewModel;

  @Bindable
  public CoinActivity mActivity;

  /**
   * Keeps the one child view handed over by the concrete subclass, and forwards the local field
   * count unchanged.
   */
  public ViewHeaderCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable UserWalletViewModel viewModel);

  @Nullable
  public UserWalletViewModel getViewModel() {
    // Returns the public field, which stays null until something stores a view model.
    return mViewModel;
  }

  public abstract void setActivity(@Nullable CoinActivity activity);

  @Nullable
  public CoinActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ViewHeaderCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeaderCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_coin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeaderCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This no-parent form inflates the view detached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_coin, null, false, component);
  }

  public static ViewHeaderCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view that is already inflated instead of creating one. The cast requires the view to
    // come from view_header_coin.
    return (ViewHeaderCoinBinding)ViewDataBinding.bind(component, view, R.layout.view_header_coin);
  }
}
