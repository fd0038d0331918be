/*
 * Gives access to the gameNameText view of item_pop_game_deck and to two bindable variables, a
 * GameDeckAdapter and a Game. Instances are built by the inflate overloads from the layout or by
 * bindView from an existing view. The default binding component is supplied when none is given.
 * The game and adapter are handed in through the abstract setters.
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
import com.talronex.adapter.GameDeckAdapter;
import com.talronex.model.Game;

public abstract class PopGameDeckItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameNameText;

  @Bindable
  public GameDeckAdapter mAdapter;

  @Bindable
  public Game mGame;

  public PopGameDeckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameNameText = gameNameText;
  }

  /**
   * Returns the public field, which is null until assigned.
   */
  @Nullable
  public Game getGame() {
    return mGame;
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public GameDeckAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable GameDeckAdapter adapter);

  /**
   * Inflates with no parent and no attaching, by way of the component-taking overload.
   */
  @NonNull
  public static PopGameDeckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopGameDeckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGameDeckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_game_deck, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopGameDeckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pop_game_deck, null, false, component);
  }

  public static PopGameDeckItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_pop_game_deck for the cast to this class to hold.
   */
  @Deprecated
  public static PopGameDeckItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (PopGameDeckItemBinding) ViewDataBinding.bind(component, view, R.layout.item_pop_game_deck);
  }
}
