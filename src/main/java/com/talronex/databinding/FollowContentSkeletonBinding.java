/*
 * Binds the item_follow_content_skeleton layout and exposes its dividers, a CircleColorView, three
 * row containers and seven text views as final fields. It declares no bindable variables, so a
 * binding only gives typed access to those views, and callers fill them directly after inflate or
 * bind. The static methods all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout id, and the default component is supplied wherever the caller passes none.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.ui.widget.CircleColorView;

public abstract class FollowContentSkeletonBinding extends ViewDataBinding {
  /**
   * dividerTop, dividerMiddle and dividerBottom are typed as plain View, so only View methods such
   * as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * Typed as the project's CircleColorView, so that widget's own methods are reachable through
   * this field.
   */
  @NonNull
  public final CircleColorView colorView;

  /**
   * rowTop, rowMiddle and rowBottom are LinearLayout containers. A caller can show or hide a whole
   * row without touching the text views inside it.
   */
  @NonNull
  public final LinearLayout rowTop;

  @NonNull
  public final LinearLayout rowMiddle;

  @NonNull
  public final LinearLayout rowBottom;

  /**
   * The seven TextViews from titleText through statusText are plain TextView fields. Their text is
   * set by callers, since no bindable variable exists to drive them.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  public FollowContentSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerTop, View dividerMiddle, View dividerBottom,
      CircleColorView colorView, LinearLayout rowTop, LinearLayout rowMiddle,
      LinearLayout rowBottom, TextView titleText, TextView subtitleText, TextView priceText,
      TextView countText, TextView dateText, TextView statusText) {
    // The views are stored by parameter position. Three View dividers, three LinearLayout rows and
    // seven TextViews share types, so misordering two of the same type in the subclass's call
    // compiles but crosses their fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.colorView = colorView;
    this.rowTop = rowTop;
    this.rowMiddle = rowMiddle;
    this.rowBottom = rowBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @NonNull
  public static FollowContentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on and inflates with no parent and without attaching, so the
    // caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowContentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowContentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is used as given, and null is not replaced with the default here. With a null
    // root, attachToRoot is ignored.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_content_skeleton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowContentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_follow_content_skeleton, null, false, component);
  }

  public static FollowContentSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowContentSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_follow_content_skeleton inflation, because the binding
    // is built for that layout id before this cast.
    return (FollowContentSkeletonBinding) ViewDataBinding.bind(component, view, R.layout.item_follow_content_skeleton);
  }
}
