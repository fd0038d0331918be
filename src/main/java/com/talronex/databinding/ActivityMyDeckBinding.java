/*
 * Gives typed access to the deck list screen's slide indicator and view pager, plus a deck view
 * model and the deck activity as bound variables. Instances come from inflate, which builds the
 * tree from the my deck layout, or from bind, which wraps an existing tree. Every overload funnels
 * into base-class calls keyed by that layout id. The two variables are then supplied through
 * setters that a concrete subclass implements.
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
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.deck.MyDeckActivity;
import com.talronex.viewmodel.deck.MyDeckViewModel;
import com.vector.view.pager.ViewPager;

public abstract class ActivityMyDeckBinding extends ViewDataBinding {
  @NonNull
  public final SlideIndicatorView indicator;

  @NonNull
  public final ViewPager pager;

  @Bindable
  public MyDeckViewModel viewModel;

  @Bindable
  public MyDeckActivity activity;

  /**
   * Stores the indicator and pager as final references. They stay the same objects for the life of
   * the binding.
   */
  public ActivityMyDeckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideIndicatorView indicator, ViewPager pager) {
    // The local field count sizes the base class's table of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  /**
   * The concrete subclass implements this. Writing the viewModel field directly runs no code and
   * refreshes nothing.
   */
  public abstract void setViewModel(@Nullable MyDeckViewModel viewModel);

  @Nullable
  public MyDeckViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable MyDeckActivity activity);

  @Nullable
  public MyDeckActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivityMyDeckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, null unless set, and inflates with no parent, so no parent
    // layout parameters apply to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree joins root. Otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_deck, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_deck, null, false, component);
  }

  public static ActivityMyDeckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyDeckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the my deck layout. The result is cast because the
    // lookup is keyed by that id.
    return (ActivityMyDeckBinding)bind(component, view, R.layout.activity_my_deck);
  }
}
