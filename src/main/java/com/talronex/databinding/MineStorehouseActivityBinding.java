/*
 * Wraps the activity_mine_storehouse layout. It keeps its ConstraintLayout container, a
 * SlideIndicatorView and a ViewPager, and carries two bindable variables: a StorehouseViewModel
 * and the StorehouseActivity. Each variable has its own abstract setter and a getter that only
 * returns the stored field, which is null until its setter has run. View fields are fixed at
 * construction. Inflation and re-binding pass this layout's id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.entrepot.StorehouseActivity;
import com.talronex.viewmodel.entrepot.StorehouseViewModel;
import com.vector.view.pager.ViewPager;

public abstract class MineStorehouseActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SlideIndicatorView indicator;

  @NonNull
  public final ViewPager pager;

  @Bindable
  public StorehouseViewModel mViewModel;

  /**
   * Kept apart from mViewModel with its own BR id, so each of the two can be set or replaced on
   * its own.
   */
  @Bindable
  public StorehouseActivity mActivity;

  /**
   * The three views are assigned in parameter order. Their types all differ, so a mismatched order
   * fails to compile.
   */
  public MineStorehouseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, SlideIndicatorView indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.pager = pager;
  }

  /**
   * Abstract, so a subclass supplies the body. Assigning mViewModel directly skips it.
   */
  public abstract void setViewModel(@Nullable StorehouseViewModel viewModel);

  @Nullable
  public StorehouseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel. Call it rather than writing mActivity, so the subclass's handling
   * runs.
   */
  public abstract void setActivity(@Nullable StorehouseActivity activity);

  @Nullable
  public StorehouseActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MineStorehouseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineStorehouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineStorehouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // A true attachToParent adds the root to a non-null parent. A null parent leaves it
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_storehouse, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MineStorehouseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with no attach, so no layout params are built for the root here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_storehouse, null, false, component);
  }

  public static MineStorehouseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineStorehouseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_mine_storehouse layout, because that id determines
    // the binding created and cast.
    return (MineStorehouseActivityBinding)bind(component, view, R.layout.activity_mine_storehouse);
  }
}
