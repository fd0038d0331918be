/*
 * Binds the activity_sell_calendar layout to a SlideIndicatorView, a scrollable ListView, two
 * containers and a ViewPager, and carries a SellCalendarViewModel and SellCalendarActivity as
 * variables. Static inflate builds a new tree, and bind wraps an existing one. Both reach
 * ViewDataBinding with the activity_sell_calendar id. The views are set once. The variables start
 * null and change only through their abstract setters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.shop.SellCalendarActivity;
import com.talronex.viewmodel.shop.SellCalendarViewModel;
import com.vector.view.pager.ViewPager;
import com.vector.view.scrollable.ListView;

public abstract class ActivitySellCalendarBinding extends ViewDataBinding {
  @NonNull
  public final SlideIndicatorView indicatorView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public SellCalendarViewModel viewModel;

  @Bindable
  public SellCalendarActivity activity;

  /**
   * Keeps the five views found in an activity_sell_calendar tree. The field count is forwarded
   * unchanged to ViewDataBinding.
   */
  public ActivitySellCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlideIndicatorView indicatorView, ListView listView,
      FrameLayout mainLayout, LinearLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.listView = listView;
    this.mainLayout = mainLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * The method is abstract, and the concrete subclass decides how a new model reaches the bound
   * views. Null is accepted.
   */
  public abstract void setViewModel(@Nullable SellCalendarViewModel viewModel);

  @Nullable
  public SellCalendarViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable SellCalendarActivity activity);

  /**
   * Direct field read, so this returns null until setActivity has supplied an activity.
   */
  @Nullable
  public SellCalendarActivity getActivity() {
    return activity;
  }

  /**
   * Routes through the two-argument overload to inflateInternal with no parent, so the root is
   * detached and its layout_ attributes are not applied against a container.
   */
  @NonNull
  public static ActivitySellCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Setting attachToParent to true adds the new root to parent. The component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivitySellCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sell_calendar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySellCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sell_calendar, null, false, component);
  }

  /**
   * Wraps an already inflated root, using the default component.
   */
  public static ActivitySellCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException when the binding for the view is of another type.
    return (ActivitySellCalendarBinding)bind(component, view, R.layout.activity_sell_calendar);
  }
}
