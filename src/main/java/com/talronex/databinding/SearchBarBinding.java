/*
 * Wraps the view_search_bar layout, exposing its EditText and one bindable SearchActivity. Callers
 * build a new tree with inflate or wrap an existing root with bind. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that call
 * ViewDataBinding. The activity is supplied through the abstract setActivity and read back with
 * getActivity.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.search.SearchActivity;

public abstract class SearchBarBinding extends ViewDataBinding {

  @NonNull
  public final EditText input;

  /**
   * Backing value for getActivity, null until assigned. Being public, it can be written without
   * setActivity running.
   */
  @Bindable
  public SearchActivity mActivity;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText input) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the same EditText instance is kept for the life of the binding.
    this.input = input;
  }

  /**
   * Abstract, so the concrete subclass decides how the activity is applied. Null is allowed.
   */
  public abstract void setActivity(@Nullable SearchActivity activity);

  @Nullable
  public SearchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument Object overload, because the other overloads need a parent and
    // a flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent false with a non-null parent leaves the bar detached but sized by parent's
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_bar, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_bar, null, false, component);
  }

  public static SearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view comes from a layout bound by a different class.
    return (SearchBarBinding) ViewDataBinding.bind(component, view, R.layout.view_search_bar);
  }
}
