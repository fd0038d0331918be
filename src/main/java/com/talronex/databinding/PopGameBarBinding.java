/*
 * Binds the pop_game_bar layout to a single GamePopupWindow variable and declares no child view
 * fields. An instance comes from inflate or bind, and setGameBar, which is abstract and
 * implemented by a concrete subclass, supplies the window that getGameBar returns. All overloads
 * reach the ViewDataBinding helpers with the pop_game_bar layout id.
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
import com.talronex.ui.widget.GamePopupWindow;

public abstract class PopGameBarBinding extends ViewDataBinding {
  /**
   * The constructor does not set it, so it stays null until something assigns it.
   */
  @Bindable
  public GamePopupWindow mGameBar;

  /**
   * Takes no view arguments, because this binding exposes no child views as fields.
   */
  public PopGameBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGameBar(@Nullable GamePopupWindow gameBar);

  @Nullable
  public GamePopupWindow getGameBar() {
    return mGameBar;
  }

  @NonNull
  public static PopGameBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopGameBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGameBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopGameBarBinding>inflateInternal(inflater, R.layout.pop_game_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopGameBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must place the returned root view itself.
    return ViewDataBinding.<PopGameBarBinding>inflateInternal(inflater, R.layout.pop_game_bar, null, false, component);
  }

  public static PopGameBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGameBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a pop_game_bar layout for the cast to hold.
    return (PopGameBarBinding)bind(component, view, R.layout.pop_game_bar);
  }
}
