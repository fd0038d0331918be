/*
 * Binds the item_pop_game_filter layout: one TextView field plus bindable game and adapter
 * variables for the layout's expressions. inflate creates the views and the binding together, and
 * bind wraps a view already inflated from the layout. Both bindables start null and change only
 * through their abstract setters.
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
import com.talronex.adapter.GameFilterAdapter;
import com.talronex.model.Game;

public abstract class ItemPopGameFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * The getter returns this field directly, so it reflects only what setGame last stored, or null
   * before the first call.
   */
  @Bindable
  public Game game;

  @Bindable
  public GameFilterAdapter adapter;

  public ItemPopGameFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  @Nullable
  public Game getGame() {
    return game;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public GameFilterAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable GameFilterAdapter adapter);

  @NonNull
  public static ItemPopGameFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent supplied, the root's layout parameters are resolved against it; attachToParent
   * false leaves adding the view to the caller.
   */
  @NonNull
  public static ItemPopGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates item_pop_game_filter and returns the binding typed as ItemPopGameFilterBinding in
    // one call.
    return ViewDataBinding.<ItemPopGameFilterBinding>inflateInternal(inflater, R.layout.item_pop_game_filter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemPopGameFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPopGameFilterBinding>inflateInternal(inflater, R.layout.item_pop_game_filter, null, false, component);
  }

  /**
   * The default component is passed on; the cast in the two-argument form assumes the view was
   * inflated from item_pop_game_filter.
   */
  public static ItemPopGameFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopGameFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPopGameFilterBinding)bind(component, view, R.layout.item_pop_game_filter);
  }
}
