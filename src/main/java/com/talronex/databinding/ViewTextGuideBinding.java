/*
 * Declares the binding for the view_text_guide layout: a left and a right ImageView plus one
 * bindable TipPopupWindow variable. setPopup is abstract and getPopup returns the public field.
 * Each inflate or bind overload reaches ViewDataBinding with this layout id, using the default
 * component when none is supplied.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.popupwindow.TipPopupWindow;

public abstract class ViewTextGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @Bindable
  public TipPopupWindow mPopup;

  /**
   * The two icon views are kept as final fields for direct access, and the local field count goes
   * straight to ViewDataBinding.
   */
  public ViewTextGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  public abstract void setPopup(@Nullable TipPopupWindow popup);

  @Nullable
  public TipPopupWindow getPopup() {
    // Null until a popup is stored in mPopup.
    return mPopup;
  }

  @NonNull
  public static ViewTextGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_text_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTextGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are generated
    // for the root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_text_guide, null, false, component);
  }

  public static ViewTextGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a view_text_guide layout for the cast to hold.
    return (ViewTextGuideBinding)ViewDataBinding.bind(component, view, R.layout.view_text_guide);
  }
}
