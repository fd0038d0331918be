/*
 * Abstract base binding for the view_header_apply_for_recommend layout. It holds references to
 * four of that layout's views and two bindable variables, an ApplyForViewModel and an
 * ApplyForActivity. The static inflate and bind methods build an instance from a LayoutInflater or
 * an existing view through ViewDataBinding. Each shorter overload forwards with DataBindingUtil's
 * default component, and subclasses implement the two setters.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.entrepot.ApplyForActivity;
import com.talronex.ui.widget.NestedRecyclerView;
import com.talronex.viewmodel.entrepot.ApplyForViewModel;

public abstract class ApplyForHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedRecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView actionView;

  @Bindable
  public ApplyForViewModel mViewModel;

  @Bindable
  public ApplyForActivity mActivity;

  public ApplyForHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, NestedRecyclerView recyclerView, TextView titleView,
      TextView actionView) {
    // _localFieldCount goes straight to ViewDataBinding. The four views are stored exactly as
    // passed, and two of them share the TextView type, so swapped arguments would compile but
    // point at the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.actionView = actionView;
  }

  @Nullable
  public ApplyForViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ApplyForViewModel viewModel);

  @Nullable
  public ApplyForActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable ApplyForActivity activity);

  @NonNull
  public static ApplyForHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ApplyForHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyForHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_apply_for_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ApplyForHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_apply_for_recommend, null, false, component);
  }

  public static ApplyForHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyForHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_header_apply_for_recommend.
    return (ApplyForHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_header_apply_for_recommend);
  }
}
