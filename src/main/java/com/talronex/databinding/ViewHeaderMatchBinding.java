/*
 * Binds the view_header_match layout, exposing one SwitchMaterial and one bindable
 * WantBuyMatchActivity variable that the layout's expressions can reach. Create it with inflate or
 * attach it with bind, then pass the activity through setActivity, which a concrete subclass
 * implements. getActivity returns the field as it stands.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talronex.R;
import com.talronex.ui.page.user.WantBuyMatchActivity;

public abstract class ViewHeaderMatchBinding extends ViewDataBinding {
  /**
   * Public and final, so callers can read or change the switch state directly, without going
   * through the bindable variable.
   */
  @NonNull
  public final SwitchMaterial switchMatch;

  /**
   * Holds a reference to the activity itself. It is null until assigned.
   */
  @Bindable
  public WantBuyMatchActivity mActivity;

  public ViewHeaderMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchMaterial switchMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchMatch = switchMatch;
  }

  public abstract void setActivity(@Nullable WantBuyMatchActivity activity);

  @Nullable
  public WantBuyMatchActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ViewHeaderMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeaderMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewHeaderMatchBinding)ViewDataBinding.<ViewHeaderMatchBinding>inflateInternal(inflater, R.layout.view_header_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewHeaderMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewHeaderMatchBinding)ViewDataBinding.<ViewHeaderMatchBinding>inflateInternal(inflater, R.layout.view_header_match, null, false, component);
  }

  /**
   * view must be the root of a view_header_match tree, since that layout id drives the lookup.
   */
  public static ViewHeaderMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewHeaderMatchBinding)bind(component, view, R.layout.view_header_match);
  }
}
