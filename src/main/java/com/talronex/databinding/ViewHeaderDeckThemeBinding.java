/*
 * Binds the view_header_deck_theme layout, a header made of a divider, a LinearLayout container
 * and a NestedRecyclerView of themes. It takes a DeckThemeViewModel and a DeckThemeActivity as
 * bindable values. The constructor stores the three views in final fields after the
 * ViewDataBinding superclass is set up. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.view_header_deck_theme. The bind overloads reach
 * ViewDataBinding.bind for a view already inflated from that layout.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.deck.DeckThemeActivity;
import com.talronex.ui.widget.NestedRecyclerView;
import com.talronex.viewmodel.deck.DeckThemeViewModel;

public abstract class ViewHeaderDeckThemeBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final NestedRecyclerView themeList;

  /**
   * Nullable and bindable. It is separate from mActivity, and each has its own getter and setter.
   */
  @Bindable
  public DeckThemeViewModel mViewModel;

  @Bindable
  public DeckThemeActivity mActivity;

  /**
   * The superclass call comes first, as Java requires, and then the views are stored. Order of the
   * view arguments: divider, container, themeList.
   */
  public ViewHeaderDeckThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container, NestedRecyclerView themeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.themeList = themeList;
  }

  @NonNull
  public static ViewHeaderDeckThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeaderDeckThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form keeps caller control of the parent and attachment and adds only the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderDeckThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderDeckThemeBinding>inflateInternal(inflater, R.layout.view_header_deck_theme, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeaderDeckThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller adds the returned root to a
    // parent.
    return ViewDataBinding.<ViewHeaderDeckThemeBinding>inflateInternal(inflater, R.layout.view_header_deck_theme, null, false, component);
  }

  public static ViewHeaderDeckThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderDeckThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing root view from view_header_deck_theme rather than inflating a new
    // one.
    return (ViewHeaderDeckThemeBinding)ViewDataBinding.bind(component, view, R.layout.view_header_deck_theme);
  }

  @Nullable
  public DeckThemeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public DeckThemeActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract. The subclass decides how a new view model reaches the layout.
   */
  public abstract void setViewModel(@Nullable DeckThemeViewModel viewModel);

  public abstract void setActivity(@Nullable DeckThemeActivity activity);
}
