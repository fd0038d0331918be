/*
 * Base binding class for the activity_close_account layout. It exposes the cancel and confirm text
 * views as final fields and one bindable CloseAccountActivity variable whose setter is abstract.
 * The inflate overloads without a component supply the default one, and every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import com.talronex.ui.page.user.CloseAccountActivity;

public abstract class ActivityCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @Bindable
  public CloseAccountActivity mCloseAccountActivity;

  /**
   * The two TextViews share a type, so swapping the cancel and confirm arguments would compile but
   * attach each field to the other view.
   */
  public ActivityCloseAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textConfirm) {
    // The base constructor runs first and receives the component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }

  @Nullable
  public CloseAccountActivity getCloseAccountActivity() {
    // Only reads the field; it returns null until a value has been set.
    return mCloseAccountActivity;
  }

  public abstract void setCloseAccountActivity(
      @Nullable CloseAccountActivity closeAccountActivity);

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, layout parameters come from the root but the
    // view is not added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_close_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_close_account, null, false, component);
  }

  public static ActivityCloseAccountBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseAccountBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind returns a binding created for activity_close_account.
    return (ActivityCloseAccountBinding) ViewDataBinding.bind(component, view, R.layout.activity_close_account);
  }
}
