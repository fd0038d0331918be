/*
 * Wraps the empty deck-card cover layout in a data binding that has no variables and exposes only
 * one image view. Instances come from inflate, which builds the view tree, or from bind, which
 * attaches to a tree already built. Both paths pass the same layout resource to the library, which
 * hands the found image view to the constructor.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public abstract class EmptyItemDeckCardCoverBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it stays tied to the view tree this binding was
   * created for.
   */
  @NonNull
  public final ImageView cover;

  public EmptyItemDeckCardCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }

  @NonNull
  public static EmptyItemDeckCardCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyItemDeckCardCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyItemDeckCardCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the new view is added to it, otherwise root only
    // shapes the layout params.
    return ViewDataBinding.<EmptyItemDeckCardCoverBinding>inflateInternal(inflater, R.layout.empty_item_deck_card_cover, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyItemDeckCardCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyItemDeckCardCoverBinding>inflateInternal(inflater, R.layout.empty_item_deck_card_cover, null, false, component);
  }

  public static EmptyItemDeckCardCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyItemDeckCardCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of an empty_item_deck_card_cover tree; the cast assumes the
    // library returns this type for that layout.
    return (EmptyItemDeckCardCoverBinding)bind(component, view, R.layout.empty_item_deck_card_cover);
  }
}
