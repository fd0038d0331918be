/*
 * Binds the pop_review layout, which exposes one content TextView and one bindable variable named
 * adapter but typed ConfirmPopupWindow. inflate builds the views and the binding, and bind wraps a
 * view already inflated from pop_review. The variable is null until setAdapter stores a value.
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
import com.talronex.ui.widget.ConfirmPopupWindow;

public abstract class PopReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * Named adapter but typed ConfirmPopupWindow; getAdapter returns this field as last stored.
   */
  @Bindable
  public ConfirmPopupWindow adapter;

  public PopReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  @Nullable
  public ConfirmPopupWindow getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable ConfirmPopupWindow adapter);

  /**
   * Inflates with no parent and attachToParent false through the two-argument overload.
   */
  @NonNull
  public static PopReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent lets LayoutInflater resolve the root's layout parameters, and false leaves
   * attaching to the caller.
   */
  @NonNull
  public static PopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates pop_review and returns the binding typed as PopReviewBinding.
    return ViewDataBinding.<PopReviewBinding>inflateInternal(inflater, R.layout.pop_review, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopReviewBinding>inflateInternal(inflater, R.layout.pop_review, null, false, component);
  }

  public static PopReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a root inflated from pop_review.
    return (PopReviewBinding)bind(component, view, R.layout.pop_review);
  }
}
