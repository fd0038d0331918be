/*
 * Holds typed references to the views and bound variables of one item_follow row, built on the
 * AndroidX data-binding base class. A caller builds the row with an inflate overload, or wraps an
 * existing tree with bind. The caller then supplies a User and a FollowAdapter through their
 * setters. The eight view references are fixed at construction: an avatar, a rank image, an icon,
 * a divider and four text views. The two bindable variables can change afterward.
 */
package com.talronex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talronex.R;
import com.talronex.model.User;
import com.talronex.ui.widget.RankImageView;
import com.vector.network.image.NImageView;

public abstract class ItemFollowBinding extends ViewDataBinding {
  @NonNull
  public final NImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RankImageView rankImage;

  @NonNull
  public final TextView followText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView statusText;

  @Bindable
  public User user;

  @Bindable
  public com.talronex.adapter.FollowAdapter adapter;

  /**
   * The superclass takes the component, the root view and the observable-local count first. The
   * eight views are then stored in parameter order. Four of them are TextViews, so reordering
   * those arguments would compile but fill the wrong fields.
   */
  public ItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NImageView avatar, TextView nameText, TextView descText, RankImageView rankImage,
      TextView followText, View divider, ImageView icon, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.descText = descText;
    this.rankImage = rankImage;
    this.followText = followText;
    this.divider = divider;
    this.icon = icon;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, and passes DataBindingUtil's default component down
    // the chain.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach flag, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every component-taking inflate path ends in inflateInternal with item_follow, so the
    // returned binding always matches this class.
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFollowBinding>inflateInternal(inflater, R.layout.item_follow, null, false, component);
  }

  public static ItemFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_follow. The cast is tied to that layout id.
    return (ItemFollowBinding)bind(component, view, R.layout.item_follow);
  }

  @Nullable
  public User getUser() {
    // Returns the stored user, which is null until something assigns it.
    return user;
  }

  /**
   * This setter is abstract, so a direct write to user skips whatever the subclass does on update.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public com.talronex.adapter.FollowAdapter getAdapter() {
    // Reads the public adapter field directly.
    return adapter;
  }

  public abstract void setAdapter(@Nullable com.talronex.adapter.FollowAdapter adapter);
}
