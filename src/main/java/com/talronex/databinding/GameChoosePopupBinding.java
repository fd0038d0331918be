/*
 * Wraps the pop_game_choose layout, exposing its RecyclerView and one bindable variable named
 * adapter of type GameListPopupWindow. inflate builds a new tree and bind wraps an existing root.
 * Both routes pass through the deprecated overloads, with the default binding component filled in
 * when none is given. The variable is supplied through the abstract setAdapter and read back
 * through getAdapter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.talronex.R;
import com.talronex.ui.widget.GameListPopupWindow;

public abstract class GameChoosePopupBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing value for getAdapter, null until assigned. Its type is GameListPopupWindow even though
   * the variable is named adapter.
   */
  @Bindable
  public GameListPopupWindow mAdapter;

  public GameChoosePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final once set here, so the same RecyclerView instance is reused for the life of the
    // binding.
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract, so the concrete subclass decides how the value reaches the views. Null is allowed.
   */
  public abstract void setAdapter(@Nullable GameListPopupWindow adapter);

  @Nullable
  public GameListPopupWindow getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static GameChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent false with a non-null parent keeps the root detached but sized by the
    // parent's layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_game_choose, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GameChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_game_choose, null, false, component);
  }

  public static GameChoosePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameChoosePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view belongs to a layout whose binding is another class.
    return (GameChoosePopupBinding) ViewDataBinding.bind(component, view, R.layout.pop_game_choose);
  }
}
