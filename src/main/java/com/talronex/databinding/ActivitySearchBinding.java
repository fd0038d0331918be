/*
 * Gives typed access to the search screen's app bar, text input, two frame containers, root layout
 * and cancel text, with a search view model and the search activity as bound variables. A binding
 * is made either by inflate, which builds a tree from the search layout, or by bind, which wraps
 * an existing tree. All overloads end in base-class calls keyed by that one layout id. The
 * variables are set afterwards through abstract setters that a concrete subclass fills in.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talronex.R;
import com.talronex.ui.page.search.SearchActivity;
import search.SearchViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout resultFrame;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * Set this through setViewModel. A plain field write skips the subclass setter and refreshes
   * nothing.
   */
  @Bindable
  public SearchViewModel viewModel;

  @Bindable
  public SearchActivity activity;

  /**
   * The arguments are positional. contentFrame and resultFrame are both FrameLayouts, so swapping
   * them compiles but binds the wrong containers. Each stored reference is final.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EditText searchInput, FrameLayout contentFrame, FrameLayout resultFrame,
      ConstraintLayout rootLayout, TextView cancelText) {
    // The local field count sizes the base class's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.searchInput = searchInput;
    this.contentFrame = contentFrame;
    this.resultFrame = resultFrame;
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
  }

  /**
   * Implemented by the concrete subclass; getViewModel reads back what it stored.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setActivity(@Nullable SearchActivity activity);

  @Nullable
  public SearchActivity getActivity() {
    return activity;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With it false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads pass the search layout id, so every inflate path yields
    // the same tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of the search layout. The cast relies on the lookup
    // keyed by that id.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
