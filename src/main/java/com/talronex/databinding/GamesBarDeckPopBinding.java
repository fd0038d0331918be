/*
 * Typed binding for the pop_games_bar_deck layout. It keeps the layout's ListView and one bindable
 * GameSelectDialog. Inflation and binding both go through ViewDataBinding with that single layout
 * id. The shorter overloads fill in DataBindingUtil's default component before delegating.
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
import com.talronex.ui.dialog.deck.GameSelectDialog;
import com.vector.view.scrollable.ListView;

public abstract class GamesBarDeckPopBinding extends ViewDataBinding {
  @NonNull
  public final ListView gamesList;

  /**
   * Only getDeckDialog reads this field. Whichever subclass implements setDeckDialog must assign
   * it, or the getter keeps returning null.
   */
  @Bindable
  public GameSelectDialog mDeckDialog;

  public GamesBarDeckPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView gamesList) {
    // Forwards the component and the local field count to ViewDataBinding before the list view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.gamesList = gamesList;
  }

  public abstract void setDeckDialog(@Nullable GameSelectDialog deckDialog);

  @Nullable
  public GameSelectDialog getDeckDialog() {
    return mDeckDialog;
  }

  @NonNull
  public static GamesBarDeckPopBinding inflateGamesBarDeck(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and does not attach.
    return inflateGamesBarDeck(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GamesBarDeckPopBinding inflateGamesBarDeck(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only a parent for layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return inflateGamesBarDeck(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamesBarDeckPopBinding inflateGamesBarDeck(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_games_bar_deck, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GamesBarDeckPopBinding inflateGamesBarDeck(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and lacks parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_games_bar_deck, null, false, component);
  }

  public static GamesBarDeckPopBinding bindGamesBarDeck(@NonNull View view) {
    return bindGamesBarDeck(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamesBarDeckPopBinding bindGamesBarDeck(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from pop_games_bar_deck; the cast expects that layout's
    // binding class.
    return (GamesBarDeckPopBinding)ViewDataBinding.bind(component, view, R.layout.pop_games_bar_deck);
  }
}
