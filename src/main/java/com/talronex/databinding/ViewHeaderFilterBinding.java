/*
 * Binds the view_header_filter layout to three bindable variables and keeps no child views as
 * fields. The variables are an untyped extra value, a DeckService and an ObservableValue wrapping
 * a list of FilterCombineInfo. Factories inflate the layout or attach to an existing root, and the
 * convenience forms supply the default component. Getters return the stored references. Updates go
 * through abstract setters, so their effect on the header depends on the implementing subclass.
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
import com.talronex.ui.page.deck.DeckService;
import com.talronex.ui.widget.FilterCombineInfo;

import app.livedata.ObservableValue;

import java.util.List;

public abstract class ViewHeaderFilterBinding extends ViewDataBinding {
  /**
   * Typed Object, so any value can be passed; casts are up to whoever reads it back from
   * getExtraValue.
   */
  @Bindable
  public Object mExtraValue;

  @Bindable
  public DeckService mDeckFilter;

  /**
   * Holds the ObservableValue wrapper rather than the list, so swapping in a new holder needs
   * setFilterCombineData. Whether list changes inside the holder reach the layout depends on the
   * subclass.
   */
  @Bindable
  public ObservableValue<List<FilterCombineInfo>> mFilterCombineData;

  public ViewHeaderFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view references are stored, so children of the root are only reachable through the root
    // view.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The four-argument overload is the one that accepts a parent; the other component overload
    // passes null and false.
    return ViewDataBinding.<ViewHeaderFilterBinding>inflateInternal(inflater, R.layout.view_header_filter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderFilterBinding>inflateInternal(inflater, R.layout.view_header_filter, null, false, component);
  }

  public static ViewHeaderFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root already inflated from view_header_filter and casts the library's result to this
    // type.
    return (ViewHeaderFilterBinding) ViewDataBinding.bind(component, view, R.layout.view_header_filter);
  }

  @Nullable
  public Object getExtraValue() {
    return mExtraValue;
  }

  @Nullable
  public DeckService getDeckFilter() {
    return mDeckFilter;
  }

  @Nullable
  public ObservableValue<List<FilterCombineInfo>> getFilterCombineData() {
    return mFilterCombineData;
  }

  public abstract void setExtraValue(@Nullable Object extraValue);

  public abstract void setDeckFilter(@Nullable DeckService deckFilter);

  /**
   * Abstract like the other two setters; null is accepted and leaves the variable cleared.
   */
  public abstract void setFilterCombineData(
      @Nullable ObservableValue<List<FilterCombineInfo>> filterCombineData);
}
