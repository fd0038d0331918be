/*
 * Binds the item_deck_first_step layout, keeping its label TextView and two bindable values: a
 * DeckSimulateAdapter held in the field named step, and a DeckSimulate. Every static factory
 * resolves to the library's inflateInternal or bind with this layout id, taking the component from
 * DataBindingUtil by default. The two values are set afterwards through abstract setters that a
 * subclass implements.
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
import com.talronex.adapter.deck.DeckSimulateAdapter;
import com.talronex.model.DeckSimulate;

public abstract class DeckFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  /**
   * Starts null; getStep returns the object last stored here, not a copy.
   */
  @Bindable
  public DeckSimulateAdapter step;

  @Bindable
  public DeckSimulate deckSimulate;

  public DeckFirstStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Abstract, as is setDeckSimulate, so the implementing subclass decides how each value reaches
   * the views.
   */
  public abstract void setStep(@Nullable DeckSimulateAdapter step);

  @Nullable
  public DeckSimulateAdapter getStep() {
    return step;
  }

  public abstract void setDeckSimulate(@Nullable DeckSimulate deckSimulate);

  @Nullable
  public DeckSimulate getDeckSimulate() {
    return deckSimulate;
  }

  @NonNull
  public static DeckFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeckFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeckFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeckFirstStepBinding>inflateInternal(inflater, R.layout.item_deck_first_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeckFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree that the caller must add to
    // a parent itself.
    return ViewDataBinding.<DeckFirstStepBinding>inflateInternal(inflater, R.layout.item_deck_first_step, null, false, component);
  }

  public static DeckFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeckFirstStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeckFirstStepBinding)bind(component, view, R.layout.item_deck_first_step);
  }
}
