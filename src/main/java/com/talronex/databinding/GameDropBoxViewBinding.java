/*
 * Gives typed access to the single TextView of the view_game_drop_box layout. The class declares
 * no bindable variables, so the binding only inflates or wraps the layout. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * call ViewDataBinding.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public abstract class GameDropBoxViewBinding extends ViewDataBinding {

  @NonNull
  public final TextView textView;

  public GameDropBoxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored after super, and final, so callers can rely on the same view instance throughout.
    this.textView = textView;
  }

  @NonNull
  public static GameDropBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload taking Object, because the three-argument form needs a
    // parent and a flag.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameDropBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameDropBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_game_drop_box, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GameDropBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters until it is attached
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_game_drop_box, null, false, component);
  }

  public static GameDropBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDropBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root inflated from view_game_drop_box.
    return (GameDropBoxViewBinding) ViewDataBinding.bind(component, view, R.layout.view_game_drop_box);
  }
}
