/*
 * Typed binding for the view_seek_pop layout. It exposes no child views, only a bindable
 * SeekBarView variable that is set through the abstract setSeekBar and read through getSeekBar.
 * The factory methods inflate or bind that layout through ViewDataBinding, using DataBindingUtil's
 * default component unless one is passed in.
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
import com.talronex.ui.widget.SeekBarView;

public abstract class SeekPopBinding extends ViewDataBinding {
  /**
   * Starts null. The implementation of setSeekBar must assign it for getSeekBar to see the value.
   */
  @Bindable
  public SeekBarView mSeekBar;

  /**
   * Takes no view arguments because the class declares no view fields; it only forwards to
   * ViewDataBinding.
   */
  public SeekPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSeekBar(@Nullable SeekBarView seekBar);

  @Nullable
  public SeekBarView getSeekBar() {
    return mSeekBar;
  }

  @NonNull
  public static SeekPopBinding inflateSeekPop(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is detached.
    return inflateSeekPop(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeekPopBinding inflateSeekPop(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters, and the view is added to root only when attachToRoot is true.
    return inflateSeekPop(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeekPopBinding inflateSeekPop(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_seek_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SeekPopBinding inflateSeekPop(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns an unattached view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_seek_pop, null, false, component);
  }

  public static SeekPopBinding bindSeekPop(@NonNull View view) {
    return bindSeekPop(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeekPopBinding bindSeekPop(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from view_seek_pop.
    return (SeekPopBinding)ViewDataBinding.bind(component, view, R.layout.view_seek_pop);
  }
}
