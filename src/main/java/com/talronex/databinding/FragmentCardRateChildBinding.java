/*
 * Holds the ListView and the bound CardRateChildViewModel and CardRateChildFragment for the
 * fragment_card_rate_child layout. Inflating creates the views and binding together, whereas bind
 * wraps views already inflated. The short overloads forward to deprecated ones that take an
 * explicit component, using DataBindingUtil's default. The constructor fixes the list reference
 * once, and the concrete subclass implements the two setters.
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
import com.talronex.ui.page.detail.CardRateChildFragment;
import com.talronex.viewmodel.detail.CardRateChildViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentCardRateChildBinding extends ViewDataBinding {
  /**
   * Never null after construction. It is the imported scrollable ListView type, not
   * android.widget.ListView.
   */
  @NonNull
  public final ListView list;

  @Bindable
  public CardRateChildViewModel mViewModel;

  /**
   * Writing this public field directly skips setFragment, so nothing the subclass does in that
   * setter runs. getFragment reads it back unchanged.
   */
  @Bindable
  public CardRateChildFragment mFragment;

  public FragmentCardRateChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewModel(@Nullable CardRateChildViewModel viewModel);

  @Nullable
  public CardRateChildViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable CardRateChildFragment fragment);

  @Nullable
  public CardRateChildFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCardRateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardRateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component gives callers the same result as the deprecated overload
    // without calling it themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardRateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_rate_child, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCardRateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_rate_child, null, false, component);
  }

  public static FragmentCardRateChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCardRateChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardRateChildBinding)ViewDataBinding.bind(component, view, R.layout.fragment_card_rate_child);
  }
}
