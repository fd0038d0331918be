/*
 * Binds the activity_hot_deck layout to four typed view fields and to a DeckEnvironmentViewModel
 * and HotDeckActivity pair. Instances are made by inflating the layout or by binding an existing
 * root, and both routes end in ViewDataBinding with the activity_hot_deck layout id. The views are
 * fixed at construction, and the two variables start null until their setters run.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.deck.HotDeckActivity;
import com.talronex.viewmodel.deck.DeckEnvironmentViewModel;
import com.vector.view.pager.ViewPager;

public abstract class ActivityHotDeckBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public DeckEnvironmentViewModel viewModel;

  @Bindable
  public HotDeckActivity activity;

  /**
   * Stores views that must come from an activity_hot_deck tree. The local field count goes
   * straight to ViewDataBinding.
   */
  public ActivityHotDeckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView, TextView textView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  /**
   * The method is abstract, so storage and any view refresh belong to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable DeckEnvironmentViewModel viewModel);

  @Nullable
  public DeckEnvironmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same contract as setViewModel, for the activity variable that getActivity reads back.
   */
  public abstract void setActivity(@Nullable HotDeckActivity activity);

  @Nullable
  public HotDeckActivity getActivity() {
    return activity;
  }

  /**
   * Ends in inflateInternal with a null parent and attachToParent false, so the caller must place
   * the returned root itself.
   */
  @NonNull
  public static ActivityHotDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fills in the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityHotDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_deck, parent, attachToParent, component);
  }

  /**
   * An explicit component may be null. Without a parent, the root's layout_ attributes stay
   * unresolved.
   */
  @Deprecated
  @NonNull
  public static ActivityHotDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_hot_deck, null, false, component);
  }

  public static ActivityHotDeckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotDeckBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not an
    // ActivityHotDeckBinding.
    return (ActivityHotDeckBinding)bind(component, view, R.layout.activity_hot_deck);
  }
}
