/*
 * Ties the fragment_parent_selling layout to a binding holding an indicator, a tab LinearLayout
 * and a ViewPager, plus bindable slots for a selling view model and the parent fragment. The
 * constructor fixes the three view references once, and the getters return the bindable fields as
 * they stand. Inflation and binding both run through static overloads that end in ViewDataBinding
 * with this layout id. Component-less overloads fetch DataBindingUtil.getDefaultComponent before
 * delegating.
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
import com.talronex.base.ui.widget.SlideIndicatorView;
import com.talronex.ui.page.user.selling.SellingParentFragment;
import com.talronex.viewmodel.user.SellingViewModel;
import com.vector.view.pager.ViewPager;

public abstract class FragmentParentSellingBinding extends ViewDataBinding {

  @NonNull
  public final SlideIndicatorView indicator;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until assigned; expressions in the layout read it through this binding.
   */
  @Bindable
  public SellingViewModel viewModel;

  @Bindable
  public SellingParentFragment fragment;

  public FragmentParentSellingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlideIndicatorView indicator, LinearLayout tabLayout,
      ViewPager viewPager) {
    // Java runs this first; it hands the component, root view and local field count to the
    // superclass before the final view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SellingViewModel viewModel);

  /**
   * Implemented by a concrete subclass, which decides how the fragment reaches the layout's
   * expressions.
   */
  public abstract void setFragment(@Nullable SellingParentFragment fragment);

  @Nullable
  public SellingViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public SellingParentFragment getFragment() {
    return fragment;
  }

  @NonNull
  public static FragmentParentSellingBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument inflate, giving a detached tree with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentParentSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentParentSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot cannot attach anything and the returned root view has no
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_selling, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentParentSellingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_selling, null, false, component);
  }

  public static FragmentParentSellingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParentSellingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_parent_selling tree, since the
    // superclass bind is keyed by that layout id.
    return (FragmentParentSellingBinding)bind(component, view, R.layout.fragment_parent_selling);
  }
}
