/*
 * Binds the mediation dialog layout R.layout.fragment_mediation, exposing a title TextView, a
 * content TextView and one bindable MediationDialog variable. setMediationDialog is abstract and
 * implemented by a subclass; getMediationDialog reads the stored field. The static inflate
 * overloads and bind all forward this layout id and a binding component to ViewDataBinding.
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
import com.talronex.ui.dialog.MediationDialog;

public abstract class FragmentMediationBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  /**
   * Null until assigned. Writing the field directly, rather than through setMediationDialog, skips
   * the subclass's update.
   */
  @Bindable
  public MediationDialog mMediationDialog;

  public FragmentMediationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setMediationDialog(@Nullable MediationDialog mediationDialog);

  @Nullable
  public MediationDialog getMediationDialog() {
    return mMediationDialog;
  }

  @NonNull
  public static FragmentMediationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the binding component is filled in, with
    // DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediationBinding>inflateInternal(inflater, R.layout.fragment_mediation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediationBinding>inflateInternal(inflater, R.layout.fragment_mediation, null, false, component);
  }

  public static FragmentMediationBinding bind(@NonNull View view) {
    // The returned binding wraps the existing views rather than inflating new ones, so its view
    // references point into the given hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediationBinding)bind(component, view, R.layout.fragment_mediation);
  }
}
