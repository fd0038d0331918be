/*
 * Binds the activity_edit_shipping layout: a submit button, a RecyclerView, an EditText and two
 * TextViews, plus an EditShippingViewModel and the EditShippingActivity as bindable properties.
 * The inflate overloads create the view tree, bind wraps one that already exists, and both pass
 * the layout id and cast the result to this class. The view references are fixed at construction;
 * only the two properties change later.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.page.user.edit.EditShippingActivity;
import com.talronex.viewmodel.user.edit.EditShippingViewModel;

/**
 * The two setters are abstract, so the object returned by the factories is always a concrete
 * subclass.
 */
public abstract class EditShippingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  @Bindable
  public EditShippingViewModel mViewModel;

  @Bindable
  public EditShippingActivity mActivity;

  public EditShippingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitButton, RecyclerView recyclerView, EditText editText, TextView labelView,
      TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.recyclerView = recyclerView;
    this.editText = editText;
    this.labelView = labelView;
    this.hintView = hintView;
  }

  /**
   * Abstract; any work done on assignment belongs to the subclass, while the getter below only
   * reads the field.
   */
  public abstract void setViewModel(@Nullable EditShippingViewModel viewModel);

  @Nullable
  public EditShippingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable EditShippingActivity activity);

  @Nullable
  public EditShippingActivity getActivity() {
    return mActivity;
  }

  /**
   * Adds the default component and delegates, ending in an inflation with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static EditShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root gives the inflated views correct layout parameters even when attachToRoot is
   * false.
   */
  @NonNull
  public static EditShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditShippingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_shipping, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes root to null and attachToRoot to false, so the returned root view has no parent.
    return (EditShippingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_shipping, null, false, component);
  }

  public static EditShippingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the activity_edit_shipping id; the view must come from that
   * layout.
   */
  @Deprecated
  public static EditShippingBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditShippingBinding)bind(component, view, R.layout.activity_edit_shipping);
  }
}
