/*
 * Holds typed references to the views and bound variables of one item_black_list row, built on the
 * AndroidX data-binding base class. An inflate overload builds the row from its layout, or bind
 * wraps a row already built from it. The row then receives a BanUser and a BlackListAdapter
 * through their setters. The avatar image and three text views are fixed at construction; the two
 * bindable variables may change afterward.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.BanUser;
import com.vector.network.image.NImageView;

public abstract class ItemBlackListBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView reasonText;

  @Bindable
  public BanUser user;

  @Bindable
  public com.talronex.adapter.BlackListAdapter adapter;

  /**
   * The superclass takes the component, the root view and the observable-local count first. The
   * avatar and the three text views are then stored in final fields.
   */
  public ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView nameText, TextView timeText, TextView reasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.reasonText = reasonText;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent, no attachment and DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every component-taking inflate path lands in inflateInternal with item_black_list, so the
    // result always belongs to that layout.
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlackListBinding>inflateInternal(inflater, R.layout.item_black_list, null, false, component);
  }

  public static ItemBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_black_list view tree. The cast follows from the fixed layout id.
    return (ItemBlackListBinding)bind(component, view, R.layout.item_black_list);
  }

  @Nullable
  public BanUser getUser() {
    // Returns the stored field, which is null until something assigns it.
    return user;
  }

  /**
   * This setter is abstract, so a direct write to user skips the subclass's update step.
   */
  public abstract void setUser(@Nullable BanUser user);

  @Nullable
  public com.talronex.adapter.BlackListAdapter getAdapter() {
    return adapter;
  }

  public abstract void setAdapter(@Nullable com.talronex.adapter.BlackListAdapter adapter);
}
