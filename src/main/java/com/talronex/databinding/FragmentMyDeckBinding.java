/*
 * Binds the fragment_my_deck layout. It exposes one content view typed as a plain View and two
 * bindable variables, a MyDeckViewModel and a MyDeckFragment, each written through an abstract
 * setter. The static inflate and bind methods create instances for R.layout.fragment_my_deck. The
 * variants without a component use DataBindingUtil.getDefaultComponent().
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
import com.talronex.ui.page.deck.MyDeckFragment;
import com.talronex.viewmodel.deck.MyDeckViewModel;

public abstract class FragmentMyDeckBinding extends ViewDataBinding {
  /**
   * Declared as View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View contentView;

  /**
   * Both variables are null until their setters run. The getters return the stored reference as
   * is.
   */
  @Bindable
  public MyDeckViewModel mMyDeckViewModel;

  @Bindable
  public MyDeckFragment mMyDeckFragment;

  public FragmentMyDeckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setMyDeckViewModel(@Nullable MyDeckViewModel myDeckViewModel);

  @Nullable
  public MyDeckViewModel getMyDeckViewModel() {
    return mMyDeckViewModel;
  }

  public abstract void setMyDeckFragment(@Nullable MyDeckFragment myDeckFragment);

  @Nullable
  public MyDeckFragment getMyDeckFragment() {
    return mMyDeckFragment;
  }

  @NonNull
  public static FragmentMyDeckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflater build the root view's layout parameters from it. attachToRoot
   * decides whether the view is also added to root right away.
   */
  @NonNull
  public static FragmentMyDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDeckBinding>inflateInternal(inflater, R.layout.fragment_my_deck, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyDeckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDeckBinding>inflateInternal(inflater, R.layout.fragment_my_deck, null, false, component);
  }

  public static FragmentMyDeckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. Looks up the binding for fragment_my_deck with the given component and returns it
   * as this type.
   */
  @Deprecated
  public static FragmentMyDeckBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyDeckBinding)bind(component, view, R.layout.fragment_my_deck);
  }
}
