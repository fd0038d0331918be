/*
 * Binds item_pop_game_choose to a Game, its Integer position and the GameListPopupWindow stored as
 * mGameChooseView. No view fields are kept. The three values go in through abstract setters and
 * are read back from their @Bindable fields. The inflate and bind overloads all resolve to
 * item_pop_game_choose, and the shorter ones supply DataBindingUtil's default component.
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
import com.talronex.model.Game;
import com.talronex.ui.widget.GameListPopupWindow;

public abstract class PopGameChooseBinding extends ViewDataBinding {
  @Bindable
  public Game mGame;

  /**
   * The popup window is itself a bound value, so the binding can reach its GameListPopupWindow
   * through getGameChooseView(). It is null until setGameChooseView runs.
   */
  @Bindable
  public GameListPopupWindow mGameChooseView;

  @Bindable
  public Integer mIndex;

  public PopGameChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGame(@Nullable Game game);

  @Nullable
  public Game getGame() {
    return mGame;
  }

  public abstract void setGameChooseView(@Nullable GameListPopupWindow gameChooseView);

  @Nullable
  public GameListPopupWindow getGameChooseView() {
    return mGameChooseView;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static PopGameChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopGameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopGameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the binding for the inflated layout, whether or not that layout was attached
    // to root.
    return ViewDataBinding.<PopGameChooseBinding>inflateInternal(inflater, R.layout.item_pop_game_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopGameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopGameChooseBinding>inflateInternal(inflater, R.layout.item_pop_game_choose, null, false, component);
  }

  public static PopGameChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGameChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopGameChooseBinding)bind(component, view, R.layout.item_pop_game_choose);
  }
}
