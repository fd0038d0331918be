/*
 * Exposes the fragment_global_search layout. Its final fields are a TextNumberIndicator and a
 * ViewPager from the com.vector library. It also has two bindable variables, a
 * GlobalSearchCountViewModel and a GlobalSearchFragment. Each variable is written through its
 * abstract setter and read back through its getter, and both read as null until set. All the
 * static inflate and bind overloads end in ViewDataBinding calls with
 * R.layout.fragment_global_search and DataBindingUtil's default component, unless one is given.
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
import com.talronex.ui.page.search.fragments.global.GlobalSearchFragment;
import com.talronex.ui.widget.TextNumberIndicator;
import com.talronex.viewmodel.search.globals.GlobalSearchCountViewModel;
import com.vector.view.pager.ViewPager;

public abstract class FragmentGlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextNumberIndicator numberIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed GlobalSearchCountViewModel, even though the accessor names say only
   * GlobalSearchViewModel.
   */
  @Bindable
  public GlobalSearchCountViewModel mGlobalSearchViewModel;

  @Bindable
  public GlobalSearchFragment mGlobalSearchFragment;

  /**
   * Both view references are final and set only here. The subclass passes the indicator before the
   * pager.
   */
  public FragmentGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextNumberIndicator numberIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberIndicator = numberIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setGlobalSearchViewModel(
      @Nullable GlobalSearchCountViewModel globalSearchViewModel);

  @Nullable
  public GlobalSearchCountViewModel getGlobalSearchViewModel() {
    return mGlobalSearchViewModel;
  }

  /**
   * Each setter targets its own field, so the getters never read each other's value.
   */
  public abstract void setGlobalSearchFragment(@Nullable GlobalSearchFragment globalSearchFragment);

  @Nullable
  public GlobalSearchFragment getGlobalSearchFragment() {
    return mGlobalSearchFragment;
  }

  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalSearchBinding>inflateInternal(inflater, R.layout.fragment_global_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalSearchBinding>inflateInternal(inflater, R.layout.fragment_global_search, null, false, component);
  }

  /**
   * Binds an existing fragment_global_search view tree using the default component.
   */
  public static FragmentGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGlobalSearchBinding)bind(component, view, R.layout.fragment_global_search);
  }
}
