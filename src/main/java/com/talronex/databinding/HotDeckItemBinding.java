/*
 * Wraps the item_hot_deck layout with final title and subtitle views and two bindable values, a
 * DeckTheme and a DeckThemeAdapter2. Instances are built by inflate, which always reaches
 * ViewDataBinding.inflateInternal with this layout id, or by bind on an existing view. Getters
 * return the public fields, and the abstract setters are left to a concrete subclass.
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
import com.talronex.adapter.deck.DeckThemeAdapter2;
import com.talronex.model.DeckTheme;

public abstract class HotDeckItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Public, so code can assign it directly, but only setDeckTheme runs the subclass's setter
   * logic.
   */
  @Bindable
  public DeckTheme mDeckTheme;

  @Bindable
  public DeckThemeAdapter2 mAdapter;

  public HotDeckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public static HotDeckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotDeckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supply the parent with attachToRoot false to keep the item's layout parameters without
    // adding it to the parent here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HotDeckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_deck, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HotDeckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_hot_deck, null, false, component);
  }

  public static HotDeckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotDeckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes item_hot_deck. A view from another layout does not give this binding type.
    return (HotDeckItemBinding) ViewDataBinding.bind(component, view, R.layout.item_hot_deck);
  }

  @Nullable
  public DeckTheme getDeckTheme() {
    return mDeckTheme;
  }

  /**
   * A concrete subclass provides the body. Passing null is allowed by the annotation.
   */
  public abstract void setDeckTheme(@Nullable DeckTheme deckTheme);

  @Nullable
  public DeckThemeAdapter2 getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable DeckThemeAdapter2 adapter);
}
