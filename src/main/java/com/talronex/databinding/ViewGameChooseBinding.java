/*
 * Gives typed access to the root constraint layout and the image view of the view_game_choose
 * layout, which has no variables. A subclass constructor passes in the two views, and this class
 * stores them in final fields. The static inflate overloads inflate that layout, and bind wraps an
 * already inflated view. Overloads without a component argument use the default component.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;

public abstract class ViewGameChooseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  /**
   * The two views come from the caller in this order: the root layout, then the image.
   */
  public ViewGameChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
  }

  @NonNull
  public static ViewGameChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewGameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves R.layout.view_game_choose to its binding; the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ViewGameChooseBinding>inflateInternal(inflater, R.layout.view_game_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewGameChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGameChooseBinding>inflateInternal(inflater, R.layout.view_game_choose, null, false, component);
  }

  public static ViewGameChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_game_choose.
    return (ViewGameChooseBinding)ViewDataBinding.bind(component, view, R.layout.view_game_choose);
  }
}
