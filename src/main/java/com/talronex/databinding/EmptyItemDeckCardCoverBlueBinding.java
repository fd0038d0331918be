/*
 * Wraps the empty_item_deck_card_cover_blue layout and exposes only its cover ImageView. It
 * declares no bindable variables, so there are no setters to call before use. Instances come from
 * the static inflate overloads, which inflate R.layout.empty_item_deck_card_cover_blue through
 * ViewDataBinding.inflateInternal. They can also come from bind, which attaches to a view that is
 * already inflated.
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

public abstract class EmptyItemDeckCardCoverBlueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  public EmptyItemDeckCardCoverBlueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  @NonNull
  public static EmptyItemDeckCardCoverBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the list or grid parent as root with attachToRoot false. The item then keeps its XML
   * layout parameters without being added right away.
   */
  @NonNull
  public static EmptyItemDeckCardCoverBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyItemDeckCardCoverBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyItemDeckCardCoverBlueBinding>inflateInternal(inflater, R.layout.empty_item_deck_card_cover_blue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmptyItemDeckCardCoverBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attach.
    return ViewDataBinding.<EmptyItemDeckCardCoverBlueBinding>inflateInternal(inflater, R.layout.empty_item_deck_card_cover_blue, null, false, component);
  }

  public static EmptyItemDeckCardCoverBlueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Binds with the given component, or with the default one when reached from the
   * single-argument bind.
   */
  @Deprecated
  public static EmptyItemDeckCardCoverBlueBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EmptyItemDeckCardCoverBlueBinding)bind(component, view, R.layout.empty_item_deck_card_cover_blue);
  }
}
