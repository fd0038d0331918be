/*
 * Binds the fragment_rank_list layout, exposing its single ListView and two bindable variables: a
 * RankListViewModel and the RankListFragment. Instances come from inflate, which builds the
 * hierarchy, or from bind, which wraps one built earlier. setViewModel and setFragment then
 * populate the variables, which getViewModel and getFragment read back.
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
import com.talronex.ui.page.rank.RankListFragment;
import com.talronex.viewmodel.rank.RankListViewModel;
import com.vector.view.scrollable.ListView;

public abstract class FragmentRankListBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * Both bindable fields are public, nullable and independent. Reading either before its setter or
   * a direct assignment yields null.
   */
  @Bindable
  public RankListViewModel mViewModel;

  @Bindable
  public RankListFragment mFragment;

  public FragmentRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable RankListViewModel viewModel);

  public abstract void setFragment(@Nullable RankListFragment fragment);

  @Nullable
  public RankListViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RankListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or its parentless twin, with the layout fixed to
    // R.layout.fragment_rank_list.
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankListBinding>inflateInternal(inflater, R.layout.fragment_rank_list, null, false, component);
  }

  public static FragmentRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for the view. The view must have been inflated from
    // fragment_rank_list.
    return (FragmentRankListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_rank_list);
  }
}
