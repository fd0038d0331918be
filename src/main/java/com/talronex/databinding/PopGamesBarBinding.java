/*
 * Abstract base binding for the pop_games_bar layout. It holds that layout's ListView and one
 * bindable GameSelectPopup variable named filter. The static inflate and bind overloads build it
 * through ViewDataBinding, the shorter ones filling in DataBindingUtil's default component, and
 * subclasses implement setFilter.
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
import com.talronex.ui.widget.GameSelectPopup;
import com.vector.view.scrollable.ListView;

public abstract class PopGamesBarBinding extends ViewDataBinding {
  @NonNull
  public final ListView list;

  @Bindable
  public GameSelectPopup mFilter;

  public PopGamesBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @Nullable
  public GameSelectPopup getFilter() {
    return mFilter;
  }

  public abstract void setFilter(@Nullable GameSelectPopup filter);

  @NonNull
  public static PopGamesBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component-only overload, which inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopGamesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopGamesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated list is added to root. Otherwise root, if given,
    // only informs layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_games_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopGamesBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.pop_games_bar, null, false, component);
  }

  public static PopGamesBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopGamesBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from pop_games_bar.
    return (PopGamesBarBinding) ViewDataBinding.bind(component, view, R.layout.pop_games_bar);
  }
}
