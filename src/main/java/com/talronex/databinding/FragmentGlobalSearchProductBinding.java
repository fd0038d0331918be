/*
 * Gives typed access to the views of the fragment_global_search_product layout: a game filter
 * button and a rarity filter button, a divider, a SlideIndicatorView and a ViewPager from
 * com.vector.view.pager. It holds a GlobalSearchStateViewModel and the GlobalSearchProductFragment
 * as bindable variables. Instances come from inflate, for a new tree, or from bind, for an
 * existing one. The short overloads fill in DataBindingUtil's default component before delegating.
 * The view references are fixed in the constructor. The two variables are null until assigned.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.search.fragments.global.GlobalSearchProductFragment;
import com.talronex.ui.widget.GameFilterBtn;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.viewmodel.search.globals.GlobalSearchStateViewModel;
import com.vector.view.pager.ViewPager;

public abstract class FragmentGlobalSearchProductBinding extends ViewDataBinding {

  /**
   * Typed as GlobalSearchStateViewModel, while the fragment variable is
   * GlobalSearchProductFragment; the setter and getter use these same types.
   */
  @Bindable public GlobalSearchStateViewModel mViewModel;

  @Bindable public GlobalSearchProductFragment mFragment;

  @NonNull
  public final GameFilterBtn gameFilterButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RarityFilterBtn rarityFilterButton;

  @NonNull
  public final SlideIndicatorView slideIndicator;

  /**
   * This is com.vector.view.pager.ViewPager, not the androidx ViewPager, so androidx pager calls
   * do not apply to it.
   */
  @NonNull
  public final ViewPager viewPager;

  public FragmentGlobalSearchProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameFilterBtn gameFilterButton, ConstraintLayout constraintLayout,
      View divider, RarityFilterBtn rarityFilterButton, SlideIndicatorView slideIndicator,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameFilterButton = gameFilterButton;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.rarityFilterButton = rarityFilterButton;
    this.slideIndicator = slideIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; a concrete subclass determines how a new state view model is applied, and null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable GlobalSearchStateViewModel viewModel);

  @Nullable
  public GlobalSearchStateViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract as well, and it accepts null.
   */
  public abstract void setFragment(@Nullable GlobalSearchProductFragment fragment);

  @Nullable
  public GlobalSearchProductFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGlobalSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to a null root with attachToRoot false, so the caller attaches the returned tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, root becomes the parent; otherwise it only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id also appears in the other inflate overload and in bind, and all three must
    // match.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_search_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_global_search_product, null, false, component);
  }

  public static FragmentGlobalSearchProductBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_global_search_product tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalSearchProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGlobalSearchProductBinding)ViewDataBinding.bind(component, view, R.layout.fragment_global_search_product);
  }
}
