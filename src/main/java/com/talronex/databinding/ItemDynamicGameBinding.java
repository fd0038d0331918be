/*
 * Holds typed references to the single text view and the two bound variables of one
 * item_dynamic_game row, built on the AndroidX data-binding base class. An inflate overload builds
 * the row from its layout, or bind wraps a row already built from it. The caller then sets a Game
 * and a DynamicGameAdapter through the setters. Only the name text view is fixed at construction.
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
import com.talronex.model.Game;

public abstract class ItemDynamicGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @Bindable
  public Game game;

  @Bindable
  public com.talronex.adapter.DynamicGameAdapter adapter;

  /**
   * The superclass receives the component, the root view and the observable-local count before the
   * one view reference is stored.
   */
  public ItemDynamicGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, and fills in the default component through the next
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both component-taking inflate paths use R.layout.item_dynamic_game, so each result belongs
    // to that layout.
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater, R.layout.item_dynamic_game, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater, R.layout.item_dynamic_game, null, false, component);
  }

  public static ItemDynamicGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_dynamic_game view tree. The cast follows from the fixed layout id.
    return (ItemDynamicGameBinding)bind(component, view, R.layout.item_dynamic_game);
  }

  @Nullable
  public Game getGame() {
    // Reads the public game field, which is null until something assigns it.
    return game;
  }

  /**
   * This setter is abstract, so writing game directly bypasses the subclass's update step.
   */
  public abstract void setGame(@Nullable Game game);

  @Nullable
  public com.talronex.adapter.DynamicGameAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable com.talronex.adapter.DynamicGameAdapter adapter);
}
