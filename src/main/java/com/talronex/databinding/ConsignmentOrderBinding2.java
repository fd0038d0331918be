/*
 * Binds the activity_consignment_order layout, holding three views: a constraint layout, a slide
 * indicator and a pager. It also holds a ConsignmentPagerViewModel and the
 * ConsignmentOrderActivity as bindable properties. Instances come from the inflate or bind
 * factories, which all resolve the same layout id and cast to this type.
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
import com.talronex.ui.page.entrepot.ConsignmentOrderActivity;
import com.talronex.viewmodel.entrepot.ConsignmentPagerViewModel;
import com.vector.view.pager.ViewPager;

/**
 * Abstract, like the other bindings: its two setters are left to the concrete subclass that the
 * factories return.
 */
public abstract class ConsignmentOrderBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final SlideIndicatorView slideIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until assigned; getViewModel returns it as stored, through the field rather than the
   * abstract setter.
   */
  @Bindable
  public ConsignmentPagerViewModel mViewModel;

  @Bindable
  public ConsignmentOrderActivity mActivity;

  /**
   * Each view is stored once in parameter order; the final fields cannot be reassigned after this
   * constructor returns.
   */
  public ConsignmentOrderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, SlideIndicatorView slideIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.slideIndicator = slideIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ConsignmentPagerViewModel viewModel);

  @Nullable
  public ConsignmentPagerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Any code that reads the activity through getActivity sees mActivity directly, whatever this
   * setter does.
   */
  public abstract void setActivity(@Nullable ConsignmentOrderActivity activity);

  @Nullable
  public ConsignmentOrderActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses the default component and no parent, so the returned root must be attached by the caller,
   * for example through setContentView.
   */
  @NonNull
  public static ConsignmentOrderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConsignmentOrderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConsignmentOrderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload; a binding of another type for this
    // layout would throw ClassCastException at the cast.
    return (ConsignmentOrderBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConsignmentOrderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ConsignmentOrderBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.activity_consignment_order, null, false, component);
  }

  public static ConsignmentOrderBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view by the activity_consignment_order id and casts it to
   * this type.
   */
  @Deprecated
  public static ConsignmentOrderBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (ConsignmentOrderBinding2)bind(component, view, R.layout.activity_consignment_order);
  }
}
