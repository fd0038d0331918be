/*
 * Holds the view references and bound variables for the activity_add_card layout: two RecyclerView
 * fields, an AddCardViewModel and an AddCardActivity. The static inflate methods build the view
 * tree and its binding together, while bind attaches a binding to a tree that was already
 * inflated. Every short overload forwards to a deprecated one that takes an explicit component,
 * filling it with DataBindingUtil's default. A concrete subclass supplies the views through the
 * constructor and implements both setters, and each getter just reads back its field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.page.shop.AddCardActivity;
import com.talronex.viewmodel.shop.AddCardViewModel;

public abstract class ActivityAddCardBinding extends ViewDataBinding {
  /**
   * Final and non-null, fixed by the constructor, so it can be used straight after inflate or bind
   * without a check.
   */
  @NonNull
  public final RecyclerView cardRecycler;

  @NonNull
  public final RecyclerView listRecycler;

  /**
   * Public and writable, so assigning it directly bypasses setViewModel and whatever the subclass
   * does there does not run. It is null until set.
   */
  @Bindable
  public AddCardViewModel mViewModel;

  @Bindable
  public AddCardActivity mActivity;

  public ActivityAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardRecycler, RecyclerView listRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRecycler = cardRecycler;
    this.listRecycler = listRecycler;
  }

  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable AddCardActivity activity);

  @Nullable
  public AddCardActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_card, null, false, component);
  }

  public static ActivityAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCardBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_card);
  }
}
