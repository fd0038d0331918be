/*
 * Base binding class for the layout R.layout.activity_multipal_input. It has no view fields and
 * one bindable InputMultipleActivity variable, read by a plain getter and set through an abstract
 * setter. The inflate overloads without a component supply the default one and reach
 * ViewDataBinding.inflateInternal, while bindView wraps a view that is already inflated.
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
import com.talronex.ui.page.user.edit.InputMultipleActivity;

public abstract class ActivityMultipleInputBinding extends ViewDataBinding {
  @Bindable
  public InputMultipleActivity mInputMultipleActivity;

  /**
   * Passes only the base arguments, since this binding stores no view references.
   */
  public ActivityMultipleInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public InputMultipleActivity getInputMultipleActivity() {
    // Returns null until the activity has been set.
    return mInputMultipleActivity;
  }

  public abstract void setInputMultipleActivity(
      @Nullable InputMultipleActivity inputMultipleActivity);

  @NonNull
  public static ActivityMultipleInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultipleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here differs from the class name, and the same id appears in three places, so
    // renaming the layout file means updating each of them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_multipal_input, root, attachToRoot,
        component);
  }

  @NonNull
  @Deprecated
  public static ActivityMultipleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_multipal_input, null, false, component);
  }

  public static ActivityMultipleInputBinding bindView(@NonNull View view) {
    // Supplies the default component to the overload below.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultipleInputBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind returns a binding created for activity_multipal_input.
    return (ActivityMultipleInputBinding) ViewDataBinding.bind(component, view, R.layout.activity_multipal_input);
  }
}
