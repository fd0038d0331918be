/*
 * Binds the view_game_bar_drop layout, which exposes one title text view and one bindable
 * GameBarView variable. Like the other bindings, it is created through inflate or bind. The
 * GameBarView reaches the layout's expressions through setGameBar, which concrete subclasses
 * implement, and getGameBar reads the field back.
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
import com.talronex.ui.widget.GameBarView;

public abstract class ViewGameBarDropBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTitle;

  /**
   * This variable holds a view, not a model object. It stays null until assigned, and getGameBar
   * returns it unchanged.
   */
  @Bindable
  public GameBarView mGameBar;

  public ViewGameBarDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle) {
    // Passes the root and the observed-field count up before storing the single title view.
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  /**
   * Accepts null; what clearing the variable does is left to the implementing subclass.
   */
  public abstract void setGameBar(@Nullable GameBarView gameBar);

  @Nullable
  public GameBarView getGameBar() {
    return mGameBar;
  }

  @NonNull
  public static ViewGameBarDropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: default component, null parent, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGameBarDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameBarDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewGameBarDropBinding)ViewDataBinding.<ViewGameBarDropBinding>inflateInternal(inflater, R.layout.view_game_bar_drop, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGameBarDropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewGameBarDropBinding)ViewDataBinding.<ViewGameBarDropBinding>inflateInternal(inflater, R.layout.view_game_bar_drop, null, false, component);
  }

  public static ViewGameBarDropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameBarDropBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for view_game_bar_drop returning this type, so view must come
    // from that layout.
    return (ViewGameBarDropBinding)bind(component, view, R.layout.view_game_bar_drop);
  }
}
