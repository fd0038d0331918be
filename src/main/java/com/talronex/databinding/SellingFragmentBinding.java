/*
 * Binds the fragment_selling layout. It keeps four views: a FrameLayout container, a filter text,
 * a rarity filter button and a ViewPager. It also holds two bindable references, a
 * SellingViewModel and the SellingFragment. An instance comes from an inflate overload or from
 * bind on an existing view, and all overloads resolve to R.layout.fragment_selling. The model and
 * fragment then enter through the abstract setters, and the getters return the stored fields.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.user.selling.SellingFragment;
import com.talronex.ui.widget.FilterTextView;
import com.talronex.ui.widget.RarityFilterBtn;
import com.talronex.viewmodel.user.SellingViewModel;
import com.vector.view.pager.ViewPager;

public abstract class SellingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FilterTextView filterText;

  @NonNull
  public final RarityFilterBtn rarityFilter;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout container;

  /**
   * Both bindable fields start null and stay so until their setters or direct assignments run.
   */
  @Bindable
  public SellingViewModel viewModel;

  @Bindable
  public SellingFragment fragment;

  /**
   * Parameters arrive container first, but the fields are assigned in a different order; each is
   * matched by name, so the order of assignment has no effect.
   */
  public SellingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FilterTextView filterText, RarityFilterBtn rarityFilter,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterText = filterText;
    this.rarityFilter = rarityFilter;
    this.viewPager = viewPager;
    this.container = container;
  }

  /**
   * Abstract, so how a new model reaches the views lives in the subclass; writing the public field
   * directly skips it.
   */
  public abstract void setViewModel(@Nullable SellingViewModel viewModel);

  @Nullable
  public SellingViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The fragment is bound alongside the model, so the layout can refer to the fragment object as
   * well as the model.
   */
  public abstract void setFragment(@Nullable SellingFragment fragment);

  @Nullable
  public SellingFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static SellingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is also added to root; with false and a non-null root,
    // root only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selling, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SellingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_selling, null, false, component);
  }

  public static SellingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_selling.
    return (SellingFragmentBinding)bind(component, view, R.layout.fragment_selling);
  }
}
