/*
 * Binds the item_dynamic_user layout, keeping its NImageView avatar and three TextViews, along
 * with three bindable values: a User, a DynamicActivity and a DynamicTopicAdapter. Instances come
 * from the static inflate and bind methods, which funnel into the library's inflateInternal or
 * bind for this layout id. The three values are then supplied through abstract setters, each
 * independent of the others.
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
import com.talronex.adapter.DynamicTopicAdapter;
import com.talronex.model.User;
import com.talronex.ui.page.dynamic.DynamicActivity;
import com.vector.network.image.NImageView;

public abstract class DynamicUserBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public User user;

  @Bindable
  public DynamicActivity activity;

  @Bindable
  public DynamicTopicAdapter dynamicItem;

  /**
   * Stores the four child views in final fields, so they stay fixed for the life of the binding
   * even when bindable values change.
   */
  public DynamicUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView nameText, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return user;
  }

  /**
   * Setting the activity and setting the user are separate calls; nothing here forces an order,
   * and any value left unset stays null.
   */
  public abstract void setActivity(@Nullable DynamicActivity activity);

  @Nullable
  public DynamicActivity getActivity() {
    return activity;
  }

  public abstract void setDynamicItem(@Nullable DynamicTopicAdapter dynamicItem);

  @Nullable
  public DynamicTopicAdapter getDynamicItem() {
    return dynamicItem;
  }

  @NonNull
  public static DynamicUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; inflate(inflater) instead takes the path with a null
    // parent that does not attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DynamicUserBinding>inflateInternal(inflater, R.layout.item_dynamic_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DynamicUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DynamicUserBinding>inflateInternal(inflater, R.layout.item_dynamic_user, null, false, component);
  }

  public static DynamicUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DynamicUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_dynamic_user layout.
    return (DynamicUserBinding)bind(component, view, R.layout.item_dynamic_user);
  }
}
