/*
 * Ties the pop_condition layout to a single bindable IndexPopupWindow value. The static inflate
 * and bind factories all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.pop_condition, passing DataBindingUtil's default component when none is given. They
 * return this abstract type, whose concrete subclass supplies setConditionItem, and the getter
 * only reads the field that setter is expected to fill.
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
import com.talronex.ui.widget.IndexPopupWindow;

public abstract class ConditionPopBinding extends ViewDataBinding {
  /**
   * Public and non-final, so assigning it directly skips setConditionItem and whatever work that
   * setter performs.
   */
  @Bindable
  public IndexPopupWindow mConditionItem;

  public ConditionPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public IndexPopupWindow getConditionItem() {
    return mConditionItem;
  }

  public abstract void setConditionItem(@Nullable IndexPopupWindow conditionItem);

  @NonNull
  public static ConditionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConditionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConditionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_condition, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConditionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_condition, null, false, component);
  }

  public static ConditionPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConditionPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from R.layout.pop_condition.
    return (ConditionPopBinding)bind(component, view, R.layout.pop_condition);
  }
}
