/*
 * Holds the three views of the view_header_dynamic_follow layout, which are a root
 * ConstraintLayout, an icon and a label. It also holds a HomeFollowViewModel and a
 * HomeFollowFragment as bindable variables. The constructor stores the views, and static inflate
 * and bind methods create instances for that layout id. A subclass implements the two abstract
 * setters that turn variable changes into view updates.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.page.main.home.HomeFollowFragment;
import com.talronex.viewmodel.main.home.HomeFollowViewModel;

public abstract class ViewHeaderDynamicFollowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Null until setFollowViewModel is called.
   */
  @Bindable
  public HomeFollowViewModel mFollowViewModel;

  /**
   * Null until setFollowFragment is called.
   */
  @Bindable
  public HomeFollowFragment mFollowFragment;

  /**
   * Each of the three views is stored once in a final field.
   */
  public ViewHeaderDynamicFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.label = label;
  }

  @Nullable
  public HomeFollowViewModel getFollowViewModel() {
    return mFollowViewModel;
  }

  /**
   * Abstract, so storing the view model and refreshing the header belong to the subclass.
   */
  public abstract void setFollowViewModel(@Nullable HomeFollowViewModel followViewModel);

  @Nullable
  public HomeFollowFragment getFollowFragment() {
    return mFollowFragment;
  }

  public abstract void setFollowFragment(@Nullable HomeFollowFragment followFragment);

  @NonNull
  public static ViewHeaderDynamicFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHeaderDynamicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHeaderDynamicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the view_header_dynamic_follow layout id,
    // here or in the overload below.
    return ViewDataBinding.<ViewHeaderDynamicFollowBinding>inflateInternal(inflater, R.layout.view_header_dynamic_follow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHeaderDynamicFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHeaderDynamicFollowBinding>inflateInternal(inflater, R.layout.view_header_dynamic_follow, null, false, component);
  }

  /**
   * Wraps an already inflated view.
   */
  public static ViewHeaderDynamicFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderDynamicFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from view_header_dynamic_follow.
    return (ViewHeaderDynamicFollowBinding)bind(component, view, R.layout.view_header_dynamic_follow);
  }
}
