/*
 * Abstract base binding for the view_header_review_list layout. It holds a FilterTextView and a
 * count TextView from that layout, plus two bindable variables, a ReviewListViewModel and a
 * ReviewListActivity. The static inflate and bind overloads create instances through
 * ViewDataBinding, and the shorter ones substitute DataBindingUtil's default component. Subclasses
 * supply both setters.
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
import com.talronex.ui.page.detail.ReviewListActivity;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.viewmodel.detail.ReviewListViewModel;

public abstract class ReviewListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final FilterTextView filterView;

  @NonNull
  public final TextView countView;

  @Bindable
  public ReviewListViewModel mViewModel;

  @Bindable
  public ReviewListActivity mActivity;

  public ReviewListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FilterTextView filterView, TextView countView) {
    // _localFieldCount is forwarded to ViewDataBinding, and the two views are kept exactly as
    // passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = filterView;
    this.countView = countView;
  }

  @Nullable
  public ReviewListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ReviewListViewModel viewModel);

  @Nullable
  public ReviewListActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable ReviewListActivity activity);

  @NonNull
  public static ReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-only overload, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated header is added to root. With false, root can still
    // shape its layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_review_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_header_review_list, null, false, component);
  }

  public static ReviewListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_header_review_list.
    return (ReviewListHeaderBinding) ViewDataBinding.bind(component, view, R.layout.view_header_review_list);
  }
}
